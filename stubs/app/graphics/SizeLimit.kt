// Renamed androidx.compose.foundation.text.selection.SelectionRegistrar (app.graphics.SizeLimit) and its hasSelection check (app.graphics.LimitChecks.accepts), as the save lambda of BasicText's selection-id saver (R8 copied into app.lambda.LambdaDispatch kind 1) uses them: joined to the real ones (internal to foundation, public in its bytecode). An id is saved only while the registrar holds a selection for it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.graphics

import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection

typealias SizeLimit = SelectionRegistrar

object LimitChecks {
    /** hasSelection(selectableId) */
    @JvmStatic
    fun accepts(registrar: SelectionRegistrar?, selectableId: Long): Boolean = registrar.hasSelection(selectableId)
}
