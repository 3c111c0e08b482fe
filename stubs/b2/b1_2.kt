// Stand-in for androidx.compose.foundation.text.Handle (internal to foundation; R8 copied its users into the app's merged lambda classes).
package b2

/** Which selection handle a gesture or magnifier works on. */
enum class b1_2 {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
