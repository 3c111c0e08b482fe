// Renamed androidx.compose.ui.Alignment.Companion (app.uicore.Alignments, the settings sheet's names for its alignments): each field hands on the real alignment.
package app.uicore

import androidx.compose.ui.Alignment

object Alignments {
    /** The sheet sits at the bottom of the screen, centred. */
    @JvmField val sheetAlignment: Alignment = Alignment.BottomCenter
    /** A column's default horizontal alignment. */
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    /** A box's default content alignment. */
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    /** The title in the middle of the title bar. */
    @JvmField val titleAlignment: Alignment = Alignment.Center
    /** The done label at the end of the title bar. */
    @JvmField val doneAlignment: Alignment = Alignment.CenterEnd
    /** The banner text at the start of the banner (132 end padding keeps it off the picture). */
    @JvmField val bannerTextAlignment: Alignment = Alignment.CenterStart
    /** Icon and headline centred on one line. */
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}
