package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.buddy.ActiveOfflineFocus
import app.buddy.FocusViewModel
import app.camera.SuspendTask2
import app.core.SpriteLoader
import app.model.InventoryItem
import app.pixel.PixelButton
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.ui.pixel.slotEmoji
import app.util2.LocaleText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The outfit screen's own state: where its sprites come from, and whether the character faces left. */
class OutfitScreenState(val spriteLoader: SpriteLoader) {
    /** Read by each animation block when it runs, so a flip in between loads the flipped animation. */
    var mirrored: Boolean by mutableStateOf(false)
}

/** The match panel's fixed parts in their lowered form. */
object PanelComposables {
    /** The join button's label. */
    @JvmField
    val joinButtonContent: @Composable RowScope.() -> Unit = {
        Text(LocaleText.get("加入"), color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp)
    }

    /** The full-backpack panel's first button: recycle the picked item to keep the new one. */
    @JvmField
    val primaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(LocaleText.get("回收"), color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp)
    }

    /** The full-backpack panel's second button: give the new item up. */
    @JvmField
    val secondaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(LocaleText.get("放弃"), color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp)
    }

    /** A vertical grid of [columns] with the given padding and spacing; [content] adds its items. */
    @JvmStatic
    fun itemGrid(
        columns: GridCells, modifier: Modifier, contentPadding: PaddingValues, verticalSpacing: Arrangement.Vertical,
        horizontalSpacing: Arrangement.Horizontal, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        @Suppress("UNCHECKED_CAST")
        LazyVerticalGrid(
            columns, modifier, contentPadding = contentPadding, verticalArrangement = verticalSpacing,
            horizontalArrangement = horizontalSpacing, content = content as LazyGridScope.() -> Unit,
        )
    }
}

/** Modifiers of the reward panel. */
object PanelModifiers {
    /** [modifier] scrolling vertically with a scroll state remembered in [composer]. */
    @JvmStatic
    fun scrolling(modifier: Modifier, composer: Composer): Modifier {
        var result = modifier
        PixelComponentsKt.run(composer) { result = modifier.verticalScroll(rememberScrollState()) }
        return result
    }
}

/** The paywall gift panel's claim button label. */
val PaywallButtonLabel: @Composable RowScope.() -> Unit = {
    Text(LocaleText.localized("领取"), color = AppTheme.textColor, fontSize = AppTheme.scaled(15).sp)
}

/** The page the paywall shows over its dialog: its privacy and terms links (PrivacyStateSetter 12 and 13) set it. */
typealias PaywallNotice = AppWebPage

/**
 * Sends the password reset mail of the account panel through the view model's account store; the
 * view model's state shows the sending flag, then the notice or the error.
 */
class PasswordRecoveryService(private val viewModel: FocusViewModel) {
    fun requestReset(email: String) {
        viewModel.viewModelScope.launch {
            SuspendTask2(viewModel, suspend { viewModel.authRepository.requestPasswordRecovery(email) }, 17).invoke(null)
        }
    }
}

/**
 * A notice panel's body: title, subtitle and description, the action and close. [timeoutMs] (when above
 * 0) closes it by itself; the action opens once [durationMs] has passed, counting down until then.
 */
fun NoticePanelBody(
    title: String,
    subtitle: String?,
    description: String,
    imageUrl: String?,
    timeoutMs: Long,
    onClick: () -> Unit,
    durationMs: Long,
    onDismiss: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    var remaining by remember { mutableLongStateOf(durationMs.coerceAtLeast(0L)) }
    LaunchedEffect(durationMs) {
        while (remaining > 0L) {
            delay(minOf(1000L, remaining))
            remaining = (remaining - 1000L).coerceAtLeast(0L)
        }
    }
    if (timeoutMs > 0L) {
        LaunchedEffect(timeoutMs) {
            delay(timeoutMs)
            onDismiss()
        }
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = AppTheme.textColor, fontSize = AppTheme.scaled(17).sp)
        if (!subtitle.isNullOrEmpty()) Text(subtitle, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(12).sp)
        Text(description, color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PixelButton(onDismiss, Modifier.weight(1f), AppTheme.secondary) { Text(LocaleText.localized("关闭"), color = AppTheme.textColor) }
            PixelButton(onClick, Modifier.weight(1f), AppTheme.primary, remaining == 0L) {
                Text(if (remaining > 0L) "${(remaining + 999) / 1000}s" else LocaleText.localized("前往"), color = AppTheme.textColor)
            }
        }
    }
}

/**
 * The offline focus sheet: title and back, then the timer panel (picker, or the running countdown).
 * Starting goes straight to [onStart] when [expanded], else to [onUpgrade]; with [hideWhenDragged] a
 * drag down closes the sheet.
 */
