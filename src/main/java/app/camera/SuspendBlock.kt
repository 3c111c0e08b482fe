package app.camera

import app.buddy.BuddySession
import app.buddy.FocusViewModel
import app.model.FocusCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Suspend blocks of the view model's buddy chat and category actions, selected by [kind]:
 * 0 sends a buddy chat message, 8 deletes a custom focus category.
 */
class SuspendBlock(
    private val viewModel: FocusViewModel,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int = 0,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> deleteCategory(first as String, second as FocusCategory)
            else -> sendMessage(first as BuddySession, second as String)
        }
    }

    /**
     * The room shows the message as sending until the server answers; the sent message is added
     * to the room it was written in, and a failure shows the error.
     */
    private suspend fun sendMessage(session: BuddySession, message: String) {
        val state = viewModel.state
        state.update { it.copy(buddySession = it.buddySession?.copy(isSendingMessage = true)) }
        runCatching { viewModel.buddyApi.sendMessage(message) }
            .onSuccess { sent ->
                state.update { current ->
                    val room = current.buddySession
                    if (room == null || room.roomId != session.roomId) {
                        current
                    } else {
                        current.copy(
                            buddySession = room.copy(
                                isSendingMessage = false,
                                messages = room.messages.filterNot { it.id == sent.id } + sent,
                            )
                        )
                    }
                }
            }
            .onFailure { error ->
                state.update {
                    it.copy(
                        buddySession = it.buddySession?.copy(isSendingMessage = false),
                        error = viewModel.userMessageFor(error),
                    )
                }
            }
    }

    /** Deletes the category on the server, then drops it; a deleted selection falls back to "focus". */
    private suspend fun deleteCategory(remoteId: String, category: FocusCategory) {
        val state = viewModel.state
        state.update { it.copy(focusCategoryWorking = true, focusCategoryError = null) }
        runCatching { viewModel.repository.deleteFocusCategory(remoteId) }
            .onSuccess {
                state.update { current ->
                    current.copy(
                        focusCategories = current.focusCategories.filterNot { it.id == category.id },
                        selectedFocusCategoryKey =
                            if (current.selectedFocusCategoryKey == category.id) "focus" else current.selectedFocusCategoryKey,
                        focusCategoryWorking = false,
                    )
                }
                viewModel.localStore.setSelectedFocusCategoryKey(state.value.selectedFocusCategoryKey)
                viewModel.persistCustomCategories()
            }
            .onFailure { error ->
                state.update { it.copy(focusCategoryWorking = false, focusCategoryError = viewModel.userMessageFor(error)) }
            }
    }
}
