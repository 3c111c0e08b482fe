// Renamed androidx.compose.ui.unit.fontscaling.FontScaleConverter: joined to the real interface; its renamed members hand on to the real ones.
package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

typealias SpScaleConverter = FontScaleConverter

fun FontScaleConverter.spToPx(sp: Float): Float = convertSpToDp(sp)

fun FontScaleConverter.pxToSp(dp: Float): Float = convertDpToSp(dp)
