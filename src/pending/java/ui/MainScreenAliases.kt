package ui

/** The main screen's view model, state and screens stand under app.buddy. */
typealias MainViewModel = app.buddy.MainViewModel
typealias MainUiState = app.buddy.AppUiState
typealias Screen = app.buddy.Screen
