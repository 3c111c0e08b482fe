/*
 * Runs one of eight bodies, picked by caseIndex, from three captured values and three call
 * arguments. Case 0 passes a captured element to dh.b_2.a unless it equals ah.k_2.l. Case 6 emits
 * UI without checking composer.T. Cases 1 to 5 and the last case check composer.T first and call
 * composer.W when it refuses. Each layout node is built in a fixed order: f0, then l or p0, then
 * the r2.p_2 L and H setters, then the children, then a closing q(true), so every open needs its
 * matching close. Callbacks are read from the composer with Q and written back with m0.
 */
package app.pixel

import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import components.ItemSlots
import app.scene.PixelComponents
import components.PixelSheetState
import components.PixelShapes
import components.SceneImages
import l10n.ComposeOutlines
import l10n.Strings
import app.ui2.FocusSummary
import app.model.InventoryItem
import model.ItemStyle
import o2.n0
import app.graphics.c0_2
import app.closures.e0_2
import app.closures.j2_2
import r2.d1_2 as u0
import s1.e1_2
import s1.f0_2
import s1.r1_2
import s1.y1_2
import screens.ButtonLabels
import screens.DurationFormat
import screens.ItemDetail
import screens.ItemSlotLambda
import screens.ListItems
import screens.StateAction
import theme.PixelTheme
import s1.a
import s1.b
import s1.c
import u1.a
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
import r2.k
import ah.e
import ah.j
import ah.W
import x4.Z
import f5.V
import i3.d

/**
 * Several lambda bodies sharing one class; [caseIndex] selects which body [invoke] runs.
 */
class PixelComposableLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every branch casts the captures and arguments to fixed types, so a caseIndex given captures
     * of other types fails with ClassCastException before any UI is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3Arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 uses only its captures to decide: the element goes to dh.b_2.a together
                // with the channel's W field and the select's V field.
                val channel = capture2 as ah.i_2
                val select = capture3 as gh.d_2
                val cause = p1 as Throwable
                val context = p3Arg as id.h_2
                val closedSymbol: dh.t_2 = ah.k_2.l
                val element = capture1
                // Only hand the element back when it is a real value, not the sentinel
                if (element !== closedSymbol) {
                    dh.b_2.a(channel.W, element, (select as gh.c_2).V)
                }
            }
            1 -> {
                // Case 1 builds a sheet whose height follows one of two targets, chosen by
                // sheetState.expanded.
                val sheetState = capture1 as PixelSheetState
                val interactionSource = capture2 as q1.i_2
                val content = capture3 as c3.f_2
                val scope = p1 as s1.x_2
                val composer = p2 as e0_2
                var changed = p3Arg as Int
                // When both bits of mask 6 are clear, composer.g(scope) fills them in: 4 if it
                // returns true, else 2. Example: changed 0 with g true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(scope)) 4 else 2
                }
                // The body runs only when T accepts. With changed 4, (4 and 0x13) is 0, not 18, so
                // the second argument is true. With changed 18 it is false.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // Both targets come from scope.b(). The partial one also passes 0.9f to
                    // detentHeight, and the full one goes through fullHeight.
                    val partialHeight = PixelComponents.detentHeight(scope.b(), 0.9f, composer)
                    val fullHeight = PixelComponents.fullHeight(scope.b(), composer)
                    // k1.d_2.a gets the chosen target, the spec from k1.c_2.p and the label, and
                    // returns a j2_2. Its value is read below as f5.f_2, so the modifier follows
                    // that value rather than the raw target.
                    val animatedHeight: j2_2 = k1.d_2.a(
                        if (sheetState.expanded) fullHeight else partialHeight,
                        k1.c_2.p(250, 6, null),
                        "pixel-sheet-detent-height",
                        composer,
                    )
                    val bottomCenter: i3.g_2 = i3.b_2.c0
                    // The chain starts from base aligned with bottomCenter, applies y1_2.d with
                    // 1.0f, then y1_2.n with 0 and 520, and finally y1_2.f with the animated
                    // value's V.
                    val modifier = y1_2.f(
                        y1_2.n(0.0f, 520f, 1, y1_2.d(s1.v_2.a.a(i3.l_2.b, bottomCenter), 1.0f)),
                        (animatedHeight.value as f5.f_2).V,
                    )
                    // The callback is built from o2.p_2(21) only when the slot holds r2.j.a. No
                    // inputs are checked, so a change in sheetState or content does not rebuild
                    // it.
                    var onClick = composer.Q()
                    if (onClick === r2.j.a) {
                        onClick = o2.p_2(21)
                        composer.m0(onClick)
                    }
                    // The surface gets the clickable modifier built from interactionSource, the
                    // value from c0_2.d, PixelShapes.sheet, and the content wrapped by c3.l_2.d
                    // together with sheetState.
                    PixelComponents.surface(
                        m1.n_2.j(modifier, interactionSource, null, false, null, onClick as () -> Unit, 28),
                        c0_2.d(4282532169L),
                        0,
                        PixelShapes.sheet,
                        c3.l_2.d(-1343518561, ah.c_2(content, 6, sheetState), composer),
                        composer,
                        28080,
                        0,
                    )
                } else {
                    composer.W()
                }
            }
            2 -> {
                // Case 2 lays out a column with 16f spacing that holds the title, the message and
                // one button wired straight to onConfirm.
                val title = capture1 as String
                val message = capture2 as String
                val onConfirm = capture3 as () -> Unit
                val scope = p1 as s1.u_2
                val composer = p2 as e0_2
                val changed = p3Arg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val measurePolicy = s1.y_2.a(s1.k_2.g(16f), i3.b_2.h0, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val base = i3.l_2.b
                    val materialized = i3.a_2.c(base, composer)
                    val constructor = i4.g_2.b
                    // f0 starts the node. When composer.S is true, l creates it from constructor;
                    // otherwise p0 is called. The setters then apply the measure policy, local
                    // map, key hash and modifier in this order.
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(measurePolicy, composer, i4.g_2.f)
                    r2.p_2.L(localMap, composer, i4.g_2.e)
                    r2.p_2.L(keyHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    val titleModifier = y1_2.d(base, 1.0f)
                    val textColor = PixelTheme.text
                    n0.b(
                        title, titleModifier, textColor, null, 0L, null, null, 0L, null, e5.k_2(3), 0L, 0,
                        false, 0, 0, null, composer, 432, 0, 261112,
                    )
                    // The message color is derived from textColor through p3.t_2.b with 0.75f, so
                    // it differs from the title's plain textColor.
                    n0.b(
                        message, y1_2.d(base, 1.0f), p3.t_2.b(0.75f, textColor), null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 432, 0, 262136,
                    )
                    PixelComponents.button(
                        onConfirm, y1_2.d(base, 1.0f), PixelTheme.accent, false, 48f, 0L, null, null, 0.0f,
                        ButtonLabels.okLabel, composer, 805331376, 488,
                    )
                    // Closes the column node opened by f0. Leaving it out would leave the node
                    // sequence unbalanced.
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            3 -> {
                // Case 3 draws the scene background, then a gradient overlay, then a centered
                // column of heading, subtitle and duration. All three texts share textStyle.
                val summary = capture1 as FocusSummary
                val textStyle = capture2 as t4.n0
                val place = capture3 as String
                val scope = p1 as s1.u_2
                val composer = p2 as e0_2
                val changed = p3Arg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val sceneName = summary.sceneName
                    val duration = summary.duration
                    val session = summary.buddySession
                    val fillMaxSize: f0_2 = y1_2.c
                    SceneImages.sceneBackground(sceneName, fillMaxSize, null, composer, 48, 4)
                    val gradientColors = arrayOfNulls<androidx.compose.ui.graphics.Color>(2)
                    val black = p3.t_2.b
                    // Both gradient stops come from black: 0.18f at index 0 and 0.58f at index 1.
                    // ec_2.h receives them in that order.
                    val topColor = p3.t_2.b(0.18f, black)
                    gradientColors[0] = p3.t_2(topColor)
                    val bottomColor = p3.t_2.b(0.58f, black)
                    gradientColors[1] = p3.t_2(bottomColor)
                    // Darkening gradient over the scene so the text stays readable
                    s1.q_2.a(m1.n_2.e(fillMaxSize, q8.g_2.v(ec_2.h(gradientColors), 0.0f, 0.0f, 14), null, 6), composer, 6)
                    // The column is padded through s1.d_2.y with 12f on a full-width base. Its
                    // children are spaced 3f apart and centered horizontally.
                    val columnModifier = s1.d_2.y(12f, 0.0f, 2, y1_2.d(i3.l_2.b, 1.0f))
                    val centerHorizontally: i3.e_2 = i3.b_2.i0
                    val measurePolicy = s1.y_2.a(s1.k_2.g(3f), centerHorizontally, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = i3.a_2.c(columnModifier, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(measurePolicy, composer, i4.g_2.f)
                    r2.p_2.L(localMap, composer, i4.g_2.e)
                    r2.p_2.L(keyHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    // The heading depends only on whether buddySession is null. Without a session
                    // it is a single Strings.text template; with one it is a bilingual pair whose
                    // English side is "Buddy Walk Complete".
                    val heading = if (session == null) Strings.text("\u65c5\u7a0b\u7ed3\u675f")
                        else Strings.bilingual("\u540c\u884c\u7ed3\u675f", "Buddy Walk Complete")
                    val textColor = PixelTheme.text
                    n0.b(
                        heading, null, p3.t_2.b(0.68f, textColor), null, tb_2.d(PixelTheme.scaled(11)), null, null,
                        0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 12582912, 131050,
                    )
                    val subtitle: String
                    // Without a session, place fills a one-argument template. With a session,
                    // partner.tag goes through Strings.text and gets a "#" prefix. room is added
                    // only when it is non-null and is padded by %02d, so room 7 shows as 07.
                    if (session == null) {
                        subtitle = Strings.text("\u4f60\u5728 %@", place)
                    } else {
                        val partner = session.partner
                        val room = session.room
                        subtitle = if (room != null)
                            Strings.bilingual(
                                "%@ \u00b7 \u623f\u95f4 %02d \u00b7 %@", "%@ \u00b7 Room %02d \u00b7 %@",
                                "#" + Strings.text(partner.tag), room, place,
                            )
                        else Strings.bilingual("%@ \u00b7 %@", "%@ \u00b7 %@", "#" + Strings.text(partner.tag), place)
                    }
                    n0.b(
                        subtitle, null, textColor, null, tb_2.d(PixelTheme.scaled(13)), null, null, 0L, null,
                        e5.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 384, 12582912, 130026,
                    )
                    // Both branches format the duration with DurationFormat.format. Only the
                    // template changes: buddy sessions use the English form "Together for %@".
                    n0.b(
                        if (session == null) Strings.text("\u4e13\u6ce8\u4e86 %@", DurationFormat.format(duration))
                        else Strings.bilingual("\u540c\u884c %@", "Together for %@", DurationFormat.format(duration)),
                        null, textColor, null, tb_2.d(PixelTheme.scaled(19)), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 384, 12582912, 131050,
                    )
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            4 -> {
                // Case 4 builds a column with a title, a reward message and a row of two buttons
                // that call onCancel and onRecycle.
                val item = capture1 as InventoryItem
                val onCancel = capture2 as () -> Unit
                val onRecycle = capture3 as () -> Unit
                val scope = p1 as s1.u_2
                val composer = p2 as e0_2
                val changed = p3Arg as Int
                // fontSize is read twice. The message size is taken before the += 6 and the line
                // height after it, so the line height is always 6 above the message size. Example:
                // if scaled(14) gives 14, the values are 14 and 20.
                var fontSize = PixelTheme.scaled(14)
                val changedFlag = (changed and 0x11) != 16
                val skipBit = changed and 1
                val applier: i4.f2_2 = composer.a
                if (composer.T(skipBit, changedFlag)) {
                    val base = i3.l_2.b
                    val columnModifier = y1_2.d(base, 1.0f)
                    val columnPolicy = s1.y_2.a(s1.k_2.g(16f), i3.b_2.h0, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = i3.a_2.c(columnModifier, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    // The setters are kept in locals so the nested row below can reuse the same
                    // ones.
                    val setMeasurePolicy = i4.g_2.f
                    r2.p_2.L(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = i4.g_2.e
                    r2.p_2.L(localMap, composer, setLocalMap)
                    val boxedKeyHash: Int? = keyHash
                    val setKeyHash = i4.g_2.g
                    r2.p_2.L(boxedKeyHash, composer, setKeyHash)
                    val applyKeyHash = i4.g_2.h
                    r2.p_2.H(composer, applyKeyHash)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(materialized, composer, setModifier)
                    val title = Strings.text("\u786e\u8ba4\u56de\u6536\uff1f")
                    val titleModifier = y1_2.d(base, 1.0f)
                    val ink = PixelTheme.ink
                    val font: x4.l_2 = PixelTheme.pixelFont
                    val titleSize = tb_2.d(PixelTheme.scaled(18))
                    val fontWeight = x4.r_2.Z
                    val centered = e5.k_2(3)
                    val fullWeight = 1.0f
                    n0.b(
                        title, titleModifier, ink, null, titleSize, fontWeight, font, 0L, null, centered, 0L, 0,
                        false, 0, 0, null, composer, 1572912, 0, 260904,
                    )
                    // The reward is 250 when shiny is true or level is "shiny". Otherwise it is
                    // 100 for "legendary", 50 for "epic", 25 for "rare", 10 for "uncommon", and 5
                    // for any other level, including unknown strings. Examples: a non-shiny "rare"
                    // item gives 25, and a shiny "common" item gives 250.
                    val level = item.level
                    val shiny = item.shiny
                    // Coin reward for recycling depends on the item's rarity
                    val message = Strings.text(
                        "\u56de\u6536\u540e\u65e0\u6cd5\u6062\u590d\uff0c\u5e76\u83b7\u5f97 %@ \u91d1\u5e01\u3002",
                        if (!shiny && level != "shiny")
                            (if (level == "legendary") 100
                            else if (level == "epic") 50
                            else if (level == "rare") 25
                            else if (level == "uncommon") 10
                            else 5)
                        else 250,
                    )
                    val messageModifier = y1_2.d(base, 1.0f)
                    val messageColor = p3.t_2.b(0.78f, ink)
                    val messageSize = tb_2.d(fontSize)
                    fontSize += 6
                    val lineHeight = tb_2.d(fontSize)
                    n0.b(
                        message, messageModifier, messageColor, null, messageSize, fontWeight, font, 0L, null,
                        e5.k_2(3), lineHeight, 0, false, 0, 0, null, composer, 1572912, 0, 258856,
                    )
                    val rowModifier = y1_2.d(base, 1.0f)
                    // The row node opens the same way as the column, reusing constructor and the
                    // setters. Its key hash is applied through ComposeOutlines.setCompositeKeyHash
                    // instead of separate L and H calls.
                    val rowPolicy = r1_2.a(s1.k_2.g(8f), i3.b_2.e0, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.m()
                    val rowMaterialized = i3.a_2.c(rowModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(rowPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(rowLocalMap, composer, setLocalMap)
                    ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    r2.p_2.L(rowMaterialized, composer, setModifier)
                    if (!(1.0f > 0.0)) {
                        t1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Cancel and recycle each get e1_2 with weight 1.0f and true, so their weights
                    // are equal.
                    val cancelWeight = e1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val cancelColor = PixelTheme.secondary
                    val buttonHeight = 56f
                    PixelComponents.button(
                        onCancel, cancelWeight, cancelColor, false, buttonHeight, 0L, null, null, 0.0f,
                        ButtonLabels.cancelLabel, composer, 805330944, 488,
                    )
                    if (!(1.0f > 0.0)) {
                        t1.a_2.a("invalid weight; must be greater than zero")
                    }
                    PixelComponents.button(
                        onRecycle, e1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else fullWeight, true),
                        PixelTheme.danger, false, buttonHeight, 0L, null, null, 0.0f, ButtonLabels.recycleLabel,
                        composer, 805330944, 488,
                    )
                    // Two closes are needed: the first ends the row and the second ends the
                    // column. Their order mirrors the order of the opens.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            5 -> {
                // Case 5 always renders exactly six slots. Missing entries become empty slots, and
                // entries past index 5 are ignored.
                val items = capture1 as List<*>
                val onSelect = capture2 as (Any?) -> Unit
                val styles = capture3 as Map<Any?, *>
                val scope = p1 as s1.x_2
                val composer = p2 as e0_2
                var changed = p3Arg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(scope)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // The slot width follows from this spacing. Example: if scope.c() is 340, the
                    // width is (340 - 5 × 8) / 6 = 50 per slot.
                    val spacing = 8f
                    // Six slots share the width left after five gaps
                    val slotWidth = (scope.c() - 5 * spacing) / 6
                    val rowPolicy = r1_2.a(s1.k_2.g(spacing), i3.b_2.e0, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val base = i3.l_2.b
                    val materialized = i3.a_2.c(base, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(rowPolicy, composer, i4.g_2.f)
                    r2.p_2.L(localMap, composer, i4.g_2.e)
                    r2.p_2.L(keyHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    // c0 opens a group around the loop, and q(false) closes it after the loop.
                    // Inside, each slot opens one of two groups with different keys, so filling or
                    // emptying a slot changes its group.
                    composer.c0(-325424428)
                    for (i in 0 until 6) {
                        // getOrNull gives null past the end of the list. A null item gets no style
                        // and no click modifier, and it is passed to itemSlot with the empty flag
                        // set to true.
                        val item = items.getOrNull(i) as InventoryItem?
                        val style = if (item != null) styles[item.styleId] as ItemStyle? else null
                        val slotModifier = y1_2.j(base, slotWidth)
                        val clickModifier: i3.o_2
                        if (item != null) {
                            composer.c0(-1655502837)
                            // The callback is rebuilt from onSelect, 13 and item when g reports
                            // that either onSelect or item changed, or when the slot still holds
                            // r2.j.a.
                            val invalid = composer.g(onSelect) or composer.g(item)
                            var onClick = composer.Q()
                            if (invalid || onClick === r2.j.a) {
                                onClick = r2.o1_2(onSelect, 13, item)
                                composer.m0(onClick)
                            }
                            clickModifier = m1.n_2.k(base, false, null, null, onClick as () -> Unit, 15)
                            composer.q(false)
                        } else {
                            composer.c0(-1655501645)
                            composer.q(false)
                            clickModifier = base
                        }
                        // slotModifier is combined with clickModifier through d. Empty slots pass
                        // base, so they get no click handling.
                        ItemSlots.itemSlot(
                            item, slotModifier.d(clickModifier), item == null,
                            c3.l_2.d(-2134551549, ItemSlotLambda(item, style, 3), composer), composer, 3072,
                        )
                    }
                    // q(false) ends the loop group, and q(true) then closes the row node.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            6 -> {
                // Case 6 shows ItemDetail for the item in selectedItem and emits nothing else when
                // it is null. It never calls composer.T or W, and p3Arg is only cast.
                val selectedItem: j2_2 = capture1 as u0
                val styles = capture2 as Map<Any?, *>
                val selectionState = capture3 as u0
                val scope = p1 as j1.y_2
                val composer = p2 as e0_2
                p3Arg as Int
                val value = selectedItem.value as InventoryItem?
                if (value == null) {
                    // Each branch opens and closes its own group with a distinct key, which keeps
                    // the null path and the non-null path apart.
                    composer.c0(-1614022462)
                    composer.q(false)
                } else {
                    composer.c0(-1614022461)
                    val style = styles[value.styleId] as ItemStyle?
                    var onDismiss = composer.Q()
                    if (onDismiss === r2.j.a) {
                        onDismiss = StateAction(selectionState, 9)
                        composer.m0(onDismiss)
                    }
                    ItemDetail.itemDetail(value, style, onDismiss as () -> Unit, composer, 384)
                    composer.q(false)
                }
            }
            else -> {
                // The last case serves every caseIndex above 6 and shows an action button from two
                // optional strings.
                val first = capture1 as String?
                val onAction = capture2 as (Any?) -> Unit
                val second = capture3 as String?
                val scope = p1 as u1.c_2
                val composer = p2 as e0_2
                val changed = p3Arg as Int
                // missing starts true and becomes false only when first is non-null, so a non-null
                // second alone never clears it.
                var missing = true
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    if (first != null) {
                        missing = false
                    }
                    // All three inputs are checked with g, so b2.v2_2 is rebuilt when any of them
                    // changes, and also when the slot holds r2.j.a.
                    val invalid = composer.g(onAction) or composer.g(first) or composer.g(second)
                    var onClick = composer.Q()
                    if (invalid || onClick === r2.j.a) {
                        onClick = b2.v2_2(onAction, first, second, 12)
                        composer.m0(onClick)
                    }
                    ListItems.actionButton(missing, onClick as () -> Unit, composer, 0)
                } else {
                    composer.W()
                }
            }
        }
        // Every case returns Unit, so callers get nothing back from any body.
        return Unit
    }
}
