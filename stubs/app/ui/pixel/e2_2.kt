// Stand-in for CoreTextField's onTap lambda class (R8 name app.ui.pixel.e2_2, a synthetic class of foundation that no code can name): joined to the function type it implements, (Offset) -> Unit.
package app.ui.pixel

import androidx.compose.ui.geometry.Offset

typealias e2_2 = (Offset) -> Unit
