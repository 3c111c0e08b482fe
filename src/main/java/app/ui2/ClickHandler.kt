/*
 * Decides what a tap on a reward list entry does, based on whether the entry has a reward and
 * whether it was read.
 */
package app.ui2

import app.model.RewardEntry
import androidx.compose.runtime.MutableState

// 有 reward 的条目：isRead 为 true 时打开对话框，否则把 id 交给回调；没有 reward 时记为选中。
class ClickHandler(
    private val state: RewardEntry,
    private val onDismiss: (String) -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val selectedState: MutableState<RewardEntry?>,
) : () -> Unit {
    override operator fun invoke() {
        if (state.reward != null) {
            // A null isRead counts as unread, so the id goes to onDismiss.
            if (state.isRead == true) showDialog.value = true else onDismiss(state.id)
        } else {
            selectedState.value = state
        }
    }
}
