package app.scene

import androidx.compose.ui.graphics.Color

/**
 * The look of a pixel panel or card: its fill, and for the nine-slice frame bitmap the slice size (px of the
 * source bitmap) and the border width (dp) it is drawn with. PanelTone is another name of it.
 */
enum class ColorRole(argb: Long, @JvmField val sliceSize: Int, @JvmField val borderWidth: Float) {
    /** Slate panel: the default sheet and card. */
    Dark(0xFF515057, 8, 2f),
    /** Lighter slate: inbox cards and list items. */
    Light(0xFF6F6C78, 8, 2f),
    /** Blue panel: selected items and stat boxes. */
    Blue(0xFF34507A, 8, 2f),
    /** Darker slate of an unselected choice. */
    DarkChoose(0xFF3B3A42, 8, 2f),
    /** The sheet surface. */
    Surface(0xFF515057, 8, 2f),
    /** Settings and list cards. */
    Card(0xFF5A5862, 8, 2f),
    /** A bordered frame on the darkest fill. */
    BORDER(0xFF2A2830, 8, 3f);

    /** The fill colour. */
    val fill: Color = Color(argb)

    companion object {
        /** The sheet surface (lower-case name some screens use). */
        @JvmField val surface: ColorRole = Surface
        /** The plain panel look. */
        @JvmField val Panel: ColorRole = Dark
    }
}
