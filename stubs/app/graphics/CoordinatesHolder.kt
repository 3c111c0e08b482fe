// Renamed Compose foundation Selectable (app.graphics.CoordinatesHolder, as SelectionRegistrarImpl's sort comparator reads it; coordinates = getLayoutCoordinates) and LayoutCoordinates.size as a packed IntSize (size()): joined to the real interface and properties.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.graphics

import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.ui.layout.LayoutCoordinates

typealias CoordinatesHolder = Selectable

/** Selectable.getLayoutCoordinates (coordinates). */
fun Selectable.coordinates(): LayoutCoordinates? = getLayoutCoordinates()

/** LayoutCoordinates.size as its packed value (width in the high, height in the low 32 bits). */
fun LayoutCoordinates.size(): Long = size.packedValue
