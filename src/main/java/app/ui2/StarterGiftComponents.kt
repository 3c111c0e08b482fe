/*
 * Renders a starter gift reward: a card for one rolled item, a dialog sheet that reveals a list of
 * items, a dismiss handler, and a chip that animates in and out. StarterGiftSheet keeps per-list
 * visibility, reveal index and closing state in remembered slots, plus one coroutine scope. It
 * animates scale and alpha toward the visibility flag and hands all of it to DialogContentLambda.
 * onGiftDismissed runs a dismissal only once per flag and launches a block holding onEquipAll and
 * closing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import animation.CubicEasing
import animation.FloatAnimations
import animation.MotionSpecs
import buddy.GiftRevealTask
import callbacks.IndexedRestart
import com.google.android.gms.internal.mlkit_vision_face_bundled.je_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import common.ItemText
import dialogs.DialogOptions
import functions.ActionCallback
import graphics.ColorMath
import holders.IntStates
import jobs.SharedSuspendBlock
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.Sizes
import app.model.EquipmentStyle
import app.model.GachaRolledItem
import node.NodeSetters
import pixel.GiftItemViews
import pixel.PixelMotion
import pixel.RestartCallback
import runtime.GroupComposer
import app.closures.MutableState2
import runtime.RuntimeFunctions
import runtime.Sentinels
import tasks.ColorSource
import tasks.Coroutines
import theme.PixelTheme
import transitions.AnimatedVisibilities
import transitions.Transitions
import typography.FontWeights
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers
import widgets.TextViews
import app.closures.end
import app.closures.currentLocalMap
import app.closures.localMap
import app.closures.keyHash
import app.closures.shouldExecute
import app.closures.updateBlock

object StarterGiftComponents {
  /**
   * Used as the spring stiffness for the sheet's scale and alpha while showing.
   */
  val SmallPadding: Float = PixelMotion.stiffness(0.4f)

  /**
   * Used as the spring stiffness for the chip's fade-in and scale-in.
   */
  val LargePadding: Float = PixelMotion.stiffness(0.45f)

  /**
   * Control points (0,0) and (0.58,1) give an ease-out curve; it drives the 200 ms hide tweens.
   */
  val StarterGiftEasing: CubicEasing = CubicEasing(0.0f, 0.0f, 0.58f, 1.0f)

  @JvmStatic
  fun GiftItemCard(item: GachaRolledItem, style: EquipmentStyle?, composer: GroupComposer, changed: Int) {
    val styleResolved = style
    composer.startRestartGroup(-1180078885)
    // The item sets 4 when changed and 2 when not; style sets 32 or 16. With both unchanged and
    // changed at 0, dirty is 0x12, which masks to 18, so shouldRender is false.
    val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(style)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
      // Without a given style, derive one from the item itself
      val shownStyle = if (style == null) {
        val name = item.name
        // The item's name fills both name fields, next to its id, slot and msItemId.
        EquipmentStyle(item.id, item.slot, name, name, msItemId = item.msItemId)
      } else {
        styleResolved
      }
      val centered = Alignments.centerHorizontal
      val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(4), centered, composer, 54)
      val keyHash = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentLocalMap()
      val empty = BaseModifier.empty
      val materialized = Modifiers.materialize(empty, composer)
      val factory = NodeSetters.factory
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      RuntimeFunctions.updateNode(columnPolicy, composer, NodeSetters.measurePolicy)
      RuntimeFunctions.updateNode(localMap, composer, NodeSetters.localMap)
      RuntimeFunctions.updateNode(keyHash, composer, NodeSetters.keyHash)
      RuntimeFunctions.applyBlock(composer, NodeSetters.keyHashBlock)
      RuntimeFunctions.updateNode(materialized, composer, NodeSetters.modifier)
      // The frame is 62 in size, shows level and shiny state, and its content lambda draws the
      // resolved style with the item.
      GiftItemViews.itemFrame(
        item.level,
        item.shiny,
        Sizes.size(empty, 62),
        false,
        ComposableLambdas.create(-237206212, GiftContent(shownStyle, item, 2), composer),
        composer,
        24960,
        8,
      )
      val slotLabel = ItemText.slotLabel(item.slot)
      // The slot label is drawn in ink at 66% alpha, at theme font size 9 and heavy weight.
      val labelColor = ColorMath.withAlpha(0.66f, PixelTheme.inkColor)
      val labelFont = PixelTheme.labelFont
      TextViews.text(
        slotLabel, null, labelColor, null, tb_2.d(PixelTheme.fontSize(9)),
        FontWeights.heavy, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 14156160, 0, 261930,
      )
      GiftItemViews.itemFooter(item.level, item.shiny, null, composer, 0)
      composer.end(true)
    } else {
      composer.skipToGroupEnd()
    }
    // A block is stored only when a restart scope is returned; it keeps the original changed value
    // and both arguments.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
      restartScope.updateBlock = IndexedRestart(changed, 17, item, style)
    }
  }

  /** GiftItemCard under the name the reward lambdas call it by. */
  @JvmStatic
  fun StarterGiftCard(item: GachaRolledItem, style: EquipmentStyle?, composer: GroupComposer, changed: Int) =
    GiftItemCard(item, style, composer, changed)

  @JvmStatic
  fun StarterGiftSheet(
    list: List<GachaRolledItem>?,
    styles: Map<String, EquipmentStyle>,
    enabled: Boolean,
    onEquipAll: ActionCallback,
    onDismiss: ActionCallback,
    composer: GroupComposer,
    changed: Int,
  ) {
    composer.startRestartGroup(1462135425)
    // Each argument has its own pair of bits: list 4/2, styles 32/16, enabled 256/128, onEquipAll
    // 2048/1024 and onDismiss 16384/8192. The 0x2493 mask reading 9362 (0x2492) sets shouldRender
    // false.
    val dirty = changed or (if (composer.changedInstance(list)) 4 else 2) or
      (if (composer.changedInstance(styles)) 32 else 16) or (if (composer.changed(enabled)) 256 else 128) or
      (if (composer.changedInstance(onEquipAll)) 2048 else 1024) or
      (if (composer.changedInstance(onDismiss)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
      // Visibility, reveal index and closing each compare the list against their own slot, so a
      // new list resets them to false, 0 and false; the coroutine scope below is made only once.
      val visibleChanged = composer.changed(list)
      var visibleSlot = composer.rememberedValue()
      val empty = Sentinels.empty
      if (visibleChanged || visibleSlot === empty) {
        visibleSlot = RuntimeFunctions.stateOf(false)
        composer.updateRememberedValue(visibleSlot)
      }
      val visible = visibleSlot as MutableState2<Boolean>
      val indexChanged = composer.changed(list)
      val indexSlot = composer.rememberedValue()
      val revealIndex =
        (if (indexChanged || indexSlot === empty) IntStates.rememberInt(0, composer) else indexSlot) as r2.a1_2
      val closingChanged = composer.changed(list)
      var closingSlot = composer.rememberedValue()
      if (closingChanged || closingSlot === empty) {
        closingSlot = RuntimeFunctions.stateOf(false)
        composer.updateRememberedValue(closingSlot)
      }
      val closing = closingSlot as MutableState2<Boolean>
      var scopeSlot = composer.rememberedValue()
      if (scopeSlot === empty) {
        scopeSlot = RuntimeFunctions.coroutineScope(composer)
        composer.updateRememberedValue(scopeSlot)
      }
      val scope = scopeSlot as ColorSource
      // Scale springs up from 0.92 to 1 when visible and shrinks back by a 200 ms tween when
      // hidden; alpha below uses the same specs between 0 and 1.
      val targetScale = if (visible.value) 1.0f else 0.92f
      val isVisible = visible.value
      val easing = StarterGiftEasing
      val stiffness = SmallPadding
      val scale = FloatAnimations.animate(
        targetScale,
        if (isVisible) MotionSpecs.spring(0.85f, stiffness, null, 4) else MotionSpecs.tween(200, 2, easing),
        "starterGiftScale",
        composer,
        3072,
      )
      val targetAlpha = if (visible.value) 1.0f else 0.0f
      val alphaSpec = if (visible.value) {
        MotionSpecs.spring(0.85f, stiffness, null, 4)
      } else {
        MotionSpecs.tween(200, 2, easing)
      }
      val alpha = FloatAnimations.animate(targetAlpha, alphaSpec, "starterGiftAlpha", composer, 3072)
      // The reveal task is rebuilt when the visible state, the list instance or the reveal index
      // object changes, but the effect is keyed on the list alone.
      val effectChanged = composer.changed(visible) or composer.changedInstance(list) or composer.changed(revealIndex)
      var effectSlot = composer.rememberedValue()
      if (effectChanged || effectSlot === empty) {
        effectSlot = GiftRevealTask(list, visible, revealIndex, null)
        composer.updateRememberedValue(effectSlot)
      }
      RuntimeFunctions.launchedEffect(list, composer, effectSlot as Function2<Any?, Any?, Any?>)
      var dismissSlot = composer.rememberedValue()
      if (dismissSlot === empty) {
        // Made once and kept, then passed as the first callback to je_2.a.
        dismissSlot = IndexedAction(8)
        composer.updateRememberedValue(dismissSlot)
      }
      je_2.a(
        dismissSlot as ActionCallback,
        DialogOptions(false, false, false),
        ComposableLambdas.create(
          -200856360,
          DialogContentLambda(
            scale, alpha, list, styles, revealIndex, closing, scope, visible, onDismiss, enabled, onEquipAll,
          ),
          composer,
        ),
        composer,
        438,
        0,
      )
    } else {
      composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
      restartScope.updateBlock = ComposableRestart(list, styles, enabled, onEquipAll, onDismiss, changed, 4)
    }
  }

  @JvmStatic
  fun onGiftDismissed(
    dismissed: MutableState2<Boolean>,
    closing: MutableState2<Boolean>,
    onEquipAll: ActionCallback,
    onDismiss: ActionCallback?,
    scope: ColorSource,
  ) {
    // The flag is set before onDismiss runs, so any second call returns here, even one made from
    // inside onDismiss; two quick taps invoke onDismiss only once.
    if (dismissed.value) {
      return
    }
    dismissed.value = true
    onDismiss?.invoke()
    // The launch happens only after onDismiss has returned, and the launched block receives
    // onEquipAll and the closing state.
    Coroutines.launch(scope, null, null, SharedSuspendBlock(onEquipAll, closing, null, 25), 3)
  }

  @JvmStatic
  fun StarterGiftChip(
    enabled: Boolean,
    item: GachaRolledItem,
    style: EquipmentStyle?,
    composer: GroupComposer,
    changed: Int,
  ) {
    composer.startRestartGroup(350410851)
    // enabled sets 4 or 2, item 32 or 16 and style 256 or 128; the result is then masked with 0x93
    // and compared with 146.
    val dirty = changed or (if (composer.changed(enabled)) 4 else 2) or (if (composer.changed(item)) 32 else 16) or
      (if (composer.changed(style)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
      val stiffness = LargePadding
      // The chip enters with a fade plus a scale from 0.6, both on springs using LargePadding
      // stiffness, and leaves with a plain fade; enabled's 0xe field is passed through unchanged.
      AnimatedVisibilities.show(
        enabled,
        null,
        Transitions.fadeIn(MotionSpecs.spring(0.6f, stiffness, null, 4), 2)
          .plus(Transitions.scaleIn(MotionSpecs.spring(0.6f, stiffness, null, 4), 0.6f, 4)),
        Transitions.fadeOut(null, 3),
        null,
        ComposableLambdas.create(23772299, GiftContent(item, style), composer),
        composer,
        dirty and 0xe or 0x30c00,
        18,
      )
    } else {
      composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
      restartScope.updateBlock = RestartCallback(enabled, item, style, changed, 10)
    }
  }
}
