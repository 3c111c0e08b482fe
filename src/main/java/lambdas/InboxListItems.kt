package lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.InboxMessage

/**
 * List contents of the inbox panels; kind selects the contents.
 * 8: one row per message, its title in bold while unread; a tap hands the message to onOpen.
 * The panel states are kept as the panel built them.
 */
class InboxListItems(
    @JvmField val messages: List<*>,
    @JvmField val onOpen: Function1<*, *>,
    @JvmField val panelState: MutableState<*>,
    @JvmField val extraState: MutableState<*>,
    @JvmField val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val open = onOpen as (Any?) -> Any?
        scope.items(messages.filterIsInstance<InboxMessage>(), key = { it.id }) { message ->
            Text(
                message.title,
                fontWeight = if (message.isRead) FontWeight.Normal else FontWeight.Bold,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { open(message) }
                    .padding(vertical = 10.dp),
            )
        }
    }
}
