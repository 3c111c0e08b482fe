/*
 * Packs many small lambda bodies into one Function2 class: a constructor stores three captured
 * values and a switch index, and invoke casts the captures to what that index expects and runs the
 * matching body. For most indices p1 is the Composer and p2 the changed flags, but index 2 takes
 * p1 as a Float and reads no composer. Some bodies test shouldExecute and then either emit their
 * own content or skip the group, while others forward straight to one composable with fixed flags
 * from updateChangedFlags. Every path returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.serialization.InternalSerializationApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.pixel

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.core.HappinessCategory
import app.model.EquipmentSlot
import app.model.EquipmentStyle
import app.model.FocusSummaryData
import app.model.InboxMessage
// import app.model.InboxNotice
import app.model.InventoryItem
import app.model.ProfilePayload
import app.scene.ColorRole
import app.scene.PixelDialog
import app.scene.PixelPage
import app.scene.PixelPanel
import app.scene.PixelScrim
import app.ui.common.LabeledPanelContent
import app.ui2.EquipmentSlotRow
import app.ui2.FocusSummaryScreen
import app.ui2.HappinessCategorySection
import app.ui2.HappinessCollectionSnapshot
import app.ui2.InboxMessageRow
import app.ui2.InboxNoticeRow
import app.ui2.InventoryItemDetail
import app.ui2.InventoryItemRow
import app.ui2.LabeledValueRow
import app.ui2.ProfileSection
import com.melreno.dazepixel.DazepixelApplication
import kotlin.jvm.internal.Ref
import leaderboard.RankingDialogContent
import leaderboard.RankingEntry
import r2.h
import app.closures.currentCompositionLocalMap
import app.closures.shouldExecute
import app.closures.materializeModifier

/**
 * Several composable lambdas sharing one class; [switchIndex] selects which body runs.
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body in invoke. Indices 1 to 12 have their own branches, and any other value
     * runs the else branch.
     */
    val switchIndex: Int
    /**
     * The captures are stored untyped, and their meaning depends on switchIndex: capture0 is a
     * Modifier for 1 and 4 but a Ref.FloatRef for 2. A capture of the wrong type makes the cast in
     * invoke throw ClassCastException.
     */
    val capture0: Any?
    val capture1: Any?
    val capture2: Any?

    constructor(capture0: Any?, capture1: Any?, capture2: Any?, switchIndex: Int) {
        this.switchIndex = switchIndex
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
    }

    /**
     * Needed because captures are cast to generic types such as r2.u0<Any?> and () -> Unit, which
     * cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchIndex) {
            // Left out: TextFieldRootBox is not identifiable (see README)
//          0 -> {
//              val modifier = capture0 as Modifier
//              val manager = capture1 as TextFieldSelectionManager
//              val content = capture2 as c3.f_2
//              val composer = p1 as Composer
//              TextFieldRootBox(modifier, manager, content, composer, updateChangedFlags(385))
//          }
            1 -> {
                val modifier = capture0 as Modifier
                val state = capture1 as r2.u0<Any?>
                val content = capture2 as c3.f_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument comes from the low two bits of changed: changed 6 (6 and 3 =
                // 2) passes false and changed 1 passes true. When shouldExecute returns false, the
                // else branch calls skipToGroupEnd instead of emitting the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var callback = composer.rememberedValue()
                    // Composer.Empty appears only when nothing is remembered yet, so the
                    // StateUpdater is built once. Later runs reuse it, and it still holds the
                    // state captured on the first run.
                    if (callback === Composer.Empty) {
                        callback = StateUpdater(state, 4)
                        composer.updateRememberedValue(callback)
                    }
                    val extendedModifier = g4.b0_2.k(modifier, callback as Function1<Any?, Unit>)
                    val measurePolicy = s1.q_2.d(i3.b_2.V, true)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(extendedModifier)
                    val factory = ComposeUiNode.Constructor
                    // Emits a layout node holding the content.
                    composer.startReusableNode()
                    // inserting is true on the first composition, when a new node is created. On
                    // recomposition the existing node at this position is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setters run on both paths. Updater.set applies a value on insert or
                    // when it differs from the one last recorded.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    r2.p_2.H(composer, i4.g_2.h)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // This is invoked between the node's start and endNode, so whatever content
                    // emits becomes a child of this node.
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val previousValue = capture0 as Ref.FloatRef
                val scrollingLogic = capture1 as o1.l2_2
                val scrollScope = capture2 as o1.i2_2
                // Here p1 is a Float and p2 is not read. previousValue outlives the call, so each
                // call measures its step from the total kept so far.
                val currentValue = p1 as Float
                // Scrolls by the step since the last value and adds what was consumed.
                val delta = scrollingLogic.h(scrollingLogic.d(currentValue - previousValue.element))
                val logic = scrollScope.a
                val consumed = scrollingLogic.d(scrollingLogic.g(logic.c(logic.k, delta, 1)))
                // Only the consumed amount is added. With previousValue 0, currentValue 10 and 6
                // consumed, the total becomes 6, and a next value of 12 gives a step of 6, which
                // includes the 4 left over.
                previousValue.element += consumed
            }
            3 -> {
                val mode = capture0 as () -> Unit
                val entry = capture1 as RankingEntry
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The scrim is emitted before the dialog within this group. capture2 reaches
                    // RankingDialogContent uncast, while mode goes both to PixelDialog and to that
                    // content.
                    PixelScrim(0.0f, composer, 6)
                    PixelDialog(
                        mode,
                        null,
                        c3.l_2.d(1756080575, RankingDialogContent(entry, mode, capture2, 0), composer),
                        composer,
                        3120,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val modifier = capture0 as Modifier
                val contentPadding = capture1 as s1.n1_2
                val content = capture2 as c3.f_2
                val composer = p1 as Composer
                // Forwards without a shouldExecute check. The flags come from the constant
                // updateChangedFlags(433), so p2 is never read. Branches 5 and 7 to 12 and the
                // else branch follow the same pattern with their own constants.
                PixelPage(modifier, contentPadding, content, composer, updateChangedFlags(433))
            }
            5 -> {
                val payload = capture0 as ProfilePayload
                val map = capture1 as Map<*, *>
                val onClick = capture2 as () -> Unit
                val composer = p1 as Composer
                ProfileSection(payload, map, onClick, composer, updateChangedFlags(9))
            }
            6 -> {
                val title = capture0 as String
                val avatarStageBg = capture1 as String
                val mode = capture2 as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A LabeledPanelContent built from title, avatarStageBg and mode is passed
                    // through c3.l_2.d as the PixelPanel argument after ColorRole.Dark.
                    PixelPanel(
                        null,
                        0L,
                        16f,
                        ColorRole.Dark,
                        c3.l_2.d(-320889029, LabeledPanelContent(title, avatarStageBg, mode, 2), composer),
                        composer,
                        28032,
                        3,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val summary = capture0 as FocusSummaryData
                // This casts to ArrayList, not List, so a captured list of any other List type
                // throws ClassCastException here. Branch 11 does the same for entries.
                val tasks = capture1 as ArrayList<*>
                val application = capture2 as DazepixelApplication
                val composer = p1 as Composer
                FocusSummaryScreen(summary, tasks, application, composer, updateChangedFlags(1))
            }
            8 -> {
                val slot = capture0 as EquipmentSlot
                val style = capture1 as EquipmentStyle
                val onClick = capture2 as () -> Unit
                val composer = p1 as Composer
                EquipmentSlotRow(slot, style, onClick, composer, updateChangedFlags(1))
            }
            9 -> {
                val item = capture0 as InventoryItem
                val onDraw = capture1 as () -> Unit
                val onOpenDetail = capture2 as () -> Unit
                val composer = p1 as Composer
                InventoryItemDetail(item, onDraw, onOpenDetail, composer, updateChangedFlags(385))
            }
            10 -> {
                val label = capture0 as String
                val value = capture1 as String
                val extra = capture2 as String
                val composer = p1 as Composer
                LabeledValueRow(label, value, extra, composer, updateChangedFlags(1))
            }
            11 -> {
                val category = capture0 as HappinessCategory
                val entries = capture1 as ArrayList<*>
                val snapshot = capture2 as HappinessCollectionSnapshot
                val composer = p1 as Composer
                HappinessCategorySection(category, entries, snapshot, composer, updateChangedFlags(1))
            }
            12 -> {
                val inventoryItem = capture0 as InventoryItem
                val style = capture1 as EquipmentStyle
                val onClick = capture2 as () -> Unit
                val composer = p1 as Composer
                InventoryItemRow(inventoryItem, style, onClick, composer, updateChangedFlags(385))
            }
            // Left out: InboxNotice is not identifiable (see README)
//          13 -> {
//              val notice = capture0 as InboxNotice
//              val style = capture1 as EquipmentStyle
//              val onClick = capture2 as () -> Unit
//              val composer = p1 as Composer
//              InboxNoticeRow(notice, style, onClick, composer, updateChangedFlags(1))
//          }
            else -> {
                // Reached for every switchIndex outside 1 to 12, including 0 and 13, so those
                // captures must be an InboxMessage, a Map and a () -> Unit.
                val message = capture0 as InboxMessage
                val map = capture1 as Map<*, *>
                val onClick = capture2 as () -> Unit
                val composer = p1 as Composer
                InboxMessageRow(message, map, onClick, composer, updateChangedFlags(393))
            }
        }
        // All branches fall through to here, so invoke returns Unit even for the Float callback of
        // branch 2.
        return Unit
    }

    /**
     * Assigns the same fields as the four-argument constructor. Here switchIndex is the fifth
     * argument, and i is not stored.
     */
    constructor(capture0: Any?, capture1: Any?, capture2: Any?, i: Int, switchIndex: Int) {
        this.switchIndex = switchIndex
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
    }
}
