package app.ui.theme

/** Another name of the app's pixel theme. */
typealias DazeTheme = app.theme.AppTheme
