/*
 * Renders an equipment slot in one of four ways chosen by variant, each drawing a LevelBadge for
 * slotItem with its slot emoji. Variant 0 builds a box holding either the badge or, when the item
 * has no msItemId, a column of two placeholder texts. Variant 1 shows a fallback emoji when
 * slotItem is null. Higher variants draw nothing for a null item and differ only in the padding
 * value passed with the badge. Every branch first checks bits of index through composer.T and
 * calls composer.W when that check fails.
 */
package app.ui2

import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import app.model.EquipmentStyle
import pixel.LevelBadge
import pixel.slotEmoji
import theme.PixelTheme
import util.ComposeOutlines
import app.util2.LocaleText
import s1.a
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

class EquipmentSlotPanel(
    val slotItem: EquipmentStyle?,
    val variant: Int
) : (s1.u_2, r2.e0_2, Int) -> Unit {

    override fun invoke(content: s1.u_2, composer: r2.e0_2, index: Int) {
        when (variant) {
            0 -> {
                // The check gets index's low bit and whether the 0x11 bits differ from 16. For
                // example, index 16 makes the second argument false, while index 17 gives 17 and
                // so true.
                if (composer.T(index and 1, (index and 0x11) != 16)) {
                    val base = i3.l_2.b
                    // The box adds a 220f value to the base modifier; the placeholder column below
                    // uses the bare base modifier.
                    val boxModifier = s1.y1_2.j(base, 220f)
                    val boxMeasurePolicy = s1.q_2.d(i3.b_2.Z, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocalMap = composer.m()
                    val boxMaterialized = i3.a_2.c(boxModifier, composer)
                    val nodeConstructor = i4.g_2.b
                    // This f0 is paired with the q(true) that ends the branch; the placeholder
                    // column's own f0 has its own q(true).
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = i4.g_2.f
                    r2.p_2.L(boxMeasurePolicy, composer, setMeasurePolicy)
                    val setLocalMap = i4.g_2.e
                    r2.p_2.L(boxLocalMap, composer, setLocalMap)
                    val setKeyHash = i4.g_2.g
                    r2.p_2.L(boxKeyHash, composer, setKeyHash)
                    val applyKeyHash = i4.g_2.h
                    r2.p_2.H(composer, applyKeyHash)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(boxMaterialized, composer, setModifier)
                    // Variant 0 requires slotItem, since the !! throws NullPointerException on
                    // null; the other variants check for null instead.
                    val item = slotItem!!
                    // A mapped msItemId selects the badge; otherwise the placeholder column is
                    // drawn inside the same box.
                    if (item.msItemId != null) {
                        composer.c0(-1380407739)
                        LevelBadge(item, slotEmoji(item.slot), s1.y1_2.c, false, 28f, false, 4, composer, 1794432, 8)
                        composer.q(false)
                    } else {
                        composer.c0(-1379920512)
                        // Placeholder column shown while the item has no mapped id
                        val columnMeasurePolicy = s1.y_2.a(s1.k_2.g(8f), i3.b_2.i0, composer, 54)
                        val columnKeyHash = composer.T.hashCode()
                        val columnLocalMap = composer.m()
                        val columnMaterialized = i3.a_2.c(base, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeConstructor)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(columnMeasurePolicy, composer, setMeasurePolicy)
                        r2.p_2.L(columnLocalMap, composer, setLocalMap)
                        // Takes both setKeyHash and applyKeyHash, which the box applies through
                        // two separate calls.
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        r2.p_2.L(columnMaterialized, composer, setModifier)
                        o2.n0.b(
                            "\ud83d\udea7", null, 0L, null,
                            tb_2.d(PixelTheme.scaledFontSize(60)),
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262126
                        )
                        // The second line is a localized string beginning with ms_item_id. Its
                        // color is derived from textColor with 0.45f, and its scaled font size of
                        // 11 is smaller than the first line's 60.
                        o2.n0.b(
                            LocaleText.localize("ms_item_id \u672a\u6620\u5c04"), null,
                            p3.t_2.b(0.45f, PixelTheme.textColor), null,
                            tb_2.d(PixelTheme.scaledFontSize(11)),
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262122
                        )
                        // q(true) matches the column's f0, then q(false) matches this branch's c0.
                        composer.q(true)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            1 -> {
                var dirty = index
                // When bits 2 and 4 are both clear, one is added: 4 if composer.g(content) returns
                // true, 2 otherwise.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.g(content)) 4 else 2
                }
                // For example, index 16 with g false gives dirty 18, and (18 and 0x13) equals 18,
                // so the second argument is false; index 0 gives 2 and so true.
                if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
                    val item = slotItem
                    if (item != null) {
                        composer.c0(1634136486)
                        LevelBadge(item, slotEmoji(item.slot), s1.d_2.w(s1.y1_2.c, 4f), false, 0.0f, false, 0, composer, 384, 120)
                        composer.q(false)
                    } else {
                        composer.c0(1634489049)
                        // The fallback emoji is placed through content.a with the alignment
                        // constant the variant-0 box uses. Its size of 22 is not passed through
                        // PixelTheme.scaledFontSize.
                        o2.n0.b(
                            "\ud83c\udf81", content.a(i3.l_2.b, i3.b_2.Z), 0L, null,
                            tb_2.d(22), null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262124
                        )
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }
            }
            2 -> {
                if (composer.T(index and 1, (index and 0x11) != 16)) {
                    val item = slotItem
                    if (item != null) {
                        composer.c0(1886897833)
                        LevelBadge(item, slotEmoji(item.slot), s1.d_2.w(s1.y1_2.c, 8f), false, 0.0f, false, 0, composer, 384, 120)
                    } else {
                        composer.c0(-1635626673)
                    }
                    // This call is shared by both branches, closing whichever c0 ran.
                    composer.q(false)
                } else {
                    composer.W()
                }
            }
            else -> {
                if (composer.T(index and 1, (index and 0x11) != 16)) {
                    val item = slotItem
                    if (item != null) {
                        composer.c0(-925409304)
                        LevelBadge(item, slotEmoji(item.slot), s1.d_2.w(s1.y1_2.c, 6f), false, 0.0f, false, 0, composer, 384, 120)
                    } else {
                        // A null item draws nothing; only the group key differs.
                        composer.c0(1377165296)
                    }
                    composer.q(false)
                } else {
                    composer.W()
                }
            }
        }
    }
}
