package app.graphics

/** The pixel palette as raw colour values. */
typealias AppColors = app.theme.PaletteValues
