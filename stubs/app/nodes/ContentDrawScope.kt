// Renamed androidx.compose.ui.graphics.drawscope.ContentDrawScope (app.nodes.ContentDrawScope): joined to the real interface; drawer is the scope itself as the DrawScope it draws with.
package app.nodes

import androidx.compose.ui.graphics.drawscope.DrawScope

typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The DrawScope this content scope draws with (the scope itself; LayoutNodeDrawScope's canvasDrawScope is internal). */
val androidx.compose.ui.graphics.drawscope.ContentDrawScope.drawer: DrawScope get() = this
