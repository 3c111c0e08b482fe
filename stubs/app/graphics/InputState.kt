// Renamed androidx.compose.foundation.text.selection.TextFieldSelectionManager (app.graphics.InputState) as the restart lambda of foundation's TextFieldCursorHandle(manager) (R8 copied into app.lambda.LambdaDispatch kind 2; app.ui.pixel.ViewportContent.render) takes it: joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.graphics

typealias InputState = androidx.compose.foundation.text.selection.TextFieldSelectionManager
