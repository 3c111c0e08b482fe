package app.ui.pixel

/** Which selection handles a text field shows. */
enum class HandleState {
    None,
    Selection,
    Cursor,
}
