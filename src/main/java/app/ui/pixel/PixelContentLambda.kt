@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.pixel

import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2

import app.buddy.BuddyMatchState
// import app.feature.EntryOption
// import app.feature.FeatureContent
// import app.feature.FeatureEntry
// import app.feature.FeatureState
// import app.feature.FeatureViewModel
// import app.feature.SecondaryButtonContent
import app.model.EquipmentAttributes
import app.model.EquipmentStyle
import app.model.GachaRolledItem
import app.model.InboxMessage
import app.model.InboxReward
// import app.ui.actions.EntryCallback
// import app.ui.callbacks.ScopeAction
import app.ui.content.ButtonRowContent
import app.ui.dialog.ContentSlot
import app.ui.screens.ChatListContent
import app.ui.screens.ChoiceLists
import app.ui.screens.CloseButtons
import app.ui.screens.ItemFrameContent
import app.ui.screens.PanelWidgets
import app.ui.screens.PixelDecorations
import app.ui.screens.RewardViews
import app.ui.screens.ToggleStateAction
import app.ui.theme.PixelTheme
import app.ui.widgets.ItemVisuals
import app.ui.widgets.PixelButtons
import app.ui.widgets.PixelImages
import app.util2.CommonUtils
import app.util2.ComposeHelpers
import app.util2.ItemLabels
import app.util2.LocaleText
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
import r2.i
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
import r2.u
import r2.r
import yg.f
import x4.Z
import j4.a
import t4.a
import t4.b
import t4.c
import y4.a
import y4.b
import y4.c
import p3.a
import p3.b
import p3.c
import i3.d

/**
 * Content lambda bodies merged into one class. The branch selects which body runs.
 */
class PixelContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val branch: Int,
) : td.o_2 {

    /**
     * This constructor always selects branch 1. It stores the four arguments as first through
     * fourth.
     */
    constructor(label: td.n_2, tooltipState: n1.d_2, content: td.o_2, onDismiss: td.a_2) :
        this(label, tooltipState, content, onDismiss, 1)

    /**
     * Branch 8 body. It expects first to be a GachaRolledItem, second the dismiss callback, third
     * an optional EquipmentStyle and fourth the display name.
     */
    private fun itemDetailPanel(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val item = first as GachaRolledItem
        val variant = item.variant
        val attributes: EquipmentAttributes = item.attributes
        val level: Int? = item.gearLevel
        val onDismiss = second as td.a_2
        val style = third as EquipmentStyle?
        val name = fourth as String
        val composer = composerArg as r2.e0_2
        val changed = changedArg as Int
        var bodySize = PixelTheme.scaleText(13)
        // Only bits 1 and 16 take part. The value 16 (bit 16 set, bit 1 clear) is the single case
        // where shouldCompose is false; 17 or 0 both give true.
        val shouldCompose = (changed and 0x11) != 16
        val skipFlag = changed and 1
        val applier = composer.a
        if (composer.T(skipFlag, shouldCompose)) {
            val base = i3.l_2.b
            val fillWidth = s1.y1_2.d(base, 1.0f)
            val center = i3.b_2.i0
            val padding = 16f
            val columnPolicy = s1.y_2.a(s1.k_2.g(padding), center, composer, 54)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val locals = composer.m()
            val columnModifier = i3.a_2.c(fillWidth, composer)
            val constructor = i4.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            val setPolicy = i4.g_2.f
            r2.p_2.L(columnPolicy, composer, setPolicy)
            val setLocals = i4.g_2.e
            r2.p_2.L(locals, composer, setLocals)
            val setHash = i4.g_2.g
            r2.p_2.L(keyHash, composer, setHash)
            val applyHash = i4.g_2.h
            r2.p_2.H(composer, applyHash)
            val setModifier = i4.g_2.d
            r2.p_2.L(columnModifier, composer, setModifier)
            val quality = item.quality
            val shiny = item.shiny
            ItemVisuals.itemFrame(
                quality, shiny, s1.y1_2.j(base, 64f), false,
                c3.l_2.d(1853464870, ItemFrameContent(style, item, 0), composer), composer, 28032, 0,
            )
            val headerModifier = s1.y1_2.d(base, 1.0f)
            val gap = 8f
            val headerPolicy = s1.y_2.a(s1.k_2.g(gap), center, composer, 54)
            val headerHash = java.lang.Long.hashCode(composer.T)
            val headerLocals = composer.m()
            val headerNodeModifier = i3.a_2.c(headerModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(headerPolicy, composer, setPolicy)
            r2.p_2.L(headerLocals, composer, setLocals)
            ComposeHelpers.setCompositeKeyHash(headerHash, composer, setHash, composer, applyHash)
            r2.p_2.L(headerNodeModifier, composer, setModifier)
            val textColor = PixelTheme.textColor
            val font = PixelTheme.pixelFont
            val nameSize = tb_2.d(PixelTheme.scaleText(15))
            val bold = x4.r_2.Z
            o2.n0.b(
                name, null, textColor, null, nameSize, bold, font, 0L, null, e5.k_2(3), 0L, 0, false, 2, 0, null,
                composer, 14156160, 24576, 244522,
            )
            // The subtitle is shown only when the style has a non-blank one.
            var subtitle: String? = null
            if (style != null) {
                val text = style.subtitle()
                if (text != null && !rg.j.D(text)) {
                    subtitle = text
                }
            }
            // Both arms use neighbouring c0 keys and each ends with q(false), so the group count
            // is the same whether or not a subtitle is shown.
            if (subtitle == null) {
                composer.c0(-1811292501)
                composer.q(false)
            } else {
                composer.c0(-1811292500)
                val dimmed = p3.t_2.b(0.5f, textColor)
                val subtitleSize = tb_2.d(bodySize)
                // The line height is three units above the subtitle size. With a scaled size of
                // 13, the text uses 13 and the line height 16. bodySize is changed only after
                // subtitleSize has read it.
                bodySize += 3
                val lineHeight = tb_2.d(bodySize)
                o2.n0.b(
                    subtitle, null, dimmed, null, subtitleSize, bold, font, 0L, null, e5.k_2(3), lineHeight, 0, false,
                    0, 0, null, composer, 14156160, 0, 258858,
                )
                s1.q_2.a(
                    m1.n_2.f(
                        s1.y1_2.f(s1.d_2.A(s1.y1_2.d(base, 1.0f), padding, 0.0f, padding, gap, 2), 1f),
                        p3.t_2.b(0.1f, p3.t_2.d), p3.c0_2.b,
                    ),
                    composer, 6,
                )
                composer.q(false)
            }
            // This closes the header column opened above. The stats column that follows is a
            // sibling of the header, not a child of it.
            composer.q(true)
            val statsPolicy = s1.y_2.a(s1.k_2.g(5f), center, composer, 54)
            val statsHash = java.lang.Long.hashCode(composer.T)
            val statsLocals = composer.m()
            val statsModifier = i3.a_2.c(base, composer)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            r2.p_2.L(statsPolicy, composer, setPolicy)
            r2.p_2.L(statsLocals, composer, setLocals)
            ComposeHelpers.setCompositeKeyHash(statsHash, composer, setHash, composer, applyHash)
            r2.p_2.L(statsModifier, composer, setModifier)
            PanelWidgets.statRow(
                LocaleText.localized("\u54c1\u8d28"),
                ItemLabels.qualityLabel(quality, shiny) + (if (shiny) " \u2728" else ""),
                ItemVisuals.qualityColor(quality, shiny), composer, 0, 0,
            )
            PanelWidgets.statRow(LocaleText.localized("\u90e8\u4f4d"), ItemLabels.slotLabel(item.slot), 0L, composer, 0, 4)
            // The level row appears only when level is non-null. The bonus rows below still
            // receive level, null included, through attributeBonus.
            if (level == null) {
                composer.c0(-901147621)
            } else {
                composer.c0(-901147620)
                val levelValue: Int = level
                PanelWidgets.statRow(
                    LocaleText.pick("\u7b49\u7ea7", "Level"), ComposeHelpers.prefixed(levelValue, "LV."), textColor,
                    composer, 384, 0,
                )
            }
            composer.q(false)
            val focusLabel = LocaleText.localized("\u4e13\u6ce8\u7ecf\u9a8c")
            val focusValue = qf.i_2.j("+", CommonUtils.formatBonus(CommonUtils.focusBonus(item)), "%")
            val primary = PixelTheme.primaryColor
            PanelWidgets.statRow(focusLabel, focusValue, primary, composer, 384, 0)
            PanelWidgets.statRow(
                LocaleText.localized("\u9b45\u529b"),
                qf.i_2.j("+", CommonUtils.formatBonus(CommonUtils.attributeBonus(attributes.charm, level, variant)), "%"),
                primary, composer, 384, 0,
            )
            PanelWidgets.statRow(
                LocaleText.localized("\u798f\u6c14"),
                qf.i_2.j("+", CommonUtils.formatBonus(CommonUtils.attributeBonus(attributes.luck, level, variant)), "%"),
                primary, composer, 384, 0,
            )
            // This closes the stats column. The q(true) at the end of the method closes the outer
            // column.
            composer.q(true)
            s1.d_2.f(s1.y1_2.f(base, 2f), composer)
            PixelButtons.textButton(
                LocaleText.pick("\u77e5\u9053\u4e86", "Got it"), onDismiss, s1.y1_2.d(base, 1.0f),
                PixelTheme.secondaryColor, false, 56f, 0L, composer, 200064, 208,
            )
            composer.q(true)
        } else {
            composer.W()
        }
        return ed.h0_2.a
    }

    /**
     * Each branch casts first through fourth, and often scope, to its own expected types, so the
     * values must be built for the branch they are paired with. A mismatch throws
     * ClassCastException at the cast. Branch 0 returns a modifier; every other branch returns
     * ed.h0_2.a.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (branch) {
            // Left out: a0.c_2, b2.z1_2 are not identifiable (see README)
            // 0 -> {
            //     val brush = first as p3.p_2
            //     val focusState = second as b2.o1_2
            //     val textValue = third as y4.w_2
            //     val selection = textValue.b
            //     val offsetMapping = fourth as y4.p_2
            //     val modifier = scope as i3.o_2
            //     val composer = composerArg as r2.e0_2
            //     composer.c0(-84507373)
            //     val blinkEnabled = composer.k(j4.n1_2.x) as Boolean
            //     val blinkChanged = composer.h(blinkEnabled)
            //     var remembered = composer.Q()
            //     val empty = r2.j.a
            //     // The remembered k2.g_2 is rebuilt only when blinkEnabled changes or nothing has
            //     // been stored yet. Otherwise the same instance is kept across calls.
            //     if (blinkChanged || remembered === empty) {
            //         remembered = k2.g_2(blinkEnabled)
            //         composer.m0(remembered)
            //     }
            //     val animationState = remembered as k2.g_2
            //     // A p3.t0_2 brush whose a equals 16L counts as no brush. hasBrush is then 0, and
            //     // no draw modifier is added even when focused.
            //     val hasBrush = if (brush is p3.t0_2 && brush.a == 16L) 0 else 1
            //     val result: i3.o_2
            //     // All four conditions must hold before the draw modifier is built. If any one
            //     // fails, the else arm returns i3.l_2.b and no draw modifier is added.
            //     if ((composer.k(j4.n1_2.u) as j4.b2_2).a.value as Boolean && focusState.b() &&
            //         t4.m0_2.c(selection) && hasBrush != 0
            //     ) {
            //         // Both arms call c0 with distinct keys and close with q(false), so the calls
            //         // stay paired whichever arm runs. The final q(false) below closes the c0 at
            //         // the top of the branch.
            //         composer.c0(-707487962)
            //         val text = textValue.a
            //         val range = t4.m0_2(selection)
            //         val stateChanged = composer.i(animationState)
            //         var effect = composer.Q()
            //         if (stateChanged || effect === empty) {
            //             effect = a0.c_2(animationState, null, 6)
            //             composer.m0(effect)
            //         }
            //         r2.p_2.h(text, range, effect as td.n_2, composer)
            //         // Any change among these five inputs rebuilds the draw block. Leaving one out
            //         // here would keep a block that still holds the old value.
            //         val drawChanged = composer.i(animationState) or composer.i(offsetMapping) or
            //             composer.g(textValue) or composer.i(focusState) or composer.g(brush)
            //         var draw = composer.Q()
            //         if (drawChanged || draw === empty) {
            //             draw = b2.z1_2(animationState, offsetMapping, textValue, focusState, brush, 0)
            //             composer.m0(draw)
            //         }
            //         result = m3.g_2.f(modifier, draw as td.k_2)
            //         composer.q(false)
            //     } else {
            //         composer.c0(-705473241)
            //         composer.q(false)
            //         result = i3.l_2.b
            //     }
            //     composer.q(false)
            //     result
            // }
            1 -> {
                val label = first as td.n_2
                val content = third as td.o_2
                val onDismiss = fourth as td.a_2
                val tooltipScope = scope as n1.c_2
                val composer = composerArg as r2.e0_2
                var changed = changedArg as Int
                // The same fill-in as the box branch: when bits 2 and 4 are both clear, 4 or 2 is
                // added depending on composer.g(tooltipScope).
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(tooltipScope)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val text = label.invoke(composer, 0) as String
                    if (rg.j.D(text)) {
                        r1.a_2.c("Label must not be blank")
                    }
                    // Shifting left by 9 moves bits 1 to 3 of changed up to bits 10 to 12, and
                    // 0x1c00 keeps only those. For example, changed 4 gives 2048 (0x800).
                    n1.b_2.a.p(text, true, tooltipScope, content, onDismiss, composer, (changed shl 9) and 0x1c00)
                } else {
                    composer.W()
                }
                ed.h0_2.a
            }
            // Left out: FeatureViewModel, FeatureState, ScopeAction, FeatureContent, SetStateAction, SecondaryButtonContent are not identifiable (see README)
            // 2 -> {
            //     val coroutineScope = first as yg.b0_2
            //     val viewModel = second as FeatureViewModel
            //     val screenState = third as r2.u0<Any?>
            //     val dialogState = fourth as r2.u0<Any?>
            //     val composer = composerArg as r2.e0_2
            //     val changed = changedArg as Int
            //     var enabled = true
            //     if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            //         val rowPolicy = s1.r1_2.a(s1.k_2.g(8f), i3.b_2.e0, composer, 6)
            //         val keyHash = java.lang.Long.hashCode(composer.T)
            //         val locals = composer.m()
            //         val rowModifier = i3.a_2.c(i3.l_2.b, composer)
            //         val constructor = i4.g_2.b
            //         composer.f0()
            //         if (composer.S) {
            //             composer.l(constructor)
            //         } else {
            //             composer.p0()
            //         }
            //         r2.p_2.L(rowPolicy, composer, i4.g_2.f)
            //         r2.p_2.L(locals, composer, i4.g_2.e)
            //         r2.p_2.L(keyHash, composer, i4.g_2.g)
            //         r2.p_2.H(composer, i4.g_2.h)
            //         r2.p_2.L(rowModifier, composer, i4.g_2.d)
            //         val primary = PixelTheme.primaryColor
            //         // With the constant weight 1.0 this guard never fires, and the clamp below
            //         // keeps 1.0.
            //         if (!(1.0f > 0.0)) {
            //             t1.a_2.a("invalid weight; must be greater than zero")
            //         }
            //         val weight = s1.e1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            //         // The confirm button is turned off while either loading or submitting is set.
            //         // Both flags are read from the same screenState value.
            //         if ((screenState.value as FeatureState).loading || (screenState.value as FeatureState).submitting) {
            //             enabled = false
            //         }
            //         val actionChanged = composer.i(coroutineScope) or composer.i(viewModel)
            //         var action = composer.Q()
            //         val empty = r2.j.a
            //         // The confirm action is rebuilt when coroutineScope or viewModel changes. The
            //         // number 27 passed to ScopeAction picks its behaviour inside that class.
            //         if (actionChanged || action === empty) {
            //             action = ScopeAction(coroutineScope, 27, viewModel)
            //             composer.m0(action)
            //         }
            //         val onConfirm = action as td.a_2
            //         val fullWeight = 1.0f
            //         PixelButtons.button(
            //             onConfirm, weight, primary, enabled, 0.0f, 0L, null, null, 0.0f, FeatureContent.confirmLabel,
            //             composer, 805306368, 496,
            //         )
            //         // The second button exists only while pendingAction is non-null. Its enabled
            //         // state follows the same loading and submitting rule as the confirm button.
            //         if ((screenState.value as FeatureState).pendingAction != null) {
            //             composer.c0(-379574307)
            //             val black = p3.t_2.c
            //             if (!(1.0f > 0.0)) {
            //                 t1.a_2.a("invalid weight; must be greater than zero")
            //             }
            //             val secondWeight = s1.e1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else fullWeight, true)
            //             val secondEnabled = !(screenState.value as FeatureState).loading &&
            //                 !(screenState.value as FeatureState).submitting
            //             var dismiss = composer.Q()
            //             // Unlike the confirm action, this one is built only when nothing is
            //             // stored. It is not rebuilt if dialogState changes.
            //             if (dismiss === empty) {
            //                 dismiss = SetStateAction(dialogState, 16)
            //                 composer.m0(dismiss)
            //             }
            //             PixelButtons.button(
            //                 dismiss as td.a_2, secondWeight, black, secondEnabled, 0.0f, 0L, null, null, 0.0f,
            //                 c3.l_2.d(-267439656, SecondaryButtonContent(screenState, 0), composer), composer,
            //                 805306758, 496,
            //             )
            //             composer.q(false)
            //         } else {
            //             composer.c0(-379196634)
            //             composer.q(false)
            //         }
            //         // This closes the row opened at the top of the branch.
            //         composer.q(true)
            //     } else {
            //         composer.W()
            //     }
            //     ed.h0_2.a
            // }
            // Left out: FeatureViewModel, FeatureEntry, EntryOption, EntryCallback, FeatureContent are not identifiable (see README)
            // 3 -> {
            //     val coroutineScope = first as yg.b0_2
            //     val viewModel = second as FeatureViewModel
            //     val entry = third as FeatureEntry
            //     val option = fourth as EntryOption
            //     val composer = composerArg as r2.e0_2
            //     val changed = changedArg as Int
            //     if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            //         // The action captures all four inputs, so a change in any of them builds a new
            //         // EntryCallback.
            //         val actionChanged = composer.i(coroutineScope) or composer.i(viewModel) or
            //             composer.g(entry) or composer.i(option)
            //         var action = composer.Q()
            //         if (actionChanged || action === r2.j.a) {
            //             action = EntryCallback(coroutineScope, viewModel, entry, option, 1)
            //             composer.m0(action)
            //         }
            //         PixelButtons.button(
            //             action as td.a_2, null, PixelTheme.primaryColor, false, 0.0f, 0L, null, null, 0.0f,
            //             FeatureContent.openLabel, composer, 805306368, 506,
            //         )
            //     } else {
            //         composer.W()
            //     }
            //     ed.h0_2.a
            // }
            // Left out: FeatureViewModel, FeatureEntry, FeatureState, PanelAction 4, FeatureContent are not identifiable (see README)
            // 4 -> {
            //     val coroutineScope = first as yg.b0_2
            //     val viewModel = second as FeatureViewModel
            //     val entry = third as FeatureEntry
            //     val screenState: r2.j2_2 = fourth as r2.u0<Any?>
            //     val composer = composerArg as r2.e0_2
            //     val changed = changedArg as Int
            //     if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            //         val actionChanged = composer.i(coroutineScope) or composer.i(viewModel) or composer.g(entry)
            //         var action = composer.Q()
            //         if (actionChanged || action === r2.j.a) {
            //             action = PanelAction(coroutineScope, viewModel, entry, 4)
            //             composer.m0(action)
            //         }
            //         // The accept button is turned off once entry.id is in processedIds, so an
            //         // entry already processed cannot be sent again from here.
            //         PixelButtons.button(
            //             action as td.a_2, null, PixelTheme.primaryColor,
            //             !(screenState.value as FeatureState).processedIds.contains(entry.id), 0.0f, 0L, null, null,
            //             0.0f, FeatureContent.acceptLabel, composer, 805306368, 498,
            //         )
            //     } else {
            //         composer.W()
            //     }
            //     ed.h0_2.a
            // }
            5 -> {
                val title = first as td.n_2?
                val icon = second as td.n_2?
                val actions = third as c3.f_2
                val footer = fourth as td.n_2
                val composer = composerArg as r2.e0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val base = i3.l_2.b
                    val fillWidth = s1.y1_2.d(base, 1.0f)
                    val columnPolicy = s1.y_2.a(s1.k_2.g(16f), i3.b_2.h0, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.m()
                    val columnModifier = i3.a_2.c(fillWidth, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(columnPolicy, composer, i4.g_2.f)
                    r2.p_2.L(locals, composer, i4.g_2.e)
                    r2.p_2.L(keyHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(columnModifier, composer, i4.g_2.d)
                    // The title and icon slots are composed only when their lambdas are non-null.
                    // Each arm still opens and closes its own c0 group.
                    if (title == null) {
                        composer.c0(79155384)
                        composer.q(false)
                    } else {
                        composer.c0(79155385)
                        val contentColorLocal = o2.k_2.a
                        val color = PixelTheme.contentColor
                        r2.p_2.a(
                            contentColorLocal.a(p3.t_2(color)),
                            c3.l_2.d(-380011301, ContentSlot(1, title), composer), composer, 56,
                        )
                        composer.q(false)
                    }
                    if (icon == null) {
                        composer.c0(80334004)
                        composer.q(false)
                    } else {
                        composer.c0(80334005)
                        val contentColorLocal = o2.k_2.a
                        // The icon slot receives PixelTheme.contentColor passed through p3.t_2.b
                        // at 0.78, while the title slot receives the plain color.
                        val faded = p3.t_2.b(0.78f, PixelTheme.contentColor)
                        r2.p_2.a(
                            contentColorLocal.a(p3.t_2(faded)),
                            c3.l_2.d(-1522789372, ContentSlot(2, icon), composer), composer, 56,
                        )
                        composer.q(false)
                    }
                    val rowModifier = s1.y1_2.d(base, 1.0f)
                    val spacing = 8f
                    val endAlignment = i3.b_2.j0
                    // actions and footer are both handed to the same ButtonRowContent, which fills
                    // the row at the end alignment.
                    s1.d_2.c(
                        rowModifier, s1.h_2(spacing, true, b8.b_2(22, endAlignment)), s1.k_2.g(spacing), null, 0, 0,
                        c3.l_2.d(-637015620, ButtonRowContent(actions, 5, footer), composer), composer, 1573302, 56,
                    )
                    composer.q(true)
                } else {
                    composer.W()
                }
                ed.h0_2.a
            }
            6 -> {
                val matchState = first as BuddyMatchState
                val clipboard = second as j4.f1_2
                val onCreate = third as td.a_2
                val copied: r2.j2_2 = fourth as r2.u0<Any?>
                val composer = composerArg as r2.e0_2
                val changed = changedArg as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = s1.y1_2.c
                    val center = i3.b_2.i0
                    val columnPolicy = s1.y_2.a(s1.k_2.h(8f), center, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.m()
                    val columnModifier = i3.a_2.c(fillWidth, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(columnPolicy, composer, i4.g_2.f)
                    r2.p_2.L(locals, composer, i4.g_2.e)
                    r2.p_2.L(keyHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(columnModifier, composer, i4.g_2.d)
                    val label = LocaleText.localized("\u6211\u7684\u5339\u914d\u7801")
                    val textColor = PixelTheme.textColor
                    val dimmed = p3.t_2.b(0.62f, textColor)
                    val font = PixelTheme.pixelFont
                    o2.n0.b(
                        label, null, dimmed, null, tb_2.d(PixelTheme.scaleText(12)), null, font, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 261994,
                    )
                    val code = matchState.code
                    val base = i3.l_2.b
                    // A code is shown only when it is non-null and ready is set. A code that
                    // exists but is not ready falls through to the loading or create states.
                    if (code != null && matchState.ready) {
                        composer.c0(445290274)
                        val codeSize = tb_2.d(PixelTheme.scaleText(28))
                        // The copy action is rebuilt when clipboard or matchState changes. The
                        // copied state is not part of this check, so the stored action keeps the
                        // copied instance it was built with.
                        val copyChanged = composer.i(clipboard) or composer.g(matchState)
                        var copyAction = composer.Q()
                        if (copyChanged || copyAction === r2.j.a) {
                            copyAction = PanelAction(clipboard, matchState, copied, 9)
                            composer.m0(copyAction)
                        }
                        o2.n0.b(
                            code, m1.n_2.k(base, false, null, null, copyAction as td.a_2, 15), textColor, null,
                            codeSize, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261992,
                        )
                        // The line under the code switches text on copied.value, which the copy
                        // action receives.
                        o2.n0.b(
                            if (copied.value as Boolean) LocaleText.localized("\u5df2\u590d\u5236")
                            else LocaleText.localized("\u7b49\u5f85\u53e6\u4e00\u4f4d\u4f19\u4f34\u8f93\u5165\uff0c\u5339\u914d\u540e\u624d\u4f1a\u521b\u5efa\u623f\u95f4"),
                            null, p3.t_2.b(0.5f, textColor), null, tb_2.d(PixelTheme.scaleText(10)), null, font, 0L,
                            null, e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 260970,
                        )
                        composer.q(false)
                    } else if (matchState.loading) {
                        composer.c0(1815515599)
                        o2.c0_2.a(s1.y1_2.j(base, 20f), textColor, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                        composer.q(false)
                    } else {
                        composer.c0(1815519365)
                        PixelButtons.button(
                            onCreate, s1.y1_2.d(base, 1.0f), PixelTheme.primaryColor, false, 0.0f, 0L, null, null,
                            0.0f, PanelWidgets.matchButtonContent, composer, 805306416, 504,
                        )
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.W()
                }
                ed.h0_2.a
            }
            7 -> {
                val handleModifier = first as i3.o_2
                val messages = second as List<*>
                val listState = third as u1.w_2
                val onClose = fourth as td.a_2
                val composer = composerArg as r2.e0_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val applier = composer.a
                if (composer.T(skipFlag, shouldCompose)) {
                    val fillWidth = s1.y1_2.c
                    val panelModifier = s1.d_2.r(fillWidth)
                    val top = s1.k_2.c
                    val start = i3.b_2.h0
                    val columnPolicy = s1.y_2.a(top, start, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.m()
                    val columnModifier = i3.a_2.c(panelModifier, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = i4.g_2.f
                    r2.p_2.L(columnPolicy, composer, setPolicy)
                    val setLocals = i4.g_2.e
                    r2.p_2.L(locals, composer, setLocals)
                    val setHash = i4.g_2.g
                    r2.p_2.L(keyHash, composer, setHash)
                    val applyHash = i4.g_2.h
                    r2.p_2.H(composer, applyHash)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(columnModifier, composer, setModifier)
                    PixelButtons.dragHandle(0, 0, handleModifier, composer)
                    val innerModifier = s1.d_2.y(24f, 0.0f, 2, fillWidth)
                    val gap = 8f
                    val innerPolicy = s1.y_2.a(s1.k_2.g(gap), start, composer, 6)
                    val innerHash = java.lang.Long.hashCode(composer.T)
                    val innerLocals = composer.m()
                    val innerNodeModifier = i3.a_2.c(innerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(innerPolicy, composer, setPolicy)
                    r2.p_2.L(innerLocals, composer, setLocals)
                    ComposeHelpers.setCompositeKeyHash(innerHash, composer, setHash, composer, applyHash)
                    r2.p_2.L(innerNodeModifier, composer, setModifier)
                    val base = i3.l_2.b
                    // handleModifier is applied twice: once to the drag handle above and again to
                    // this header row, after the tag, fill width and height.
                    val headerModifier = s1.y1_2.f(
                        s1.y1_2.d(j4.j0_2.w(base, "buddy-chat-history-drag-handle"), 1.0f), 32f,
                    ).d(handleModifier)
                    val centerVertically = i3.b_2.f0
                    val rowPolicy = s1.r1_2.a(s1.k_2.a, centerVertically, composer, 48)
                    val rowHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.m()
                    val rowModifier = i3.a_2.c(headerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(rowPolicy, composer, setPolicy)
                    r2.p_2.L(rowLocals, composer, setLocals)
                    ComposeHelpers.setCompositeKeyHash(rowHash, composer, setHash, composer, applyHash)
                    r2.p_2.L(rowModifier, composer, setModifier)
                    val title = LocaleText.localized("\u804a\u5929\u8bb0\u5f55")
                    val textColor = PixelTheme.textColor
                    val titleSize = tb_2.d(PixelTheme.scaleText(20))
                    val bold = x4.r_2.Z
                    o2.n0.b(
                        title, null, textColor, null, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262058,
                    )
                    // The weight is the constant 1.0, so this guard never fires.
                    if (!(1.0f > 0.0)) {
                        t1.a_2.a("invalid weight; must be greater than zero")
                    }
                    s1.d_2.f(s1.e1_2(1.0f, true), composer)
                    CloseButtons.closeButton(onClose, composer, 0)
                    // This closes the header row. The next two q(true) calls close the inner
                    // column and then the outer column, in that order.
                    composer.q(true)
                    // An empty list shows a placeholder text in place of the list, so messageList
                    // is never called with no items.
                    if (messages.isEmpty()) {
                        composer.c0(-506259260)
                        o2.n0.b(
                            LocaleText.localized("\u6682\u65e0\u804a\u5929\u8bb0\u5f55"),
                            s1.d_2.y(0.0f, 12f, 1, s1.y1_2.d(base, 1.0f)), p3.t_2.b(0.65f, textColor), null,
                            tb_2.d(PixelTheme.scaleText(13)), bold, null, 0L, null, e5.k_2(3), 0L, 0, false, 0, 0, null,
                            composer, 1572912, 0, 261032,
                        )
                        composer.q(false)
                    } else {
                        composer.c0(-505757029)
                        val listModifier = s1.a0_2.a(s1.y1_2.d(base, 1.0f))
                        val spacing = s1.k_2.g(gap)
                        // The items block is rebuilt when the messages list changes. Otherwise the
                        // stored ChatListContent keeps drawing the list it captured.
                        val listChanged = composer.i(messages)
                        var itemsBlock = composer.Q()
                        if (listChanged || itemsBlock === r2.j.a) {
                            itemsBlock = ChatListContent(0, messages)
                            composer.m0(itemsBlock)
                        }
                        PanelWidgets.messageList(listModifier, listState, null, spacing, itemsBlock as td.k_2, composer, 3072, 4)
                        composer.q(false)
                    }
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                ed.h0_2.a
            }
            8 -> itemDetailPanel(scope, composerArg, changedArg)
            9 -> {
                val imageUrl = first as String
                val title = second as String
                val shadow = third as p3.q0_2
                val subtitle = fourth as String
                val boxScope = scope as s1.u_2
                val composer = composerArg as r2.e0_2
                var changed = changedArg as Int
                // If neither bit 2 nor bit 4 of changed is set yet, one is filled in from
                // composer.g(boxScope): 4 when it reports true, 2 otherwise. For example, changed
                // 16 becomes 18 or 20.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(boxScope)) 4 else 2)
                }
                // The 0x13 mask keeps bits 1, 2 and 16. Content is skipped only when the result is
                // exactly 18, meaning bit 16 and bit 2 are set and bit 1 is clear. With changed 18
                // the test fails; with 20 or 19 it passes.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    PixelImages.image(imageUrl, s1.y1_2.c, null, composer, 48, 4)
                    val textAlignment = i3.b_2.V
                    val base = i3.l_2.b
                    // The text column is aligned inside the box at i3.b_2.V. It sits on top of the
                    // image, which is drawn first and fills the box.
                    val aligned = boxScope.a(base, textAlignment)
                    val horizontalPadding = 12f
                    val padded = s1.d_2.x(aligned, horizontalPadding, 8f)
                    val columnPolicy = s1.y_2.a(s1.k_2.g(2f), i3.b_2.h0, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.m()
                    val columnModifier = i3.a_2.c(padded, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(columnPolicy, composer, i4.g_2.f)
                    r2.p_2.L(locals, composer, i4.g_2.e)
                    r2.p_2.L(keyHash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(columnModifier, composer, i4.g_2.d)
                    val textColor = PixelTheme.textColor
                    val titleSize = tb_2.d(PixelTheme.scaleText(15))
                    val bold = x4.r_2.Z
                    o2.n0.b(
                        title, null, textColor, null, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        t4.n0(0L, 0L, null, null, 0L, shadow, 0, 0L, 16769023), composer, 1572864, 0, 130986,
                    )
                    o2.n0.b(
                        subtitle, null, p3.t_2.b(0.92f, textColor), null, tb_2.d(PixelTheme.scaleText(12)), bold, null,
                        0L, null, null, 0L, 2, false, 1, 0,
                        t4.n0(0L, 0L, null, null, 0L, shadow, 0, 0L, 16769023), composer, 1572864, 24960, 110506,
                    )
                    composer.q(true)
                    // The corner mark reuses horizontalPadding, 12, so it lines up with the text
                    // column's side inset.
                    PixelDecorations.cornerMark(
                        s1.y1_2.j(s1.d_2.w(boxScope.a(base, i3.b_2.X), horizontalPadding), 14f), composer, 0,
                    )
                } else {
                    composer.W()
                }
                ed.h0_2.a
            }
            10 -> {
                val options = first as ArrayList<*>
                val selected = second as ArrayList<*>
                val title = third as String
                val onSelect = fourth as td.k_2
                val composer = composerArg as r2.e0_2
                // Unlike the other branches, this one does not test changedArg and has no W call,
                // so choiceList runs on every invocation.
                ChoiceLists.choiceList(
                    options, selected, title, onSelect, s1.y1_2.f(i3.l_2.b, ChoiceLists.listHeight), composer, 24576,
                )
                ed.h0_2.a
            }
            else -> {
                val message = first as InboxMessage
                val onClose = second as td.a_2
                val styles = third as Map<*, *>
                val rewardState = fourth as r2.u0<Any?>
                val composer = composerArg as r2.e0_2
                val changed = changedArg as Int
                var bodySize = PixelTheme.scaleText(13)
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val applier = composer.a
                if (composer.T(skipFlag, shouldCompose)) {
                    val columnPolicy = s1.y_2.a(s1.k_2.g(16f), i3.b_2.h0, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.m()
                    val base = i3.l_2.b
                    val columnModifier = i3.a_2.c(base, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = i4.g_2.f
                    r2.p_2.L(columnPolicy, composer, setPolicy)
                    val setLocals = i4.g_2.e
                    r2.p_2.L(locals, composer, setLocals)
                    val setHash = i4.g_2.g
                    r2.p_2.L(keyHash, composer, setHash)
                    val applyHash = i4.g_2.h
                    r2.p_2.H(composer, applyHash)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(columnModifier, composer, setModifier)
                    val header = LocaleText.localized("\u4fe1\u4ef6")
                    val fillWidth = s1.y1_2.d(base, 1.0f)
                    val textColor = PixelTheme.textColor
                    val dimmed = p3.t_2.b(0.62f, textColor)
                    val font = PixelTheme.pixelFont
                    val headerSize = tb_2.d(PixelTheme.scaleText(11))
                    val bold = x4.r_2.Z
                    o2.n0.b(
                        header, fillWidth, dimmed, null, headerSize, bold, font, 0L, null, e5.k_2(3), 0L, 0, false, 0,
                        0, null, composer, 1572912, 0, 260904,
                    )
                    val title = message.title
                    val body = message.body
                    o2.n0.b(
                        LocaleText.localized(title), null, textColor, null, tb_2.d(PixelTheme.scaleText(16)), bold,
                        font, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930,
                    )
                    // The body box is composed only for a non-empty body. An empty body skips the
                    // scroll area entirely.
                    if (body.length > 0) {
                        composer.c0(-635015361)
                        val scrollModifier = PanelWidgets.scrollable(
                            s1.y1_2.g(0.0f, 200f, 1, s1.y1_2.d(base, 1.0f)), composer,
                        )
                        val boxPolicy = s1.q_2.d(i3.b_2.V, false)
                        val boxHash = java.lang.Long.hashCode(composer.T)
                        val boxLocals = composer.m()
                        val boxModifier = i3.a_2.c(scrollModifier, composer)
                        composer.f0()
                        if (composer.S) {
                            composer.l(constructor)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(boxPolicy, composer, setPolicy)
                        r2.p_2.L(boxLocals, composer, setLocals)
                        ComposeHelpers.setCompositeKeyHash(boxHash, composer, setHash, composer, applyHash)
                        r2.p_2.L(boxModifier, composer, setModifier)
                        val bodyText = LocaleText.localized(body)
                        val bodyColor = p3.t_2.b(0.9f, textColor)
                        val bodyTextSize = tb_2.d(bodySize)
                        // The body's line height is six units above its text size. With a scaled
                        // size of 13, the text uses 13 and the line height 19.
                        bodySize += 6
                        o2.n0.b(
                            bodyText, null, bodyColor, null, bodyTextSize, bold, font, 0L, null, null,
                            tb_2.d(bodySize), 0, false, 0, 0, null, composer, 1572864, 0, 259882,
                        )
                        // This closes the scroll box. The q(false) after it closes the c0 group of
                        // this arm.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.c0(-634344583)
                        composer.q(false)
                    }
                    val reward: InboxReward? = message.reward
                    if (reward == null) {
                        composer.c0(-634303261)
                        composer.q(false)
                    } else {
                        composer.c0(-634303260)
                        val styleId = reward.styleId
                        // A styleId that is null or missing from styles gives a null style. The
                        // reward card is still shown in that case.
                        val style = if (styleId != null) styles[styleId] as EquipmentStyle? else null
                        val stateChanged = composer.g(rewardState)
                        var onOpen = composer.Q()
                        // onOpen is rebuilt only when rewardState changes. The number 29 passed to
                        // ToggleStateAction picks its behaviour inside that class.
                        if (stateChanged || onOpen === r2.j.a) {
                            onOpen = ToggleStateAction(rewardState, 29)
                            composer.m0(onOpen)
                        }
                        RewardViews.rewardCard(reward, style, onOpen as td.a_2, composer, 0)
                        composer.q(false)
                    }
                    PixelButtons.button(
                        onClose, s1.y1_2.d(base, 1.0f), PixelTheme.secondaryColor, false, 56f, 0L, null, null, 0.0f,
                        PanelWidgets.closeButtonContent, composer, 805330992, 488,
                    )
                    composer.q(true)
                } else {
                    composer.W()
                }
                ed.h0_2.a
            }
        }
    }
}
