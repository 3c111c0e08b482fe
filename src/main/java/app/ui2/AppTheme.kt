package app.ui2

/** Another name of the app's pixel theme. */
typealias AppTheme = app.theme.AppTheme
