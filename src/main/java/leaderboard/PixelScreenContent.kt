/*
 * Renders one of eight composable bodies, picked by variant: a rank line, a what's-new dialog, a
 * break reminder, an animated category section, an equipment slot, a tag row, a link field, a
 * feedback field, and a screenshot picker row. Each branch casts the untyped first and second
 * values and the scope to the types that branch expects. Each branch then asks shouldExecute
 * whether to emit, and otherwise calls skipToGroupEnd so the composer keeps its slot positions.
 * Branches that build layout nodes use one fixed order: start a reusable node, create or reuse it,
 * push the policy, locals, key hash and modifier, emit children, then close with end(true).
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package leaderboard

import android.net.Uri
import callbacks.ActionCallback
import callbacks.ContentFunction
import callbacks.ValueChangeCallback
import checks.Preconditions
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import app.util2.CommonUtils
import app.util2.LocaleText
import common.PainterResources
import composition.ComposerDefaults
import app.closures.ComposerUtils
import composition.SlotComposer
import runtime.WritableState as ValueState
import fonts.FontWeights
import gestures.ClickModifiers
import app.graphics.ColorUtils
import interaction.InteractionSource
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ContentScope
import layout.FlowRowContentScope
import layout.OverlayScope
import layout.Paddings
import layout.RowPolicies
import layout.Sizes
import layout.WeightModifier
import lists.LazyItemArea
import lists.animateItem
import material.IconViews
import material.TextUtils
import app.model.EquipmentStyle
import app.model.FocusCategory
import app.model.WhatsNewInfo
import animation.AnimationSpecs
import node.NodeOps
import app.scene.DispatchLambda
import pixel.EquipmentViews
import pixel.PixelButtonsKt
import app.scene.SceneState
import screens.AuthRenderer
import screens.ButtonState
import screens.FocusComposables
import app.ui2.PixelUiContent
import app.ui2.PrivacyStateSetter
import app.ui2.SetValueCallback
import screens.TabType
import strings.StringTrimmer
import style.TextAlignment
import textinput.KeyboardConfig
import textinput.SlotContent
import textinput.TextFields
import textstyle.TextStyleHolder
import theme.AppTheme
import ui.Alignments
import ui.BaseModifier
import ui.ComposedModifiers
import ui.UiModifier
import app.closures.end
import app.closures.currentLocals
import app.closures.shouldExecute
import r2.getValue

/** Composable content bodies, chosen by [variant]. */
class PixelScreenContent(
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
    val variant: Int,
) : ContentFunction {
    /**
     * Only reorders its arguments into the primary constructor, with the callback as second;
     * variant and flag are unchanged.
     */
    constructor(first: Any?, flag: Boolean, second: ActionCallback?, variant: Int) : this(first, second, flag, variant)

    /**
     * Takes flag first and forwards the same four values to the primary constructor in its order.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, variant: Int) : this(first, second, flag, variant)

    /**
     * Always returns Unit. The scope is only cast, never read, except in variant 3, which passes
     * it to animateItem and checks it for changes.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The composer and the changed mask arrive untyped, so a caller passing any other type
        // fails here with a ClassCastException before anything is emitted.
        val composer = composerArg as SlotComposer

        // Var because variant 3 ORs in bits for its item scope before deciding whether to skip.
        var changed = changedArg as Int

        // Values 0 to 7 have their own branches; any other value, including negatives, falls to
        // the screenshot row at the end.
        when (variant) {
            0 -> {
                val page = first as RankingPage
                val definition = second as RankingDefinition
                scope as LazyItemArea
                // With changed 0x10 and the low bit clear, (0x10 and 0x11) is 16, so the second
                // argument is false and only the low bit can make the body run; otherwise the
                // whole branch is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The Chinese label is paired with "My rank", and pickText chooses between the
                    // two.
                    val label = LeaderboardUiKt.pickText("我的排名", "My rank")
                    val entry = page.ownEntry
                    // Builds a line such as "My rank #3 · " followed by the value that formatValue
                    // gives for the metric, with flag passed through to that formatter.
                    LeaderboardUiKt.rankText(
                        label + " #" + entry.rank + " · " + LeaderboardUiKt.formatValue(entry.value, definition.metric, flag),
                        false, false, composer, 0, 6
                    )
                } else {
                    // Skipping keeps the slots that the earlier composition wrote for this group
                    // in place, instead of emitting new ones.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val info = first as WhatsNewInfo
                val onDismiss = second as ActionCallback
                scope as ContentScope
                // Read before the skip check, so the notes below share one size and use bodySize +
                // 6 as line height, e.g. 14 gives 20 when scaledSize returns its input.
                val bodySize = AppTheme.scaledSize(14)
                val applier = composer.applier
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val base = BaseModifier.instance
                    val fillWidth = Sizes.fillWidth(base, 1.0f)
                    val centered = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.column(Arrangements.spacedBy(16), centered, composer, 54)
                    // The key hash, current locals and materialized modifier are gathered before
                    // the node starts, because the updates below push them onto that node.
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifiers.materialize(fillWidth, composer)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    // A node is created only while the composer is inserting new content; during
                    // recomposition the existing node is reused, so its state survives.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    ComposerUtils.update(columnPolicy, composer, setPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposerUtils.update(locals, composer, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    ComposerUtils.update(keyHash, composer, setKeyHash)
                    val applyDeferred = NodeOps.applyDeferred
                    // Reconciles deferred node changes after the key hash is set and before the
                    // modifier is applied, the same order used in the other node branches.
                    ComposerUtils.reconcile(composer, applyDeferred)
                    val setModifier = NodeOps.setModifier
                    ComposerUtils.update(materialized, composer, setModifier)
                    // The title joins the two version fields around an arrow, e.g. "1.2 ➡️ 1.3 🎉"
                    // when fromVersion is 1.2 and toVersion is 1.3.
                    val title = "${info.fromVersion} ➡️ ${info.toVersion} 🎉"
                    val textColor = AppTheme.textColor
                    val fontFamily = AppTheme.fontFamily
                    val titleSize = tb_2.d(AppTheme.scaledSize(16))
                    val weight = FontWeights.textWeight
                    TextUtils.text(title, null, textColor, null, titleSize, weight, fontFamily, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 14156160, 0, 260906)
                    // flag means English here: it picks the subtitle, the notes list and the
                    // button label together.
                    val english = flag
                    val subtitle = if (english) "What's New" else "本次更新"
                    TextUtils.text(subtitle, null, ColorUtils.withAlpha(0.55f, textColor), null, tb_2.d(AppTheme.scaledSize(12)), weight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 14156160, 0, 261930)
                    // A second, nested column holds the notes, full width with padding built by
                    // paddingMasked, and items spaced by 8.
                    val listModifier = Paddings.paddingMasked(0.0f, 4, 1, Sizes.fillWidth(base, 1.0f))
                    val listPolicy = ColumnPolicies.column(Arrangements.spacedBy(8), Alignments.start, composer, 6)
                    val listKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val listLocals = composer.currentLocals()
                    val listMaterialized = ComposedModifiers.materialize(listModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.update(listPolicy, composer, setPolicy)
                    ComposerUtils.update(listLocals, composer, setLocals)
                    // Does the key-hash update and the deferred reconcile in one helper call,
                    // unlike the outer column, which does them as two separate steps.
                    CommonUtils.applyKeyHash(listKeyHash, composer, setKeyHash, composer, applyDeferred)
                    ComposerUtils.update(listMaterialized, composer, setModifier)
                    // The loop emits one text per note, so it sits inside a replace group whose
                    // slot count can change when the notes list grows or shrinks.
                    composer.startReplaceGroup(-1095934305)

                    // An empty notes list emits no lines but still opens and closes the group and
                    // the column.
                    val iterator = ((if (english) info.notesEn else info.notesZh) as Iterable<*>).iterator()
                    while (iterator.hasNext()) {
                        // Each element is cast to String, so a note list holding anything else
                        // fails here at composition time.
                        val line = iterator.next() as String
                        val lineModifier = Sizes.fillWidth(base, 1.0f)
                        val lineColor = ColorUtils.withAlpha(0.85f, AppTheme.textColor)
                        val lineFont = AppTheme.fontFamily
                        TextUtils.text(line, lineModifier, lineColor, null, tb_2.d(bodySize), FontWeights.textWeight, lineFont, 0L, null, null, tb_2.d(bodySize + 6), 0, false, 0, 0, null, composer, 14156208, 0, 259880)
                    }
                    // Closes the replace group around the loop; the end(true) after it closes the
                    // nested notes column.
                    composer.end(false)
                    composer.end(true)
                    // The dismiss button comes after the notes column closes, so it is a direct
                    // child of the outer column.
                    PixelButtonsKt.button(if (english) "Yay!" else "好耶", onDismiss, Sizes.fillWidth(base, 1.0f), AppTheme.buttonStyle, false, 0.0f, 0L, composer, 3456, 240)
                    // Closes the outer column node that was opened with the first
                    // startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // The note is optional; null or blank hides the accent line below.
                val note = first as String?
                val onBreak = second as ActionCallback
                scope as OverlayScope
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Both the title and the message come from LocaleText.pick, which chooses
                    // between the Chinese and English versions.
                    val title = LocaleText.pick("该休息啦", "Time for a break")
                    val textColor = AppTheme.textColor
                    val fontFamily = AppTheme.fontFamily
                    val titleSize = tb_2.d(AppTheme.scaledSize(18))
                    val weight = FontWeights.textWeight
                    TextUtils.text(title, null, textColor, null, titleSize, weight, fontFamily, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 14156160, 0, 260906)
                    val message = LocaleText.pick(
                        "都 8 小时了，牛马也要休息的呀，休息休息下次再来吧~",
                        "You've been focusing for 8 hours. Take a break and come back refreshed."
                    )
                    val messageColor = ColorUtils.withAlpha(0.78f, textColor)
                    val messageSize = tb_2.d(AppTheme.scaledSize(14))
                    val messageLineHeight = tb_2.d(24)
                    TextUtils.text(message, null, messageColor, null, messageSize, weight, fontFamily, 0L, null, TextAlignment(3), messageLineHeight, 0, false, 0, 0, null, composer, 14156160, 48, 258858)
                    // Both sides open and close a replace group with their own key, so showing or
                    // hiding the note does not shift the slots of the button that follows.
                    if (note != null && !StringTrimmer.isBlank(note)) {
                        composer.startReplaceGroup(-525854598)
                        val noteColor = AppTheme.accentColor
                        val noteSize = tb_2.d(AppTheme.scaledSize(11))
                        val noteLineHeight = tb_2.d(20)
                        TextUtils.text(note, null, noteColor, null, noteSize, weight, fontFamily, 0L, null, TextAlignment(3), noteLineHeight, 0, false, 0, 0, null, composer, 14156160, 48, 258858)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-525543885)
                        composer.end(false)
                    }
                    // Passes the negation of flag together with the break callback, so a true flag
                    // turns that argument off.
                    FocusComposables.actionButton(LocaleText.pick("休息一下", "Take a Break"), onBreak, AppTheme.buttonStyle, !flag, 15, composer, 24960)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val state = first as ValueState
                val category = second as FocusCategory
                val itemScope = scope as LazyItemArea
                // When neither scope bit (2 or 4) is set yet, the composer decides: 4 if the item
                // scope changed since the last composition, 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                // E.g. changed 0x10 with an unchanged scope becomes 0x12; 0x12 and 0x13 is 18, so
                // the check is false and only the low bit can force the body to run.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val header = LocaleText.text("专注类型")
                    // Placement uses a 280 ms tween, while fade in and fade out use matching
                    // springs with stiffness 400. All three go to animateItem so the section
                    // animates when the list changes.
                    val placement = AnimationSpecs.tween(280, 6, null)
                    val fadeIn = AnimationSpecs.spring(0.0f, 400.0f, null, 5)
                    val fadeOut = AnimationSpecs.spring(0.0f, 400.0f, null, 5)
                    AuthRenderer.section(
                        header,
                        itemScope.animateItem(BaseModifier.instance, fadeIn, placement, fadeOut),
                        ComposableLambdas.remember(1474713828, DispatchLambda(flag, state, category), composer),
                        composer, 384, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val style = first as EquipmentStyle?
                val name = second as String
                scope as ContentScope
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // flag wins over style: the empty label is shown even when a style is given.
                    if (flag) {
                        composer.startReplaceGroup(-122489247)
                        val emptyLabel = LocaleText.text("空")
                        val emptyColor = ColorUtils.withAlpha(0.42f, AppTheme.inkColor)
                        val fontFamily = AppTheme.fontFamily
                        TextUtils.text(emptyLabel, null, emptyColor, null, tb_2.d(AppTheme.scaledSize(10)), FontWeights.textWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930)
                        composer.end(false)
                    } else if (style != null) {
                        composer.startReplaceGroup(-973772904)
                        EquipmentViews.image(style, EquipmentViews.label(name), Paddings.padding(Sizes.fillAll, 4), false, 0.0f, false, 0, composer, 384, 120)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-973765918)
                        TextUtils.text(EquipmentViews.label(name), null, 0L, null, tb_2.d(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val buttonState = first as ButtonState
                val state = second as ValueState
                scope as FlowRowContentScope
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Both tags below use the same brown color.
                    val color = SceneState.Brown
                    val readOnly = buttonState.readOnly
                    var modifier: UiModifier = BaseModifier.instance
                    // In the read-only case the group stays empty and the modifier stays the bare
                    // base, so no click handling is added.
                    if (readOnly) {
                        composer.startReplaceGroup(-582963587)
                    } else {
                        composer.startReplaceGroup(-582912716)
                        // Two remembered values are read in a fixed order, the interaction source
                        // first and then the click handler; that order must not change between
                        // compositions.
                        val remembered = composer.rememberedValue()
                        val empty = ComposerDefaults.empty
                        // The interaction source is created only when its slot is still empty;
                        // otherwise the stored one is reused, so press state carries across
                        // recompositions.
                        val interaction = (if (remembered == empty) CommonUtils.rememberInteraction(composer) else remembered) as InteractionSource
                        var onClick = composer.rememberedValue()
                        // The click handler is built once, around the state, and stored, so later
                        // compositions reuse the same instance.
                        if (onClick == empty) {
                            onClick = PrivacyStateSetter(state, 15)
                            composer.updateRememberedValue(onClick)
                        }
                        modifier = ClickModifiers.clickableWithSource(modifier, interaction, null, false, null, onClick as ActionCallback, 28)
                    }
                    // Closes whichever of the two replace groups was opened above.
                    composer.end(false)
                    TabType.tag(color, modifier, ComposableLambdas.remember(-769747923, SlotContent(buttonState, flag, 5), composer), composer, 390, 0)
                    // The second tag is added only when extraVisible is true; an empty replace
                    // group keeps the slot layout the same when it is hidden.
                    if (buttonState.extraVisible) {
                        composer.startReplaceGroup(-581551506)
                        TabType.tag(color, null, ComposableLambdas.remember(-156369848, PixelUiContent(2, flag), composer), composer, 390, 2)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-581098875)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val onEdited = first as ActionCallback
                val link = second as ValueState
                scope as ContentScope
                val bodySize = AppTheme.scaledSize(14)
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The hint text shows only while the link is empty. It is emitted before the
                    // field inside this content scope.
                    if ((link.getValue() as String).length == 0) {
                        composer.startReplaceGroup(858494130)
                        TextUtils.text(LocaleText.text("粘贴你发布的帖子链接"), null, ColorUtils.withAlpha(0.42f, AppTheme.inkColor), null, tb_2.d(bodySize), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(858812221)
                        composer.end(false)
                    }
                    val value = link.getValue() as String
                    val fillAll = Sizes.fillAll
                    // A true flag disables the field.
                    val enabled = !flag
                    val keyboardOptions = KeyboardConfig(0, 5, 0, 120)
                    val inkColor = AppTheme.inkColor
                    val fontFamily = AppTheme.fontFamily
                    val fieldSize = tb_2.d(bodySize)
                    val textStyle = TextStyleHolder(inkColor, fieldSize, null, fontFamily, 0L, null, 0, 0L, 16777180)
                    // The callback wrapper is rebuilt when onEdited changes or when nothing was
                    // stored yet; otherwise the remembered wrapper, which holds onEdited and the
                    // link state, is reused.
                    val callbackChanged = composer.changed(onEdited)
                    var onValueChange = composer.rememberedValue()
                    if (callbackChanged || onValueChange == ComposerDefaults.empty) {
                        onValueChange = SetValueCallback(onEdited, link, 3)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The value is read from the state again on each composition, so edits made
                    // through the remembered callback show up here.
                    TextFields.basicField(value, onValueChange as ValueChangeCallback, fillAll, enabled, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, null, composer, 102236544, 0, 65168)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val text = first as String
                val onTextChange = second as ValueChangeCallback
                scope as ContentScope
                val bodySize = AppTheme.scaledSize(14)
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The hint is shown only for empty text, with padding 13 and 16 and scaled
                    // size 13; the field itself is always emitted after the group.
                    if (text.length == 0) {
                        composer.startReplaceGroup(92551458)
                        TextUtils.text(LocaleText.text("吐槽、建议、想要的功能…都欢迎"), Paddings.paddingSymmetric(BaseModifier.instance, 13, 16), ColorUtils.withAlpha(0.42f, AppTheme.inkColor), null, tb_2.d(AppTheme.scaledSize(13)), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262120)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(92950273)
                        composer.end(false)
                    }
                    val fieldModifier = Paddings.padding(Sizes.fillAll, 8)
                    val enabled = !flag
                    val inkColor = AppTheme.inkColor
                    val fontFamily = AppTheme.fontFamily
                    val fieldSize = tb_2.d(bodySize)
                    // Font size and line height both come from the same scaled body size, so one
                    // line of text is exactly as tall as the font.
                    val lineHeight = tb_2.d(bodySize)
                    TextFields.basicField(text, onTextChange, fieldModifier, enabled, TextStyleHolder(inkColor, fieldSize, null, fontFamily, 0L, null, 0, lineHeight, 16646108), null, null, false, 0, 0, null, null, null, null, composer, 384, 0, 65488)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // A null screenshot means none was chosen yet; it switches the icon, the label and
                // the remove control below.
                val screenshot = first as Uri?
                val onRemove = second as ActionCallback
                scope as ContentScope
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val base = BaseModifier.instance
                    val fillWidth = Sizes.fillWidth(base, 1.0f)
                    val centerVertically = Alignments.centerVertically
                    // A full-width row with items spaced by 8 and centered vertically, built with
                    // the same node sequence as the column in variant 1.
                    val rowPolicy = RowPolicies.row(Arrangements.spacedBy(8), centerVertically, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifiers.materialize(fillWidth, composer)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.update(rowPolicy, composer, NodeOps.setPolicy)
                    ComposerUtils.update(locals, composer, NodeOps.setLocals)
                    ComposerUtils.update(keyHash, composer, NodeOps.setKeyHash)
                    ComposerUtils.reconcile(composer, NodeOps.applyDeferred)
                    ComposerUtils.update(materialized, composer, NodeOps.setModifier)
                    // A plus-badge photo icon asks the user to add a screenshot; a checkmark icon
                    // shows that one is chosen.
                    val statusIcon = PainterResources.painter(
                        if (screenshot == null) R.drawable.icon_photo_badge_plus else R.drawable.icon_checkmark_circle_fill,
                        composer
                    )
                    val inkColor = AppTheme.inkColor
                    IconViews.icon(statusIcon, null, Sizes.size(base, AppTheme.scaledSize(15)), inkColor, composer, 56, 0)
                    val label = if (screenshot == null) LocaleText.text("添加截图（可选）") else LocaleText.text("已选截图，点击可重选")
                    // Checks that the weight passed below is greater than zero; the constant 1.0
                    // always passes.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with fill true makes the label take the row width left over
                    // between the icons.
                    TextUtils.text(label, WeightModifier(1.0f, true), inkColor, null, tb_2.d(AppTheme.scaledSize(14)), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120)
                    // The remove control exists only when a screenshot is chosen; both sides use
                    // their own replace group key.
                    if (screenshot != null) {
                        composer.startReplaceGroup(1349918238)
                        val removeIcon = PainterResources.painter(R.drawable.icon_xmark_circle_fill, composer)
                        val description = LocaleText.pick("移除截图", "Remove screenshot")
                        val removeTint = ColorUtils.withAlpha(0.55f, inkColor)
                        // The clickable area is 27 in size with padding 6 inside it, and it is
                        // turned off when flag is true.
                        IconViews.icon(
                            removeIcon,
                            description,
                            Paddings.padding(ClickModifiers.clickable(Sizes.size(base, 27), !flag, null, null, onRemove, 14), 6),
                            removeTint,
                            composer, 8, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1350526644)
                        composer.end(false)
                    }
                    // Closes the row node; it must come after the optional remove group has
                    // closed.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch runs for its emissions only; nothing is returned beyond Unit.
        return Unit
    }
}
