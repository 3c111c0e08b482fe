package app.theme

/** Another name of the app's pixel theme. */
typealias PixelTheme = AppTheme
