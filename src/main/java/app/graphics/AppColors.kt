package app.graphics

/** Another name of the app's pixel theme. */
typealias AppColors = app.theme.AppTheme
