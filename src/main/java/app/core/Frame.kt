package app.core

/** One animation frame of a character sheet. */
typealias Frame = android.graphics.Bitmap
