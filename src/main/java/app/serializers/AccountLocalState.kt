package app.serializers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import app.core.ClientSetup

/**
 * The draw node that [NodeElement] creates: each draw hands its ContentDrawScope to [j0], which
 * draws (and draws the content when it wants it). NodeElement sets [j0] and invalidates the draw.
 */
class AccountLocalState : Modifier.Node(), DrawModifierNode {
    lateinit var j0: ClientSetup

    override fun ContentDrawScope.draw() {
        j0(this)
    }
}
