// Stand-in for androidx.compose.foundation.text.HandleState (R8 name app.ui.pixel.c1_2; internal to foundation, so the app's code can't name it; R8 copied its users into the app's merged lambda classes, beside the m2.t1_2 selection manager stand-in).
package app.ui.pixel

/** Which handles a text field shows. */
enum class c1_2 {
    None,
    Selection,
    Cursor,
}
