package app.buddy

import app.core.AccountStatus
import com.google.android.gms.internal.mlkit_vision_face_bundled.sf_2
import kotlinx.coroutines.flow.update

/**
 * Runs [action]; on success applies the returned [AccountStatus], either
 * directly to the state or, when [persistProfile] is set, through
 * [FocusViewModel.switchAccount]. A failure is shown as an error.
 */
internal class ExecuteAndApply(
    private val controller: FocusViewModel,
    private val action: suspend () -> AccountStatus,
    private val persistProfile: Boolean,
    private val statusMessage: String?,
) {
    suspend operator fun invoke() {
        // The previous error and message are cleared before the action runs.
        controller.mutableState.update { it.copy(syncing = true, error = null, statusMessage = null) }
        runCatching { action() }
            .onSuccess { status ->
                if (!persistProfile) {
                    controller.mutableState.update {
                        it.copy(accountStatus = status, syncing = false, statusMessage = statusMessage)
                    }
                    controller.onAccountStatusApplied()
                } else {
                    // With persistProfile set, applying the state is left to switchAccount, so
                    // onAccountStatusApplied is not called here.
                    controller.switchAccount(status, statusMessage)
                }
            }
            .onFailure { error ->
                controller.mutableState.update {
                    // A failure with no message still produces an error, built from an empty
                    // string.
                    it.copy(syncing = false, error = sf_2.d(error.message.orEmpty()))
                }
            }
    }
}
