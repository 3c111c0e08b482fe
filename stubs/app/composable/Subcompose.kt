// SubcomposeMeasureScope.subcompose(slotId, content) of androidx.compose.ui.layout with the content given as the runtime's ComposableLambda (what a lowered @Composable () -> Unit is): hands on to the real member.
package app.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** subcompose(slotId, content) */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: ComposableLambda): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)
