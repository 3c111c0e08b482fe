// Renamed androidx.compose.ui.window.DialogProperties: v_2(mask, x) is its $default constructor as the lowered code calls it.
package j5

import androidx.compose.ui.window.DialogProperties

typealias v_2 = DialogProperties

/**
 * DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth) with a
 * default mask: the one value given is usePlatformDefaultWidth when bits 0 and 1 (the two dismiss
 * flags) are set, as in v_2(3, false).
 */
fun v_2(mask: Int, value: Boolean): DialogProperties = DialogProperties(
    dismissOnBackPress = if (mask and 1 != 0) true else value,
    dismissOnClickOutside = if (mask and 2 != 0) true else value,
    usePlatformDefaultWidth = if (mask and 4 != 0) true else value,
)
