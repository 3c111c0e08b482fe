// Renamed androidx.compose.foundation.text.TextDragObserver (app.ui.pixel.KeyboardContainer; internal to foundation), as the onDrag lambda of detectDragGesturesWithObserver (R8 copied into app.lambda.LambdaDispatch kind 3) drives it: joined to the real interface; setOffset(packed) is onDrag(delta).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.ui.pixel

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

typealias KeyboardContainer = TextDragObserver

/** onDrag(delta), the drag amount packed as an Offset. */
fun TextDragObserver.setOffset(packed: Long) = onDrag(Offset(packed))
