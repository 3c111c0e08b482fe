package app.ui2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.BuddyChatMessage
import app.model.BuddyRoomMember
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/** The panel shown while the shared scene closes: the buddy is leaving. */
val LeavingPanelContent: @Composable ColumnScope.() -> Unit = {
    Text(LocaleText.localized("正在离开…"), color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(15).sp)
}

/** The panel shown while the shared scene loads. */
val LoadingPanelContent: @Composable ColumnScope.() -> Unit = {
    Text(LocaleText.localized("加载中…"), color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(15).sp)
}

/** The header of the chat panel: who wrote the picked message, and its text; a hint while none is picked. */
@Composable
fun MessageHeaderContent(selectedMessage: BuddyChatMessage?) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
        if (selectedMessage == null) {
            Text(LocaleText.localized("聊天"), color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp)
        } else {
            Text(selectedMessage.displayName, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
            Text(selectedMessage.body.orEmpty(), color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp, maxLines = 2)
        }
    }
}

/**
 * The chat history sheet at the bottom of the screen: the messages, oldest first, in [listState]; dimmed
 * while a drag is under way ([dragging]); [gestureModifier] carries the drag that closes it, a tap on the
 * empty area above closes it too.
 */
@Composable
fun MessageHistoryPanel(
    interactionSource: MutableInteractionSource,
    dragging: MutableState<Boolean>,
    gestureModifier: Modifier,
    messages: List<BuddyChatMessage>,
    listState: LazyListState,
    onDismiss: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth().clickable(interactionSource, null, onClick = onDismiss))
        Column(
            Modifier.fillMaxWidth().fillMaxHeight(0.6f).alpha(if (dragging.value) 0.85f else 1f)
                .background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .then(gestureModifier).navigationBarsPadding().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Box(Modifier.align(Alignment.CenterHorizontally).padding(2.dp).background(AppTheme.borderColor).padding(horizontal = 20.dp, vertical = 2.dp))
            LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items(messages, key = { it.id }) { message ->
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(message.displayName, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
                        Text(message.body.orEmpty(), color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp)
                    }
                }
            }
        }
    }
}

/** The share sheet's launcher actions: tag 1 picks the screenshot to share (any image). */
class LauncherActions(private val launcher: ManagedActivityResultLauncher<*, *>, private val tag: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (tag) {
            1 -> (launcher as ManagedActivityResultLauncher<String, *>).launch("image/*")
        }
    }
}

/** Text styles of the walk screen: the outline under name labels. */
object LabelStyles {
    val outline: Shadow = Shadow(Color.Black, Offset(1f, 1f), 0f)
}

/** How a collection list draws its items; the default look only. */
enum class ListItemStyle {
    DEFAULT,
}

/**
 * The key functions of the lazy lists: tag 10 keys a good-thing story by its id.
 */
class KeyLambda(private val tag: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (tag) {
        10 -> (item as app.core.GoodThingStory).id
        else -> item.hashCode()
    }
}

/** The key functions of the passport list: tag 5 keys a row of entries by the entries it holds. */
class KeySelector(private val tag: Int) : (Any?) -> Any {
    override fun invoke(row: Any?): Any = when (tag) {
        5 -> "row-" + (row as List<*>).joinToString("|")
        else -> row.hashCode()
    }
}

/** The reveal state of a starter item card. */
enum class ItemState {
    HIDDEN,
    REVEALED,
}

/** A room member is keyed by its user id. */
val BuddyRoomMember.id: String get() = userId

/** The sprite layers the member is drawn from: the item ids of its sprite key. */
fun BuddyRoomMember.layerNames(): List<Int> = parseSpriteIds()
