package config

/** Another name of the app's pixel theme. */
typealias AppTheme = app.theme.AppTheme