@Composable
fun OfflineScreenContent(
    onBack: () -> Unit,
    hideWhenDragged: Boolean,
    active: ActiveOfflineFocus?,
    expanded: Boolean,
    onStart: (Int) -> Unit,
    onUpgrade: () -> Unit,
    duration: MutableIntState,
    onFinish: () -> Unit,
) {
    val drag = if (hideWhenDragged) {
        Modifier.pointerInput(onBack) {
            var total = 0f
            detectVerticalDragGestures(
                onDragStart = { total = 0f },
                onDragEnd = { if (total > 120f) onBack() },
                onVerticalDrag = { _, amount -> total += amount },
            )
        }
    } else {
        Modifier
    }
    Column(
        Modifier.fillMaxWidth().then(drag).background(AppTheme.background, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .clickable(enabled = false) {}.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(LocaleText.localized("离线专注"), Modifier.weight(1f), color = AppTheme.textColor, fontSize = AppTheme.scaled(18).sp)
            Text("X", Modifier.clickable(onClick = onBack).padding(8.dp), color = AppTheme.textColor, fontSize = AppTheme.scaled(16).sp)
        }
        FocusTimerPanel(active, expanded, onStart, onUpgrade, active?.isSettling == true, duration, onFinish)
    }
}

/**
 * The wardrobe grid's pick: [item] becomes the selection with its place in [itemMap], its preview and
 * detail close and any earlier result goes; ids already worn ([selectedIds]) open the detail instead.
 */
class OnItemSelected(
    private val category: Any?,
    private val section: Any?,
    private val selectedIds: Set<*>,
    private val itemMap: Map<*, *>,
    private val selection: MutableState<Any?>,
    private val preview: MutableState<Any?>,
    private val selectionIndex: MutableIntState,
    private val detail: MutableState<Any?>,
    private val detailVisible: MutableState<Any?>,
    private val detailIndex: MutableIntState,
    private val result: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val id = (item as? InventoryItem)?.id ?: item
        val index = itemMap.keys.indexOf(id).coerceAtLeast(0)
        result.value = null
        if (id in selectedIds) {
            detail.value = item
            detailIndex.intValue = index
            detailVisible.value = true
        } else {
            selection.value = item
            selectionIndex.intValue = index
            preview.value = null
            detailVisible.value = false
        }
    }
}

/** The leaderboard's equipment sheet: the entry's items by slot, then [content]. */
@Composable
fun OutfitScreenPreview(items: List<InventoryItem>, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (item in items) {
                Text(
                    item.customName ?: item.styleSlug,
                    Modifier.background(AppTheme.secondary, PixelComponentsKt.PixelShape).padding(horizontal = 6.dp, vertical = 2.dp),
                    color = AppTheme.textColor,
                    fontSize = AppTheme.scaled(11).sp,
                )
            }
        }
        content()
    }
}

/**
 * One row of a passport region (two scenes a row) in its lazy-list form: each scene a card with its name,
 * the pinned one marked and the ones above [level] locked with their level; an unlocked card pins its scene
 * through [onPick] and closes the sheet ([onDismiss]).
 */
class PassportRegionRow(
    private val rows: List<List<*>>,
    private val level: Int,
    private val pinnedSceneId: String,
    private val onPick: Function1<*, *>,
    private val onDismiss: Function0<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (scene in rows[index].filterIsInstance<app.core.SceneDefinition>()) {
                val unlocked = scene.unlockLevel <= level
                Column(
                    Modifier.weight(1f).background(AppTheme.background, PixelComponentsKt.PixelShape)
                        .border(PixelComponentsKt.BORDER, if (scene.id == pinnedSceneId) AppTheme.highlight else AppTheme.borderColor, PixelComponentsKt.PixelShape)
                        .clickable(enabled = unlocked) {
                            (onPick as Function1<Any?, Any?>).invoke(scene.id)
                            onDismiss.invoke()
                        }.padding(8.dp),
                ) {
                    Text(
                        (if (scene.id == pinnedSceneId) "\ud83d\udccc " else "") + scene.localizedName,
                        color = if (unlocked) AppTheme.textColor else AppTheme.textSecondary,
                        fontSize = AppTheme.scaled(12).sp,
                    )
                    if (!unlocked) Text("\ud83d\udd12 Lv ${scene.unlockLevel}", color = AppTheme.textSecondary, fontSize = AppTheme.scaled(10).sp)
                }
            }
            if (rows[index].size < 2) androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
        }
    }
}

/** The passport's summary item: the destinations unlocked at [level] ([unlocked]) of all [totalCount] (DestinationPanel) in a panel. */
class PassportSummaryItem(private val totalCount: Int, private val level: Int, private val unlocked: List<Any>) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        app.scene.PixelPanel(Modifier.fillMaxWidth(), contentPadding = 12.dp) { DestinationPanel(level, unlocked.size, totalCount)(this) }
    }
}
