// Renamed androidx.compose.ui.graphics.Outline.Generic (app.graphics.PathOutline): joined to the real class.
package app.graphics

typealias PathOutline = androidx.compose.ui.graphics.Outline.Generic
