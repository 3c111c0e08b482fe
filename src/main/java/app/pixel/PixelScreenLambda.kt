/*
 * Packs sixteen numbered behaviors and a fallback into one three-argument function object, chosen
 * by the integer kind given at construction. Most kinds emit a piece of pixel-styled UI through
 * the composer passed as the second argument, and the third argument is then a change mask that
 * decides whether the body runs or the group is skipped. Kind 0 forwards an undelivered channel
 * element to its handler. Kind 1 applies a resolved typeface to a span range, kind 2 builds an
 * animated modifier, and the fallback picks a pager snap bound. The captured and extra fields hold
 * each kind's two closed-over values, cast back to whatever that kind expects, so a mismatched
 * pair fails with a ClassCastException on first call.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.pixel

import android.graphics.Typeface
import android.text.Spannable
import animation.AnimatedValue
import app.holder.TaggedHolder
import app.model.DailyStats
import app.model.EquipmentStyle
import app.model.TimerSettings
import app.reward.ui.MultiLambda
import app.scene.PixelButtons
import app.scene.PixelComponentsKt
import app.scene.PixelPanelState
import app.ui.CollectionProgress
import app.ui.Indicators
import app.ui.Labels
import app.ui.ProgressPalette
import app.ui.SectionItem
import app.ui.SettingsComponents
import app.ui.StatusLabels
import app.ui.composables.ComposableLambda
import app.ui.composables.ComposableLambdas
import app.ui.composeui.ComposeNodeBlock
import app.ui.composables.LambdaSwitch
import app.util2.LocaleText
import app.util2.NodeUpdates
import app.util2.PagerSnapping
import app.util2.PainterResources
import canvas.CommandList
import canvas.RenderTarget
import canvas.entries
import canvas.render
import channels.UndeliveredElements
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import coroutines.JobContext
import effects.AnimationEffect
import fling.FlingDefaults
import f5.toPx
import font.FontResolver
import font.FontWeightValue
import font.StaticTypeface
import foundation.Foundation
import geometry.PackedPoint
import gestures.Orientation
import graphics.Colors
import graphics.PixelBitmap
import graphics.Shapes
import grid.GridItemContext
import interaction.InteractionTracker
import layout.Arrangements
import layout.BoxContentScope
import layout.BoxLayout
import layout.BoxScopeInstance
import layout.ColumnLayout
import layout.ConstraintsContentScope
import layout.FlowRowContentScope
import layout.InsetsHolder
import layout.Padding
import layout.RowContentScope
import layout.RowLayout
import layout.Sizing
import layout.SystemInsets
import lazy.LazyItemContext
import material.ComposeCallback
import material.Icons
import material.Texts
import node.UiNodeSetters
import pager.DefaultPagerState
import pager.PagerState
import pager.density
import pager.layoutInfo
import pager.pageSizeWithSpacing
import pager.SnapDefaults
import painting.ImagePainter
import runtime.ComposerValues
import runtime.Effects
import runtime.MutableObservableValue
import runtime.ObservableValue
import runtime.UiComposer
import selection.AnimationValueReader
import selection.MagnifierAnimation
import shape.PixelShapes
import spans.TypefaceSpanWrapper
import style.TextAlignValue
import text.TextSpanStyle
import font.resolve
import font.NORMAL
import text.value
import theme.PixelTheme
import transition.AnimatedVisibilityContext
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import unit.LayoutDirection
import layout.align
import animation.animationState
import animation.currentValue
import app.closures.endGroup
import app.closures.currentCompositionLocalMap
import app.closures.shouldExecute
import app.ui.composeui.fontResolver

/**
 * Holds the kind selector and its two closed-over values. The meaning of captured and extra
 * differs per kind and is fixed only by the casts in invoke, so all three must be supplied
 * together consistently.
 */
