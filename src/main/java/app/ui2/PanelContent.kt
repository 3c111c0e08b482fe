/*
 * Builds two panel bodies: a focus-session overlay and a starter-gift reveal panel.
 * FocusOverlayContent works out a paused flag from the session and the companion phase. It turns
 * three caller-owned boolean states into remembered click handlers and passes them, with the
 * elapsed time, to FocusTimerCard above the navigation bar. StarterGiftPanelContent shows
 * headings, a three-column grid of gift items revealed one by one through an IntState counter, a
 * hint line and two buttons. Both button actions share the isClaiming flag, the coroutine scope,
 * the equipped state and the dismiss callback, and both buttons stay disabled while isBusy is set
 * or a claim is running.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.StateSetter
import core.ScopedAction
import core.SessionExtras
import data.FocusTask
import focus.CompanionPhase
import focus.CompanionState
import app.buddy.ActiveFocus as FocusState
import i18n.Localization
import kotlinx.coroutines.CoroutineScope
import app.model.EquipmentStyle
import model.OutfitItem
import pixel.PixelButton
import theme.PixelTheme

@Composable
internal fun AnimatedVisibilityScope.FocusOverlayContent(
    focusState: FocusState,
    task: FocusTask,
    isLocked: Boolean,
    companionState: CompanionState,
    extras: SessionExtras,
    onFinish: () -> Unit,
    expandedState: MutableState<Boolean>,
    selectionState: MutableState<Boolean>,
    confirmState: MutableState<Boolean>,
) {
    // The timer counts as paused while the session is paused or the companion is leaving.
    val isPaused = focusState.isPaused || companionState.phase == CompanionPhase.LEAVING
    // remember has no keys here, so the handler is built once and keeps the first expandedState it
    // received, even if the caller later passes a different state object.
    val onExpand: () -> Unit = remember { StateAction(expandedState, 8) }
    // The no-op is remembered so that FocusTimerCard gets the same lambda instance on every
    // recomposition.
    val onIdle: () -> Unit = remember { {} }
    val onSelect = remember { StateAction(selectionState, 14) }
    val onConfirm: () -> Unit = remember { StateAction(confirmState, 9) }
    // Arguments are positional, so their order must match FocusTimerCard's parameters. Several of
    // them are () -> Unit, so swapping two handlers would still compile.
    FocusTimerCard(
        focusState.elapsedMillis,
        Localization.text("\u5df2\u4e13\u6ce8"),
        task,
        isLocked,
        isPaused,
        extras,
        onExpand,
        onFinish,
        onIdle,
        onSelect,
        onConfirm,
        Modifier.windowInsetsPadding(WindowInsets.navigationBars),
    )
}

@Composable
internal fun ColumnScope.StarterGiftPanelContent(
    items: List<OutfitItem>,
    styles: Map<String, EquipmentStyle>,
    revealedCount: IntState,
    isClaiming: MutableState<Boolean>,
    scope: CoroutineScope,
    equippedState: MutableState<Boolean>,
    onDismiss: () -> Unit,
    isBusy: Boolean,
    onStored: () -> Unit,
) {
    // Computed once and shared by both hint texts so that they stay the same size.
    val hintSize = PixelTheme.textSize(10)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                Localization.text("\u542f\u822a\u793c\u5305"),
                color = PixelTheme.accent,
                fontSize = PixelTheme.textSize(11).sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PixelTheme.font,
            )
            Text(
                Localization.text("\u4f60\u7684\u7b2c\u4e00\u6279\u884c\u5934\uff01"),
                color = PixelTheme.text,
                fontSize = PixelTheme.textSize(20).sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PixelTheme.font,
            )
            Text(
                Localization.text("\u8fd8\u85cf\u7740\u4e00\u4ef6\u91d1\u8272\u7684\u5462\uff5e"),
                color = PixelTheme.text.copy(alpha = 0.66f),
                fontSize = hintSize.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PixelTheme.font,
            )
        }
        // Rows of three items; an item is revealed once its index is below the revealed count.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // With seven items, chunked(3) yields rows of 3, 3 and 1 items.
            items.chunked(3).forEachIndexed { rowIndex, rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    rowItems.forEachIndexed { columnIndex, item ->
                        val index = rowIndex * 3 + columnIndex
                        Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                            // Reading intValue during composition subscribes this cell, so cells
                            // flip to revealed as the counter rises. A count of 0 reveals none,
                            // and a count at or above items.size reveals all. The style lookup
                            // yields null for an id missing from styles.
                            GiftItemCell(index < revealedCount.intValue, item, styles[item.id])
                        }
                    }
                    // Empty cells keep the last row aligned with the full ones.
                    repeat(3 - rowItems.size) {
                        // A last row holding one item gets two spacers, so all three slots weigh
                        // 1f and that item stays one third wide, like the items above it.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
        Text(
            Localization.text("\u53ef\u4ee5\u4e00\u952e\u5168\u90e8\u7a7f\u4e0a\uff0c\u6216\u5148\u653e\u8fdb\u80cc\u5305\u6162\u6162\u642d \u2728"),
            modifier = Modifier.fillMaxWidth(),
            color = PixelTheme.text.copy(alpha = 0.66f),
            fontSize = hintSize.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PixelTheme.font,
            textAlign = TextAlign.Center,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The keys are the state holders, not their values, so the action is rebuilt only when
            // a different MutableState, scope or callback is passed in, not when isClaiming flips.
            val onEquipAll: () -> Unit = remember(isClaiming, scope, equippedState, onDismiss) {
                ScopedAction(scope, isClaiming, onDismiss, equippedState, 9)
            }
            // Reading isClaiming.value here makes both buttons recompose and disable as soon as a
            // claim starts, which prevents a second tap from starting another claim.
            PixelButton(
                onClick = onEquipAll,
                modifier = Modifier.weight(1f),
                color = PixelTheme.primary,
                enabled = !isBusy && !isClaiming.value,
                height = 56.dp,
                content = StarterGiftButtonContent.equipAll,
            )
            // Uses the same keys as the equip-all action plus onStored, which only this action
            // receives.
            val onStoreInBag: () -> Unit = remember(isClaiming, scope, equippedState, onDismiss, onStored) {
                BackpackAction(isClaiming, equippedState, onStored, onDismiss, scope)
            }
            PixelButton(
                onClick = onStoreInBag,
                modifier = Modifier.weight(1f),
                color = PixelTheme.secondary,
                enabled = !isBusy && !isClaiming.value,
                height = 56.dp,
                content = StarterGiftButtonContent.storeInBag,
            )
        }
    }
}
