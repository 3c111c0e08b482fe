// Renamed library name: the layout coordinates an onGloballyPositioned callback receives (compose-ui).
package app.screen

typealias ScreenState = androidx.compose.ui.layout.LayoutCoordinates