class PixelScreenLambda(val captured: Any?, val kind: Int, val extra: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * Builds a kind 2 instance. The second argument becomes captured, the function that receives
     * the animated reader and returns a modifier. The first becomes extra, the source the derived
     * target state is computed from.
     */
    constructor(handler: () -> Any?, onSelect: (() -> Any?) -> Any?) : this(onSelect, 2, handler)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: the throwable in p1 is only type-checked. The nullable handler, the
                // element held in extra and the job context from p3 are handed to callUndelivered.
                val handle = captured as ((Any?) -> Unit)?
                p1 as Throwable?
                UndeliveredElements.callUndelivered(handle, extra, p3 as JobContext?)
                Unit
            }
            1 -> {
                // Kind 1: p1 supplies the span style and p2 to p3 the character range on captured.
                // Missing style attributes fall back to normal weight, slant 0 and synthesis 65535
                // before resolving.
                val span = captured as Spannable
                val ref = extra as LambdaSwitch
                val style = p1 as TextSpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val family = style.fontFamily
                val weight = style.fontWeight ?: FontWeightValue.NORMAL
                val slant = style.fontStyle?.value ?: 0
                val synthesis = style.fontSynthesis?.value ?: 65535
                // The resolver and the typeface tracker both live on the block held by the
                // LambdaSwitch's target, so every span styled through the same switch shares one
                // tracker.
                val pref = ref.target as ComposeNodeBlock
                val resolved = (pref.fontResolver as FontResolver).resolve(family, weight, slant, synthesis)
                // A non-static result is wrapped in a TaggedHolder built with the current tracker,
                // and that holder then replaces it as the tracker. A StaticTypeface is unwrapped
                // directly and leaves the tracker untouched.
                val result =
                    if (resolved !is StaticTypeface)
                        TaggedHolder(resolved, pref.typefaceTracker).also { pref.typefaceTracker = it }.typeface as Typeface
                    else resolved.value as Typeface
                span.setSpan(TypefaceSpanWrapper(1, result), start, end, 33)
                Unit
            }
            2 -> {
                // Kind 2: p1 and p3 are only type-checked and the body sits in one replace group.
                // The four rememberedValue reads below must keep this order, because each read
                // takes the next remembered slot in the group.
                val trigger = extra as () -> Any?
                val handler = captured as (() -> Any?) -> Any?
                p1 as UiModifier?
                val composer = p2 as UiComposer
                p3 as Int
                composer.startReplaceGroup(759876635)
                // The derived target state is created once per group, so later changes to
                // trigger's inputs update its value without rebuilding it.
                var targetValue = composer.rememberedValue()
                if (targetValue === ComposerValues.EMPTY) {
                    targetValue = Effects.derivedStateOf(trigger)
                    composer.updateRememberedValue(targetValue)
                }
                val targetState = targetValue as ObservableValue<*>
                var animatedValue = composer.rememberedValue()
                if (animatedValue === ComposerValues.EMPTY) {
                    // The animation is seeded from the target's current packed value, so it starts
                    // at rest on the target rather than jumping on the first frame.
                    val packed = (targetState.value as PackedPoint).packedValue
                    animatedValue = AnimatedValue(
                        PackedPoint(packed),
                        MagnifierAnimation.OFFSET_CONVERTER,
                        PackedPoint(MagnifierAnimation.VISIBILITY_THRESHOLD),
                        8
                    )
                    composer.updateRememberedValue(animatedValue)
                }
                val animation = animatedValue as AnimatedValue<*, *>
                // The effect closure is rebuilt on first run or when the remembered animation
                // instance differs from the last composition, keeping the effect tied to the
                // animation it drives.
                val animationChanged = composer.changedInstance(animation)
                var effect = composer.rememberedValue()
                if (animationChanged || effect === ComposerValues.EMPTY) {
                    effect = AnimationEffect(targetState, animation, null, 24)
                    composer.updateRememberedValue(effect)
                }
                // Unit is the effect's only key, so a newly remembered closure is not by itself a
                // new key.
                Effects.launchedEffect(Unit, composer, effect as (Any?, Any?) -> Any?)
                val animationState = animation.animationState
                val stateChanged = composer.changed(animationState)
                var reader = composer.rememberedValue()
                // The reader is rebuilt whenever the animation's state object changes, so the
                // handler always reads the state that is currently animating.
                if (stateChanged || reader === ComposerValues.EMPTY) {
                    reader = AnimationValueReader(animationState, 0)
                    composer.updateRememberedValue(reader)
                }
                // The caller's handler turns the reader into the returned modifier. The group is
                // closed only after it runs, so anything it remembers lands inside this group.
                val result = handler(reader as () -> Any?) as UiModifier
                composer.endGroup(false)
                result
            }
            3 -> {
                val populate = captured as (Any?) -> Any?
                val target = extra as RenderTarget?
                p1 as ConstraintsContentScope?
                val composer = p2 as UiComposer
                val mask = p3 as Int
                // Kind 3 and most composable kinds below share this gate: bit 0 of the mask, and
                // whether bits 0 and 4 equal exactly 16, go to shouldExecute. A mask of 16 yields
                // the pair (0, false), while 17 yields (1, true). When the gate fails,
                // skipToGroupEnd skips the body.
                if (composer.shouldExecute(mask and 1, (mask and 0x11) != 16)) {
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerValues.EMPTY) {
                        remembered = CommandList()
                        composer.updateRememberedValue(remembered)
                    }
                    val commands = remembered as CommandList
                    // The one remembered CommandList is cleared before populate refills it.
                    // Entries from the previous composition therefore never accumulate, and render
                    // sees only this pass's commands.
                    commands.entries.clear()
                    populate(commands)
                    commands.render(target, composer, 0)
                } else composer.skipToGroupEnd()
                Unit
            }
            4 -> {
                val label = captured as String?
                val bitmap = extra as PixelBitmap?
                p1 as BoxContentScope
                val composer = p2 as UiComposer
                val mask = p3 as Int
                if (composer.shouldExecute(mask and 1, (mask and 0x11) != 16)) {
                    val fillSize = Sizing.FILL_MAX_SIZE
                    // Kind 4: a full-size row spreads the label and the bitmap to opposite ends,
                    // centered vertically.
                    val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(fillSize, composer)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    // Node emission follows the same sequence in kinds 4, 7, 11, 12 and 13. The
                    // key hash, locals and materialized modifier are read first. Then a reusable
                    // node is opened and created when inserting or reused otherwise. Measure
                    // policy, locals and key hash are applied, the node is reconciled, and the
                    // modifier is set. The endGroup(true) after the children closes the node.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    Effects.setNode(measurePolicy, composer, UiNodeSetters.SET_MEASURE_POLICY)
                    Effects.setNode(locals, composer, UiNodeSetters.SET_LOCALS)
                    Effects.setNode(keyHash, composer, UiNodeSetters.SET_KEY_HASH)
                    Effects.reconcileNode(composer, UiNodeSetters.RECONCILE)
                    Effects.setNode(materialized, composer, UiNodeSetters.SET_MODIFIER)
                    Texts.text(label, null, PixelTheme.textColor, null, tb_2.d(PixelTheme.scaledSize(14)), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262122)
                    // The image has a fixed 48 by 24 size, while the label's 14 goes through
                    // scaledSize.
                    Foundation.image(bitmap, null, Sizing.size(EmptyModifier.INSTANCE, 48f, 24f), null, composer, 432, 120)
                    composer.endGroup(true)
                } else composer.skipToGroupEnd()
                Unit
            }
            5 -> {
                val content = captured as ComposableLambda
                val trailing = extra as ((Any?, Any?) -> Any?)?
                p1 as FlowRowContentScope
                val composer = p2 as UiComposer
                val mask = p3 as Int
                if (composer.shouldExecute(mask and 1, (mask and 0x11) != 16)) {
                    // Kind 5: the main content always runs. The trailing slot opens a group with
                    // one key when absent and another when present, so switching between the two
                    // replaces the group instead of misreading slots.
                    content.invoke(composer, 0)
                    if (trailing == null) composer.startReplaceGroup(2128226205)
                    else {
                        composer.startReplaceGroup(2008315108)
                        trailing.invoke(composer, 0)
                    }
                    composer.endGroup(false)
                } else composer.skipToGroupEnd()
                Unit
            }
            6 -> {
                val content = captured as ComposableLambda
                val holder = extra as PixelPanelState
                val scope = p1 as BoxContentScope
                val composer = p2 as UiComposer
                var mask = p3 as Int
                // Kind 6: when bits 1 and 2 are both clear, the mask gains 2 if the scope is
                // unchanged or 4 if it changed. With mask 0 and an unchanged scope the mask
                // becomes 2. Since 2 and 0x13 is 2, not 18, the content runs.
                if ((mask and 6) == 0) {
                    mask = mask or (if (!composer.changed(scope)) 2 else 4)
                }
                if (composer.shouldExecute(mask and 1, (mask and 0x13) != 18)) {
                    // Only bits 1 to 3 are forwarded, so the content sees the scope's change state
                    // but not bit 0. The holder's payload is read on every run.
                    content.invoke(scope, holder.payload, composer, mask and 0xe)
                } else composer.skipToGroupEnd()
                Unit
            }
            7 -> {
                // Kind 7: the mask in p3 is ignored, so this body always runs. It lays a black,
                // full-size clickable backdrop under a top-start box.
                val interactions = captured as InteractionTracker?
                val visible = extra as MutableObservableValue<*>
                p1 as AnimatedVisibilityContext
                val composer = p2 as UiComposer
                p3 as Int
                val backdrop = Foundation.background(Sizing.FILL_MAX_SIZE, Colors.BLACK, Shapes.RECTANGLE)
                var onClick = composer.rememberedValue()
                // The click handler is remembered once, so recompositions hand clickable the same
                // instance.
                if (onClick === ComposerValues.EMPTY) {
                    onClick = ComposeCallback(28)
                    composer.updateRememberedValue(onClick)
                }
                val clickable = Foundation.clickable(backdrop, interactions, null, false, null, onClick as () -> Unit, 28)
                val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(clickable, composer)
                val factory = UiNodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Effects.setNode(measurePolicy, composer, UiNodeSetters.SET_MEASURE_POLICY)
                Effects.setNode(locals, composer, UiNodeSetters.SET_LOCALS)
                Effects.setNode(keyHash, composer, UiNodeSetters.SET_KEY_HASH)
                Effects.reconcileNode(composer, UiNodeSetters.RECONCILE)
                Effects.setNode(materialized, composer, UiNodeSetters.SET_MODIFIER)
                // Both branches open a replace group with their own key, the empty one included,
                // so the composer can match groups when visibility flips.
                if (visible.value as Boolean) {
                    composer.startReplaceGroup(-801903444)
                    // pick chooses between the two texts, the second being English. The label is
                    // centered, inset by the navigation bars and given an extra padding value of
                    // 96.
                    val message = LocaleText.pick("\u68c0\u67e5\u76f8\u673a\u6743\u9650", "Checking camera permission")
                    val center = Alignments.CENTER
                    val aligned = BoxScopeInstance.INSTANCE.align(EmptyModifier.INSTANCE, center)
                    val insetViews = InsetsHolder.viewHolders
                    StatusLabels.statusLabel(
                        message,
                        Padding.padding(Padding.windowInsetsPadding(aligned, SystemInsets.current(composer).navigationBars), 0.0f, 0.0f, 0.0f, 96f, 7),
                        composer,
                        0
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-801562289)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                Unit
            }
            8 -> {
                // Kind 8: the mask is ignored. The indicator gets the playing flag and the
                // animation's current value as a Float, so that value must be a Number or the cast
                // fails.
                val animation = captured as AnimatedValue<*, *>
                val playing = extra as MutableObservableValue<*>
                p1 as AnimatedVisibilityContext
                val composer = p2 as UiComposer
                p3 as Int
                Indicators.pulseIndicator(playing.value as Boolean, (animation.currentValue() as Number).toFloat(), null, composer, 0, 4)
                Unit
            }
            9 -> {
                val onChange = captured as ((Any?) -> Any?)?
                val settings = extra as TimerSettings?
                p1 as LazyItemContext
                val composer = p2 as UiComposer
                val mask = p3 as Int
                // Kind 9: a settings section whose body is a composableLambda wrapping MultiLambda
                // kind 11 with the change callback and the current settings.
                if (composer.shouldExecute(mask and 1, (mask and 0x11) != 16)) {
                    SettingsComponents.section(
                        LocaleText.localized("\u8ba1\u65f6\u65b9\u5f0f"),
                        null,
                        ComposableLambdas.composableLambda(2049869229, MultiLambda(onChange, 11, settings), composer),
                        composer,
                        384,
                        2
                    )
                } else composer.skipToGroupEnd()
                Unit
            }
            10 -> {
                val titleLabelConfig = captured as CollectionProgress
                val items = extra as List<*>
                p1 as GridItemContext
                val composer = p2 as UiComposer
                val mask = p3 as Int
                if (composer.shouldExecute(mask and 1, (mask and 0x11) != 16))
                    // Kind 10: the header receives the collected count and the total item count,
                    // e.g. 3 collected among 12 items passes 3 and 12. The 16 is the only padding
                    // value given.
                    SettingsComponents.countHeader(
                        titleLabelConfig.collected.size,
                        items.size,
                        Padding.padding(EmptyModifier.INSTANCE, 0.0f, 16f, 0.0f, 0.0f, 13),
                        composer,
                        384
                    )
                else composer.skipToGroupEnd()
                Unit
            }
            11 -> {
                val icon = captured as ImagePainter?
                val label = extra as String?
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val mask = p3 as Int
                if (composer.shouldExecute(mask and 1, (mask and 0x11) != 16)) {
                    // Kind 11: a full-width column stacks a 28-sized icon over the label, 2 apart
                    // and centered horizontally.
                    val alignment = Alignments.CENTER_HORIZONTALLY
                    val spacing = Arrangements.spacedByCentered(2f)
                    val fullWidth = Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(spacing, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(fullWidth, composer)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    Effects.setNode(measurePolicy, composer, UiNodeSetters.SET_MEASURE_POLICY)
                    Effects.setNode(locals, composer, UiNodeSetters.SET_LOCALS)
                    Effects.setNode(keyHash, composer, UiNodeSetters.SET_KEY_HASH)
                    Effects.reconcileNode(composer, UiNodeSetters.RECONCILE)
                    Effects.setNode(materialized, composer, UiNodeSetters.SET_MODIFIER)
                    Foundation.painterImage(icon, null, Sizing.size(EmptyModifier.INSTANCE, 28f), null, null, 0.0f, null, composer, 440, 120)
                    Texts.text(label, null, PixelTheme.textColor, null, tb_2.d(PixelTheme.scaledSize(11)), FontWeightValue.NORMAL, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1572864, 24576, 245674)
                    composer.endGroup(true)
                } else composer.skipToGroupEnd()
                Unit
            }
            12 -> {
                val stats = captured as DailyStats
                val fillFraction = extra as ObservableValue<*>
                p1 as BoxContentScope
                val composer = p2 as UiComposer
                val mask = p3 as Int
                // Kind 12: the font size and the gate inputs are read before the check, so the
                // theme size is read even when the body is skipped.
                val fontSize = PixelTheme.scaledSize(11)
                val shouldRun = (mask and 0x11) != 16
                val skipBit = mask and 1
                val applier = composer.applier
                if (composer.shouldExecute(skipBit, shouldRun)) {
                    val padded = Padding.symmetricPadding(Sizing.FILL_MAX_SIZE, 12f, 4f)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(3f), Alignments.START, composer, 6)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                    Effects.setNode(measurePolicy, composer, setMeasurePolicy)
                    val setLocals = UiNodeSetters.SET_LOCALS
                    Effects.setNode(locals, composer, setLocals)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    Effects.setNode(keyHash, composer, setKeyHash)
                    val reconcile = UiNodeSetters.RECONCILE
                    Effects.reconcileNode(composer, reconcile)
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    Effects.setNode(materialized, composer, setModifier)
                    // focusSeconds uses integer division by 60, so 1499 seconds gives 24 whole
                    // minutes. That quotient and the constant 25 are the two format arguments.
                    Texts.text(
                        LocaleText.localized("\u4eca\u65e5 %@/%@ \u5206\u949f", stats.focusSeconds / 60, 25), null, PixelTheme.textColor, null,
                        tb_2.d(fontSize), null, null, 0L, null, null, tb_2.d(fontSize), 0, false, 1, 0, null, composer, 0, 24576,
                        243690
                    )
                    // The 6-high, full-width track in white at 0.22 alpha is a second node nested
                    // inside the column. It reuses the column's factory and setters.
                    val track = Sizing.height(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 6f)
                    val trackColor = Colors.withAlpha(0.22f, Colors.WHITE)
                    val shape = PixelShapes.DEFAULT
                    val trackBackground = Foundation.background(track, trackColor, shape)
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(trackBackground, composer)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    Effects.setNode(boxPolicy, composer, setMeasurePolicy)
                    Effects.setNode(boxLocals, composer, setLocals)
                    // setHashAndReconcile receives both the key-hash setter and the reconcile step
                    // in one call, where the outer node makes two.
                    NodeUpdates.setHashAndReconcile(boxKeyHash, composer, setKeyHash, composer, reconcile)
                    Effects.setNode(boxMaterialized, composer, setModifier)
                    // The fill's width fraction is fillFraction's value, so 0.4 fills 40% of the
                    // track width. The value must be a Number.
                    BoxLayout.box(
                        Foundation.background(
                            Sizing.fillMaxHeight(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, (fillFraction.value as Number).toFloat()), 1.0f),
                            ProgressPalette.FILL_COLOR,
                            shape
                        ),
                        composer,
                        0
                    )
                    // Two endGroup calls close the track node first and then the column, in
                    // reverse of the order they opened.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else composer.skipToGroupEnd()
                Unit
            }
            13 -> {
                val message = captured as String?
                val onDismiss = extra as (() -> Any?)?
                p1 as BoxContentScope
                val composer = p2 as UiComposer
                val mask = p3 as Int
                // Kind 13: each size is raised by 6 only after its font size is taken, so the line
                // height is always six above it. If scaledSize returned 18 and 14, the title would
                // use an 18 font with a 24 line height and the message a 14 font with a 20 line
                // height.
                var messageSize = PixelTheme.scaledSize(14)
                var titleSize = PixelTheme.scaledSize(18)
                if (composer.shouldExecute(mask and 1, (mask and 0x11) != 16)) {
                    val fullWidth = Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
                    val alignment = Alignments.CENTER_HORIZONTALLY
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(16f), alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(fullWidth, composer)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    Effects.setNode(measurePolicy, composer, UiNodeSetters.SET_MEASURE_POLICY)
                    Effects.setNode(locals, composer, UiNodeSetters.SET_LOCALS)
                    Effects.setNode(keyHash, composer, UiNodeSetters.SET_KEY_HASH)
                    Effects.reconcileNode(composer, UiNodeSetters.RECONCILE)
                    Effects.setNode(materialized, composer, UiNodeSetters.SET_MODIFIER)
                    val title = LocaleText.localized("\u51fa\u9519\u4e86")
                    val titleColor = PixelTheme.primaryColor
                    val font = PixelTheme.pixelFont
                    val titleFontSize = tb_2.d(titleSize)
                    val weight = FontWeightValue.NORMAL
                    titleSize += 6
                    val titleLineHeight = tb_2.d(titleSize)
                    Texts.text(title, null, titleColor, null, titleFontSize, weight, font, 0L, null, TextAlignValue(3), titleLineHeight, 0, false, 0, 0, null, composer, 1572864, 0, 258858)
                    // The message reuses the title color at 0.78 alpha, with the same font, weight
                    // and alignment.
                    val messageColor = Colors.withAlpha(0.78f, titleColor)
                    val messageFontSize = tb_2.d(messageSize)
                    messageSize += 6
                    val messageLineHeight = tb_2.d(messageSize)
                    Texts.text(message, null, messageColor, null, messageFontSize, weight, font, 0L, null, TextAlignValue(3), messageLineHeight, 0, false, 0, 0, null, composer, 1572864, 0, 258858)
                    // The full-width button is 56 high and passes onDismiss as given, null
                    // included.
                    PixelButtons.button(LocaleText.localized("\u597d"), onDismiss, Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), PixelTheme.buttonColor, false, 56f, 0L, composer, 196992, 208)
                    composer.endGroup(true)
                } else composer.skipToGroupEnd()
                Unit
            }
            14 -> {
                val config = captured as EquipmentStyle?
                val label = extra as SectionItem
                p1 as BoxContentScope
                val composer = p2 as UiComposer
                val mask = p3 as Int
                if (composer.shouldExecute(mask and 1, (mask and 0x11) != 16)) {
                    // Kind 14: with a style, the sprite fills the box inside a 3 padding and
                    // carries the item's label. Without one, the label text is drawn at 0.25 alpha
                    // instead. Each branch uses its own group key.
                    if (config != null) {
                        composer.startReplaceGroup(129639978)
                        PixelComponentsKt.equipmentSprite(config, label.label, Padding.uniformPadding(Sizing.FILL_MAX_SIZE, 3f), false, 0.0f, false, 0, composer, 384, 120)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(129788871)
                        Texts.text(
                            label.label, null, Colors.withAlpha(0.25f, PixelTheme.textColor), null, tb_2.d(PixelTheme.scaledSize(16)), null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122
                        )
                        composer.endGroup(false)
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
            15 -> {
                val option = captured as String?
                val selected = extra as MutableObservableValue<*>
                p1 as RowContentScope
                val composer = p2 as UiComposer
                val mask = p3 as Int
                // Kind 15: the one scaled size serves both the checkmark and the option text,
                // keeping them matched.
                val iconSize = PixelTheme.scaledSize(14)
                if (composer.shouldExecute(mask and 1, (mask and 0x11) != 16)) {
                    // The checkmark and its 4-wide spacer appear only for the selected option. The
                    // == comparison also matches when both values are null.
                    if ((selected.value as String?) == option) {
                        composer.startReplaceGroup(-1723703929)
                        val checkmark = PainterResources.painterResource(R.drawable.icon_checkmark, composer)
                        val tint = PixelTheme.textColor
                        Icons.icon(checkmark, null, Sizing.size(EmptyModifier.INSTANCE, iconSize.toFloat()), tint, composer, 56, 0)
                        Padding.spacer(Sizing.width(EmptyModifier.INSTANCE, 4f), composer)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1723259947)
                        composer.endGroup(false)
                    }
                    // The option is shown through Labels.displayName rather than as the raw
                    // string.
                    val displayName = Labels.displayName(option)
                    val font = PixelTheme.pixelFont
                    Texts.text(
                        displayName, null, 0L, null, tb_2.d(iconSize), FontWeightValue.NORMAL, font, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
                        null, composer, 1572864, 0, 260910
                    )
                } else composer.skipToGroupEnd()
                Unit
            }
            else -> {
                // Fallback kind: chooses where a pager fling settles. p1 is the velocity and p2,
                // p3 the lower and upper bounds, and the result is always one of the two bounds.
                val pagerState: PagerState = captured as DefaultPagerState
                val layoutDirection = extra as LayoutDirection?
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                // Forwardness comes from the pager state and the velocity before any
                // layout-direction correction.
                var isForward = PagerSnapping.isScrollingForward(pagerState, velocity)
                // Horizontal pagers reverse direction outside left-to-right layouts
                if (pagerState.layoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.layoutInfo().pageSize
                // A zero page size gives offset 0 instead of dividing by zero. Otherwise the
                // offset is the drag in pages, e.g. a 700 drag on 1000-wide pages gives 0.7. The
                // overflow is its fractional part, 0.7 here and also for an offset of 1.7.
                val pageOffset =
                    if (pageSize == 0) 0.0f
                    else PagerSnapping.dragDelta(pagerState) / pageSize
                val pageOffsetOverflow = pageOffset - pageOffset.toInt()
                val density = pagerState.density
                // 0: fling too slow, 1: positive velocity, 2: negative velocity
                var direction = 0
                // A speed below the minimum fling velocity, converted to pixels with the pager's
                // density, counts as no fling and is decided by position alone.
                if (!(Math.abs(velocity) < density.toPx(FlingDefaults.MIN_VELOCITY))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                if (direction == 0) {
                    // Past half a page, moving forward picks the upper bound. Otherwise an offset
                    // at or above the threshold picks the upper bound only when not moving
                    // forward, and below it the nearer bound wins, with ties going to upper. The
                    // threshold is min(positional threshold in px, half the spaced page size)
                    // divided by the spaced page size, so it never exceeds 0.5. With spacing 1000
                    // and offset 0.3, any threshold up to 300 px takes the !isForward case.
                    val pickUpper =
                        if (Math.abs(pageOffsetOverflow) > 0.5f) isForward
                        else if (Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.density.toPx(SnapDefaults.POSITIONAL_THRESHOLD), pagerState.pageSizeWithSpacing() / 2.0f) / pagerState.pageSizeWithSpacing())) !isForward
                        else !(Math.abs(lowerBound) < Math.abs(upperBound))
                    if (pickUpper) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    // A fast positive fling always settles on the upper bound, while a fast
                    // negative one leaves lowerBound as passed in.
                    lowerBound = upperBound
                }
                lowerBound
            }
        }
    }
}
