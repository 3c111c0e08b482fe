package app.scene

import android.graphics.Bitmap

/**
 * The icon of one equipment item while it loads: [bitmap] once loaded (null while loading or when
 * nothing was found), [loading] until the last load returns, and the [source] it is read from.
 */
data class EquipmentIconLoadState(
    val bitmap: Bitmap?,
    val loading: Boolean,
    val source: FocusSheetState,
) {
    /** A load still running from [source], with no bitmap yet. */
    constructor(source: FocusSheetState) : this(null, true, source)
}
