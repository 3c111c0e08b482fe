/*
 * Lays out one walking buddy inside a box. It scales the walk progress into a scroll offset and
 * renders the buddy sprite. Once the renderer has reported where the sprite landed, it places a
 * name tag and an elapsed-time label, positioned from the sprite's reported top, and adds a chat
 * bubble. The renderer reports its layout through a remembered callback that writes resultState,
 * and this same invoke reads resultState back, so the tag part is emitted only after a layout has
 * been stored. visibleState gates the chat bubble, and currentTimeMillis is the clock used for the
 * elapsed time.
 */
package app.ui2

import app.model.BuddyChatMessage
import app.model.BuddyRoomMember
import app.scene.BuddyRenderer
import app.scene.CharacterPlacement
import app.scene.SceneCharacterRenderLayout
import app.scene.SpriteTints
import app.scene.TravelSceneState
import app.ui.styleres.AppTheme
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import java.time.Instant
import s1.a
import s1.b
import s1.c
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.g
import r2.h
import r2.e
import r2.d
import r2.f
import r2.W
import r2.T
import r2.S
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.m
import r2.A
import r2.k
import x4.Z
import f5.v
import f5.z0
import f5.C0
import f5.j
import f5.h
import f5.g

class WalkScreenContent(
    val scaler: TravelSceneState,
    val walkSession: BuddyRoomMember,
    val resultState: r2.u0<Any?>,
    val progressState: r2.j2_2,
    val currentTimeMillis: Long,
    val visibleState: r2.u0<Any?>,
    val listener: BuddyChatMessage,
) : td.o_2 {
    override fun invoke(receiver: Any?, composer: Any?, changedFlags: Any?): Any {
        val boxScope = receiver as s1.x_2
        val composer = composer as r2.e0_2
        var changed = changedFlags as Int
        val constraints = boxScope.b
        // When neither bit in 6 is set yet, the flags record whether boxScope changed (4) or not
        // (2) before the check below.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(boxScope)) 4 else 2)
        }
        if (composer.T(changed and 1, (changed and 0x13) != 18)) {
            val density = composer.k(j4.n1_2.h) as f5.c_2
            val maxWidth = f5.a_2.h(constraints)
            val maxHeight = f5.a_2.g(constraints)
            // Scale is the larger of width/512 and height/256, with a fallback to 1 when that
            // isn't positive. For example, 1024 by 256 gives max(2, 1) = 2.
            val scaleFactor = Math.max(maxWidth / 512.0f, maxHeight / 256.0f).takeIf { it > 0.0f } ?: 1.0f
            // Width is capped at 1.4 times the height. With 1024 by 256, availableWidth is 358.4,
            // and a progress of 0.5 gives delta 0.5 * 358.4 / 2 = 89.6.
            val availableWidth = Math.min(maxWidth, 1.4f * maxHeight)
            val delta = (progressState.value as Number).toFloat() * availableWidth / scaleFactor
            val placement = scaler.computeScrollOffset(delta)
            val loop = scaler.bobOffset
            val charPlacement = CharacterPlacement(delta, placement, 0.0f, 0.0f, 12)
            val walkSubStage = this.walkSession
            val spriteIds = walkSubStage.parseSpriteIds()
            val stance = BuddyRenderer.stanceDurationMs("walk1")
            val fillMaxSize = s1.y1_2.c
            val bobScale = loop.h() * 1.0f
            val userId = walkSubStage.userId
            // Stable per-user phase in [0, 1) so buddies don't animate in lockstep.
            val spritePhase = (Math.abs(userId.hashCode() % 10000L) / 10000.0).toFloat()
            val bobbing = loop.h() > 0.0f
            var spriteKey: String? = walkSubStage.spriteKey
            // A "shiny" key is treated as no key, so no tint is passed to the renderer.
            if (spriteKey == "shiny") {
                spriteKey = null
            }
            val tint: Int? = if (spriteKey != null) p3.c0_2.y(SpriteTints.colorForKey(spriteKey, false)) else null
            val layoutState = this.resultState
            val layoutStateChanged = composer.g(layoutState)
            var onLayout = composer.Q()
            val empty = r2.j.a
            // The callback is rebuilt only when resultState is a different instance or the slot
            // still holds the empty sentinel. The new lambda is stored with m0, so later passes
            // reuse it.
            if (layoutStateChanged || onLayout === empty) {
                onLayout = { layout: SceneCharacterRenderLayout? -> layoutState.value = layout }
                composer.m0(onLayout)
            }
            BuddyRenderer.renderBuddy(spriteIds, fillMaxSize, false, "walk1", stance, false, false, null, null, null, charPlacement, onLayout as td.k_2, false, false, false, true, true, bobbing, tint, spritePhase, bobScale, null, null, composer, 3120, 14155776, 0, 12643300)
            // This stays null until the callback has stored a layout. In that case only an empty
            // group is emitted, and the two branches use distinct group keys, 624275796 and
            // 624275797.
            val layout = layoutState.value as SceneCharacterRenderLayout?
            if (layout == null) {
                composer.c0(624275796)
                composer.q(false)
            } else {
                composer.c0(624275797)
                // The box height is the sprite layout's top minus density.v(8), passed through
                // h9.p9.c with 0 and maxHeight and then through density.C0.
                val scaledOffset = density.C0(h9.p9.c(layout.top - density.v(8), 0.0f, maxHeight))
                val baseModifier = i3.l_2.b
                val boxModifier = s1.y1_2.f(s1.y1_2.d(baseModifier, 1.0f), scaledOffset)
                val boxMeasurePolicy = s1.q_2.d(i3.b_2.V, false)
                val boxKeyHash = java.lang.Long.hashCode(composer.T)
                val boxLocals = composer.m()
                val boxMaterialized = i3.a_2.c(boxModifier, composer)
                val nodeFactory = i4.g_2.b
                // Each of the three nested nodes (box, column and row) follows the same order. It
                // calls f0, then l(nodeFactory) when composer.S is set or p0 otherwise, and then
                // sets the measure policy, locals, key hash and modifier. The three q(true) calls
                // further down close these nodes and must stay matched to the f0 calls.
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy = i4.g_2.f
                r2.p_2.L(boxMeasurePolicy, composer, setMeasurePolicy)
                val setLocals = i4.g_2.e
                r2.p_2.L(boxLocals, composer, setLocals)
                val setKeyHash = i4.g_2.g
                r2.p_2.L(boxKeyHash, composer, setKeyHash)
                val applyKeyHash = i4.g_2.h
                r2.p_2.H(composer, applyKeyHash)
                val setModifier = i4.g_2.d
                r2.p_2.L(boxMaterialized, composer, setModifier)
                val alignedModifier = s1.v_2.a.a(baseModifier, i3.b_2.c0)
                val offsetChanged = composer.g(layout) or composer.d(maxWidth)
                var offsetBlock = composer.Q()
                // offsetBlock is rebuilt when either the layout or maxWidth changes, which keeps
                // NameTagOffset in step with both.
                if (offsetChanged || offsetBlock === empty) {
                    offsetBlock = NameTagOffset(layout, maxWidth, 0)
                    composer.m0(offsetBlock)
                }
                val columnModifier = p3.c0_2.n(alignedModifier, offsetBlock as td.k_2)
                val horizontalAlignment = i3.b_2.i0
                val columnMeasurePolicy = s1.y_2.a(s1.k_2.c, horizontalAlignment, composer, 48)
                val columnKeyHash = java.lang.Long.hashCode(composer.T)
                val columnLocals = composer.m()
                val columnMaterialized = i3.a_2.c(columnModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                r2.p_2.L(columnMeasurePolicy, composer, setMeasurePolicy)
                r2.p_2.L(columnLocals, composer, setLocals)
                // g9.f0_2.A receives the same setKeyHash and applyKeyHash that the box applies in
                // two separate calls above.
                g9.f0_2.A(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                r2.p_2.L(columnMaterialized, composer, setModifier)
                val rowMeasurePolicy = s1.y_2.a(s1.k_2.g(1), horizontalAlignment, composer, 54)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.m()
                val rowMaterialized = i3.a_2.c(baseModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                r2.p_2.L(rowMeasurePolicy, composer, setMeasurePolicy)
                r2.p_2.L(rowLocals, composer, setLocals)
                g9.f0_2.A(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                r2.p_2.L(rowMaterialized, composer, setModifier)
                val component1 = walkSubStage.displayName
                val component2 = AppTheme.textColor
                val nameFont = AppTheme.pixelFont
                o2.n0.b(component1, null, component2, null,
                        tb_2.d(AppTheme.scaledFontSize(11)), x4.r_2.Z, nameFont,
                        0L, null, null, 0L, 2, false, 1, 0, t4.n0(0L, 0L, null, null, 0L, LabelStyles.outline, 0, 0L, 16769023),
                        composer, 1572864, 12607872, 110378)
                val conf = walkSubStage.startedAt
                val obj = this.currentTimeMillis
                // Falls back to "now" (0:00 elapsed) when the start time can't be parsed.
                var l = (obj - runCatching { Instant.parse(conf).toEpochMilli() }.getOrDefault(obj)) / 1000L
                // A start time later than currentTimeMillis would give negative seconds, so the
                // value is clamped to 0.
                if (l < 0L) {
                    l = 0L
                }
                // Minutes aren't wrapped into hours: 125 s shows "2:05" and 3725 s shows "62:05".
                val formatted = String.format("%d:%02d", l / 60L, l % 60L)
                val componentA4 = p3.t_2.b(0.85f, AppTheme.textColor)
                val component6 = AppTheme.pixelFont
                o2.n0.b(formatted, null, componentA4, null,
                        tb_2.d(AppTheme.scaledFontSize(10)), x4.r_2.Z, component6,
                        0L, null, null, 0L, 0, false, 0, 0, t4.n0(0L, 0L, null, null, 0L, LabelStyles.outline, 0, 0L, 16769023),
                        composer, 1572864, 12582912, 130858)
                // Closes the row, column and box nodes opened above, one call for each.
                composer.q(true)
                composer.q(true)
                composer.q(true)
                val visible = visibleState.value as Boolean
                val p0 = j1.k0_2.a(null, 3)
                val q0 = j1.k0_2.b(null, 3)
                val b0 = this.listener
                // The chat bubble's content is a ChatBubbleOverlay given the density, the sprite
                // layout, both bounds and the listener. Its visibility follows visibleState.
                j1.x_2.b(visible, null, p0, q0, null, c3.l_2.d(990445052, ChatBubbleOverlay(density, layout, maxHeight, maxWidth, b0), composer),
                        composer, 200064, 18)
                // Closes the 624275797 group opened when a layout was present.
                composer.q(false)
            }
        } else {
            // composer.W() is the only call made when composer.T returns false.
            composer.W()
        }
        return ed.h0_2.a
    }
}
