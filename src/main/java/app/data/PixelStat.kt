package app.data

/** One stat of the pixel stats panel: its label (localized when shown) and its colour (a packed ARGB). */
data class PixelStat(val label: String, val color: Long)
