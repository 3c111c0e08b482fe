package lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.localization.Localizer
import app.model.BuddyChatMessage

/**
 * Panel bodies of the buddy chat; kind selects the body.
 * 7: the chat history: a title row with the close action, then every message with its sender's
 * name, in the given list state.
 */
class ChatHistoryBody(
    @JvmField val modifier: Modifier,
    @JvmField val messages: List<*>,
    @JvmField val listState: LazyListState,
    @JvmField val onClose: () -> Unit,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = {
            Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(Localizer.localize("\u804a\u5929\u8bb0\u5f55"), fontWeight = FontWeight.Bold)
                    Text(Localizer.localize("\u5173\u95ed"), Modifier.clickable(onClick = onClose))
                }
                LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    items(messages.filterIsInstance<BuddyChatMessage>(), key = { it.id }) { message ->
                        Text("${message.displayName}: ${message.body.orEmpty()}")
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}
