package components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A pixel bottom sheet's detent: [expanded] shows it at full height, else at the 0.9 detent. */
class PixelSheetState(expanded: Boolean = false) {
    var expanded: Boolean by mutableStateOf(expanded)
}
