/*
 * Builds the content of an animated-visibility slot: a full-width box whose height comes from the
 * layout's visible top, with a character sprite rendered inside it. The box node is emitted and
 * configured first, and the character is then rendered with a sprite size derived from the panel
 * size. The layer block that draws with the layout is rebuilt only when its inputs change. The
 * message becomes the character's inner content.
 */
package screens

import androidx.compose.animation.AnimatedVisibilityScope
import app.model.BuddyChatMessage
import scene.CharacterRendering
import app.scene.SceneCharacterRenderLayout
import s1.a
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.g
import r2.h
import r2.e
import r2.d
import r2.f
import r2.T
import r2.S
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.m
import f5.v
import f5.z0
import f5.C0
import f5.V

class AnimatedCharacterPanel(
    private val density: f5.c_2,
    private val layout: SceneCharacterRenderLayout,
    private val maxHeight: Float,
    private val panelSize: Float,
    private val message: BuddyChatMessage
) : Function3<AnimatedVisibilityScope, r2.e0_2, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: r2.e0_2, changed: Int) {
        val layout = this.layout
        val topPx = layout.visibleTopPx
        // The height is the layout's visible top minus density.v(36f), clamped to 0..maxHeight
        // before it goes through density.C0. A top above the offset but past maxHeight yields
        // maxHeight. A top below the offset gives a negative difference, which clamps to 0, so the
        // box collapses instead of going negative.
        val height = density.C0((topPx - density.v(36f)).coerceIn(0.0f, maxHeight))
        val modifier = i3.l_2.b
        val boxModifier = s1.y1_2.f(s1.y1_2.d(modifier, 1.0f), height)
        val measurePolicy = s1.q_2.d(i3.b_2.V, false)
        val keyHash = composer.T.hashCode()
        val localMap = composer.m()
        val materialized = i3.a_2.c(boxModifier, composer)
        val factory = i4.g_2.b
        // Emit the box node, creating it on first composition and reusing it afterwards.
        composer.f0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.p0()
        }
        r2.p_2.L(measurePolicy, composer, i4.g_2.f)
        r2.p_2.L(localMap, composer, i4.g_2.e)
        r2.p_2.L(keyHash, composer, i4.g_2.g)
        r2.p_2.H(composer, i4.g_2.h)
        r2.p_2.L(materialized, composer, i4.g_2.d)
        val size = panelSize
        // Sprite size is 72% of the panel, capped at 220.
        var spriteSize = f5.f_2(density.C0(0.72f * size))
        val maxSize = f5.f_2(220f)
        // Keeps the smaller of the two sizes. For example, a 400 panel scales 288 through
        // density.C0, and the result is replaced by the 220 cap only if it compares larger.
        if (spriteSize.compareTo(maxSize) > 0) {
            spriteSize = maxSize
        }
        val alignment = i3.b_2.c0
        val alignedModifier = s1.v_2.a.a(modifier, alignment)
        // A new PanelLayerBlock is built only when layout or size reports a change, or when the
        // value read back equals r2.j.a. It is then passed to composer.m0, and otherwise the value
        // already read is reused.
        val changedInputs = composer.g(layout) or composer.d(size)
        var block = composer.Q()
        if (changedInputs || block === r2.j.a) {
            block = PanelLayerBlock(layout, size, 1)
            composer.m0(block)
        }
        @Suppress("UNCHECKED_CAST")
        val layerModifier = p3.c0_2.n(alignedModifier, block as Function1<Any?, Unit>)
        val content = c3.l_2.d(-487533783, PanelMessageContent(0, message), composer)
        // The message reaches the sprite only through the content lambda. The capped sprite size
        // and the aligned layer modifier set its size and placement.
        CharacterRendering.renderCharacter(layerModifier, spriteSize.V, false, 0.0f, 0.0f, content, composer, 196608, 28)
        composer.q(true)
    }
}
