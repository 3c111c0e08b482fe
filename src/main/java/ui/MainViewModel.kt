package ui

/** The main screen's view model, its state and its places, under the names of the ui package. */
typealias MainViewModel = app.buddy.AccountViewModel
internal typealias MainUiState = app.buddy.AppUiState
typealias Screen = app.buddy.Destination
