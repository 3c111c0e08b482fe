// Renamed kotlin.jvm.functions.Function2 as a drag gesture's onDrag(change, dragAmount) callback (app.pipeline.DragHandler): joined to the real interface.
package app.pipeline

import androidx.compose.ui.input.pointer.PointerInputChange

typealias DragHandler = (PointerInputChange, Float) -> Any?
