package theme

/** Another name of the app's pixel theme. */
typealias PixelTheme = app.theme.AppTheme
