/*
 * Draws one of two stat rows, chosen by variant. Variant 0 shows a large primary label, a weighted
 * column with the secondary label and a fainter tertiary label, and a chevron icon. Any other
 * variant puts the three labels in one tagged row and shrinks their shared font size so that their
 * combined measured width fits the box. That second form keeps three values in composer slots
 * across calls: a text measurer, a base style and the summed label width. Each is rebuilt only
 * when its inputs report a change. Both forms run only when composer.T returns true and call
 * composer.W() otherwise.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui2

import app.ui.theme.DazeTheme
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.jb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import s1.a
import s1.b
import s1.c
import r2.Q
import r2.m0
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
import r2.Y
import x4.Z
import f5.v
import f5.z0
import f5.C0
import t4.W
import t4.V
import t4.a
import t4.b
import t4.c
import t4.d
import t4.e
import a0.c
import a0.d
import h1.a
import h1.b
import f5.j
import f5.h
import f5.g

class PassportStatRow(
    val variant: Int,
    val primaryText: String,
    val secondaryText: String,
    val tertiaryText: String
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Variant 0 expects an s1.u1_2 scope, and any other value expects an s1.x_2 box scope. A
        // wrong scope type fails at the cast.
        when (variant) {
            0 -> {
                scope as s1.u1_2
                val composer = composerArg as r2.e0_2
                val changed = changedArg as Int
                val hasChanges = (changed and 0x11) != 16
                val skipFlag = changed and 1
                composer.a
                if (composer.T(skipFlag, hasChanges)) {
                    val base = i3.l_2.b
                    val fillWidth = s1.y1_2.d(base, 1.0f)
                    // The outer row places its children with 12 units of spacing. The f0 call that
                    // follows is balanced by the last composer.q(true) in this branch.
                    val rowPolicy = s1.r1_2.a(s1.k_2.g(12f), i3.b_2.f0, composer, 54)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = i3.a_2.c(fillWidth, composer)
                    val createNode = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = i4.g_2.f
                    r2.p_2.L(rowPolicy, composer, setPolicy)
                    val setLocals = i4.g_2.e
                    r2.p_2.L(rowLocals, composer, setLocals)
                    val setHash = i4.g_2.g
                    r2.p_2.L(rowHash, composer, setHash)
                    val setCompositeHash = i4.g_2.h
                    r2.p_2.H(composer, setCompositeHash)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(rowModifier, composer, setModifier)
                    val textColor = DazeTheme.lightColor
                    val font = DazeTheme.pixelFont
                    // The three label sizes step down from 20 to 16 to 12 through
                    // DazeTheme.textSize, and all three labels share the same pixel font.
                    val titleSize = tb_2.d(DazeTheme.textSize(20))
                    o2.n0.b(
                        primaryText, null, textColor, null, titleSize, null, font, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 261994
                    )
                    if (!(1.0f > 0.0)) {
                        t1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = s1.e1_2(1.0f, true)
                    // The column takes weight 1 in the row, so it fills the space between the
                    // primary label and the chevron, and its children are spaced 3 units apart.
                    val columnPolicy = s1.y_2.a(s1.k_2.g(3f), i3.b_2.h0, composer, 6)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = i3.a_2.c(weight, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(columnPolicy, composer, setPolicy)
                    r2.p_2.L(columnLocals, composer, setLocals)
                    g9.f0_2.A(columnHash, composer, setHash, composer, setCompositeHash)
                    r2.p_2.L(columnModifier, composer, setModifier)
                    val subtitleSize = tb_2.d(DazeTheme.textSize(16))
                    o2.n0.b(
                        secondaryText, null, textColor, null, subtitleSize, null, font, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 261994
                    )
                    // The caption uses the light color at 0.62 through p3.t_2.b, and the chevron
                    // below uses it at 0.72.
                    val captionColor = p3.t_2.b(0.62f, textColor)
                    val captionSize = tb_2.d(DazeTheme.textSize(12))
                    o2.n0.b(
                        tertiaryText, null, captionColor, null, captionSize, null, font, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 261994
                    )
                    // This composer.q(true) pairs with the column's f0 call, so the chevron that
                    // follows is placed in the row after the column rather than inside it.
                    composer.q(true)
                    val chevron = g9.h5_2.a(R.drawable.icon_chevron_right, composer)
                    val chevronTint = p3.t_2.b(0.72f, textColor)
                    o2.o_2.a(chevron, null, s1.y1_2.j(base, 16f), chevronTint, composer, 440, 0)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            else -> {
                // The bits under mask 6 are handled here as in the other box-scoped content: they
                // are filled from composer.g(boxScope) only when the caller left them clear.
                val boxScope = scope as s1.x_2
                val composer = composerArg as r2.e0_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(boxScope)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val densityLocal = j4.n1_2.h
                    val density = composer.k(densityLocal) as f5.c_2
                    val fontResolver = composer.k(j4.n1_2.k) as x4.h_2
                    val measureDensity = composer.k(densityLocal) as f5.c_2
                    val layoutDirection = composer.k(j4.n1_2.n) as f5.m_2
                    // The measurer is recreated when the font resolver, the density, the layout
                    // direction ordinal or the constant 8 reports a change, or when its slot is
                    // still r2.j.a.
                    val measurerChanged = composer.g(fontResolver) or composer.g(measureDensity) or
                        composer.e(layoutDirection.ordinal) or composer.e(8)
                    var measurerSlot = composer.Q()
                    val empty = r2.j.a
                    if (measurerChanged || measurerSlot == empty) {
                        measurerSlot = t4.l0_2(fontResolver, measureDensity, layoutDirection)
                        composer.m0(measurerSlot)
                    }
                    val measurer = measurerSlot as t4.l0_2
                    var styleSlot = composer.Q()
                    // The base style, at size 10 with weight x4.r_2.Z and the pixel font, is
                    // stored once and then read back on every later call.
                    if (styleSlot == empty) {
                        val font = DazeTheme.pixelFont
                        val fontSize = tb_2.e(10.0f, 4294967296L)
                        val fontWeight = x4.r_2.Z
                        val baseStyle = t4.n0(0L, fontSize, fontWeight, font, 0L, null, 0, 0L, 16777177)
                        composer.m0(baseStyle)
                        styleSlot = baseStyle
                    }
                    val style = styleSlot as t4.n0
                    val first = primaryText
                    val firstChanged = composer.g(first)
                    val second = secondaryText
                    val secondChanged = firstChanged or composer.g(second)
                    val third = tertiaryText
                    val textsChanged = secondChanged or composer.g(third) or composer.g(measurer)
                    var widthSlot = composer.Q()
                    // The width sum is recomputed only when one of the three texts or the measurer
                    // changed, or when the slot is still empty.
                    if (textsChanged || widthSlot == empty) {
                        // Sum of the single-line widths of the three labels at the base style.
                        var totalWidth = 0
                        for (text in ec_2.h(arrayOf(first, second, third)) as List<String>) {
                            // Every label is measured with the same constraints and the same
                            // style, so the sum reflects the base size of 10 and not the shrunken
                            // size.
                            val constraints = f5.b_2.b(0, 0, 0, 0, 15)
                            val direction = measurer.c
                            val textDensity = measurer.b
                            val resolver = measurer.a
                            val annotated = t4.g_2(text)
                            val cache = measurer.d
                            val noPlaceholders = fd.w_2.V
                            val input = t4.i0_2(
                                annotated, style, noPlaceholders, 1, false, 1, textDensity, direction, resolver,
                                constraints
                            )
                            var cached: t4.j0_2? = null
                            if (cache != null) {
                                val key = t4.j(input)
                                // The cache is looked up in two ways. If W holds an h1.t_2 store,
                                // it is queried by the key. Otherwise the single remembered key X
                                // is compared, and Y is returned on a match.
                                val lru = cache.W as h1.t_2?
                                val hit: t4.j0_2? = when {
                                    lru != null -> lru.a(key) as t4.j0_2?
                                    (cache.X as t4.j?) == key -> cache.Y as t4.j0_2?
                                    else -> null
                                }
                                // A hit is used only when hit.b.a.c() is false; otherwise the
                                // layout is rebuilt below.
                                if (hit != null && !hit.b.a.c()) {
                                    cached = hit
                                }
                            }
                            val layout: t4.j0_2
                            if (cached != null) {
                                val paragraph = cached.b
                                // The size packs the ceiled d of the paragraph into the high 32
                                // bits and the ceiled e into the low 32 bits. For example, 56.2
                                // and 11.5 become 57 and 12.
                                val size = f5.b_2.d(
                                    constraints,
                                    (Math.ceil(paragraph.d.toDouble()).toFloat().toInt().toLong() shl 32) or
                                        (Math.ceil(paragraph.e.toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                                )
                                layout = t4.j0_2(input, paragraph, size)
                            } else {
                                val resolvedStyle = t4.d0_2.h(style, direction)
                                val intrinsics = a0.m4_2(annotated, resolvedStyle, noPlaceholders, textDensity, resolver)
                                val maxWidth = f5.a_2.j(constraints)
                                var width = maxWidth
                                // When f5.a_2.j(constraints) is 0, the width stays 0. Otherwise
                                // the ceiled intrinsic width is passed to h9.p9.d together with 0
                                // and that maximum.
                                if (maxWidth != 0) {
                                    width = h9.p9.d(
                                        Math.ceil(intrinsics.d().toDouble()).toFloat().toInt(), 0, maxWidth
                                    )
                                }
                                val layoutConstraints = jb_2.b(0, width, 0, f5.a_2.g(constraints))
                                // The paragraph is built from the intrinsics and the width-limited
                                // constraints, with the arguments 1 and 1.
                                val paragraph = t4.o_2(intrinsics, layoutConstraints, 1, 1)
                                val lineWidth = Math.ceil(paragraph.d.toDouble()).toFloat().toInt()
                                // The packing order here matches the cached path: the line width
                                // goes into the high 32 bits and the ceiled e into the low 32
                                // bits.
                                val size = f5.b_2.d(
                                    constraints,
                                    (Math.ceil(paragraph.e.toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or
                                        (lineWidth.toLong() shl 32)
                                )
                                layout = t4.j0_2(input, paragraph, size)
                                // New layouts are stored the same way they are looked up. With an
                                // h1.t_2 store they are added under the key. Otherwise X and Y are
                                // overwritten, which replaces the single previous entry.
                                if (cache != null) {
                                    val lru = cache.W as h1.t_2?
                                    if (lru != null) {
                                        lru.b(t4.j(input), layout)
                                    } else {
                                        cache.X = t4.j(input)
                                        cache.Y = layout
                                    }
                                }
                            }
                            // Shifting right by 32 recovers the width packed above. A size holding
                            // 57 and 12 adds 57 to the total.
                            totalWidth += (layout.c shr 32).toInt()
                        }
                        widthSlot = totalWidth.toFloat()
                        composer.m0(widthSlot)
                    }
                    val textWidth = (widthSlot as Number).toFloat()
                    val padding = density.v(26f)
                    // Example: with a summed width of 200 and 180 available, the ratio is 0.9 and
                    // the font size becomes 9.0. A summed width of 0 skips the division and keeps
                    // size 10.
                    val available = density.v(boxScope.c()) - padding - 1.0f
                    // Shrink the font to no less than 78% so the labels fit the available width.
                    val fontSize = tb_2.e(
                        if (textWidth <= 0.0f) 10.0f else h9.p9.c(available / textWidth, 0.78f, 1.0f) * 10.0f,
                        4294967296L
                    )
                    val base = i3.l_2.b
                    // The row carries the "good-thing-metadata" tag, and its children are spaced 8
                    // units apart.
                    val tagged = j4.j0_2.w(base, "good-thing-metadata")
                    val rowPolicy = s1.r1_2.a(s1.k_2.g(8f), i3.b_2.f0, composer, 54)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.m()
                    val rowModifier = i3.a_2.c(tagged, composer)
                    val createNode = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(rowPolicy, composer, i4.g_2.f)
                    r2.p_2.L(rowLocals, composer, i4.g_2.e)
                    r2.p_2.L(rowHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(rowModifier, composer, i4.g_2.d)
                    val ink = DazeTheme.inkColor
                    val fadedInk = p3.t_2.b(0.56f, ink)
                    val font = DazeTheme.pixelFont
                    // All three labels use the single computed fontSize, so they shrink together.
                    // Each is drawn in ink scaled to 0.56 through p3.t_2.b.
                    o2.n0.b(
                        first, null, fadedInk, null, fontSize, null, font, 0L, null, null, 0L, 0, false, 1, 0, null,
                        composer, 12583296, 27648, 237418
                    )
                    // Between the first and second labels sits a small box sized from 2 and 11,
                    // filled with ink scaled to 0.24.
                    s1.q_2.a(
                        m1.n_2.f(s1.y1_2.f(s1.y1_2.m(base, 2f), 11f), p3.t_2.b(0.24f, ink), p3.c0_2.b),
                        composer,
                        6
                    )
                    o2.n0.b(
                        second, null, p3.t_2.b(0.56f, ink), null, fontSize, null, font, 0L, null, null, 0L, 0, false,
                        1, 0, null, composer, 12583296, 27648, 237418
                    )
                    o2.n0.b(
                        third, null, p3.t_2.b(0.56f, ink), null, fontSize, null, font, 0L, null, null, 0L, 0, false,
                        1, 0, null, composer, 12583296, 27648, 237418
                    )
                    // This composer.q(true) balances the row's f0 call, and no other node is
                    // opened in this branch.
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
        }
        return Unit
    }
}
