/*
 * Draws an avatar glyph — a disc with a head and shoulders — scaled from the canvas size, so it
 * fits any box. Because it implements (DrawScope) -> Unit, it can be passed wherever a draw block
 * is expected. In highlighted mode the disc moves right and becomes a ring, the figure switches to
 * LightColor, and a plus badge is added.
 */
package app.ui2

import app.theme.LightColor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Avatar glyph (disc, head and shoulders). When [highlighted], the disc is
 * outlined and a plus badge is drawn at the lower left.
 */
class GlowShapeDrawer(private val color: Color, private val highlighted: Boolean) : (DrawScope) -> Unit {
    override fun invoke(d: DrawScope) {
        // The radius is 44% of the shorter side; a 100×80 canvas gives 35.2 px.
        val glowRadius = d.size.minDimension * 0.44f
        // Shifting the centre to 57% of the width leaves room for the badge at 19%.
        val glowCenter = Offset(d.size.width * (if (highlighted) 0.57f else 0.5f), d.size.height * 0.48f)
        // This one pixel width is used for both the ring stroke and the badge's plus strokes.
        val halo = with(d) { 3.dp.toPx() }
        // A filled LightColor disc needs the figure in color to show against it; a ring outline
        // lets the figure take LightColor instead.
        val figureColor = if (highlighted) LightColor else color
        if (highlighted) {
            d.drawCircle(LightColor, glowRadius, glowCenter, style = Stroke(width = halo))
        } else {
            d.drawCircle(LightColor, glowRadius, glowCenter)
        }
        // The head has a radius of 0.24 of the disc radius and sits 0.3 of the radius above the
        // centre.
        d.drawCircle(figureColor, glowRadius * 0.24f, Offset(glowCenter.x, glowCenter.y - 0.3f * glowRadius))
        val wet = Path()
        // The shoulders run symmetrically from ±0.61 of the radius below the centre, up to 0.03
        // below it. close() then joins them along a straight base.
        wet.moveTo(glowCenter.x - glowRadius * 0.61f, glowCenter.y + glowRadius * 0.61f)
        wet.cubicTo(glowCenter.x - glowRadius * 0.53f, glowCenter.y + glowRadius * 0.15f, glowCenter.x - glowRadius * 0.28f, glowCenter.y + glowRadius * 0.03f, glowCenter.x, glowCenter.y + glowRadius * 0.03f)
        wet.cubicTo(glowCenter.x + glowRadius * 0.28f, glowCenter.y + glowRadius * 0.03f, glowCenter.x + glowRadius * 0.53f, glowCenter.y + glowRadius * 0.15f, glowCenter.x + glowRadius * 0.61f, glowCenter.y + glowRadius * 0.61f)
        wet.close()
        d.drawPath(wet, figureColor, style = Fill)
        if (highlighted) {
            val accessory = Offset(d.size.width * 0.19f, d.size.height * 0.76f)
            val gemR = glowRadius * 0.34f
            // A ring in color 14% wider than the LightColor disc frames the badge. Its plus arms
            // reach 0.55 of the gem radius each way.
            d.drawCircle(color, gemR * 1.14f, accessory)
            d.drawCircle(LightColor, gemR, accessory)
            val side = gemR * 0.55f
            d.drawLine(color, Offset(accessory.x - side, accessory.y), Offset(accessory.x + side, accessory.y), halo, StrokeCap.Round)
            d.drawLine(color, Offset(accessory.x, accessory.y - side), Offset(accessory.x, accessory.y + side), halo, StrokeCap.Round)
        }
    }
}
