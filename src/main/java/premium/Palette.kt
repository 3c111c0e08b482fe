package premium

/** The paywall reads its colours from the app theme under this name. */
typealias Palette = app.theme.AppTheme
