package app.ui.pixel

import androidx.compose.runtime.State

/** Two visibility flags of a drawn overlay; the overlay shows while either is true. */
class ViewState(val primaryVisible: State<Any?>, val secondaryVisible: State<Any?>)
