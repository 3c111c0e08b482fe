/*
 * Casts untyped fields back by kind and applies one of two state updates. The first matches the
 * billing manager's account to the profile's user and copies the subscription flag into the
 * purchase manager's state. The second shows or dismisses a dialog from its text, visibility and
 * extra states.
 */
package app.buddy

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update
import billing.PurchaseManager
import billing.WaffoBillingManager
import billing.WaffoBillingState
import app.model.ProfilePayload

// kind 0 syncs the billing account with the profile, any other kind resets the dialog states
class StateSyncJob private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val state: Any?,
    private val info: Any?,
    private val store: Any?,
) {
    constructor(
        manager: PurchaseManager,
        profile: ProfilePayload?,
        billing: WaffoBillingManager,
        flag: Boolean,
    ) : this(0, flag, manager, profile, billing)

    constructor(
        flag: Boolean,
        text: MutableState<String?>,
        visible: MutableState<Boolean>,
        extra: MutableState<*>,
    ) : this(1, flag, text, visible, extra)

    suspend fun run() {
        when (kind) {
            0 -> {
                val profile = info as ProfilePayload?
                val accountId = profile?.user?.id
                if (accountId != null) {
                    rg.j.b0(64, accountId)
                }
                val billing = store as WaffoBillingManager
                var userId = profile?.user?.id
                // A blank id counts as no account, so an empty user id clears the billing account
                // and does not refresh it.
                if (userId.isNullOrBlank()) {
                    userId = null
                }
                // Only a changed id resets the billing state, so repeated runs with the same
                // profile leave it as it is. A refresh follows only when the new id is non-null.
                if (billing.accountUserId != userId) {
                    billing.accountUserId = userId
                    billing.stateFlow.value = WaffoBillingState()
                    if (userId != null) {
                        billing.refresh()
                    }
                }
                state as PurchaseManager
                state.stateFlow.update { it.copy(waffoSubscriptionActive = flag) }
            }

            else -> {
                val text = state as MutableState<String?>
                val visible = info as MutableState<Boolean>
                val extra = store as MutableState<Any?>
                // Nothing changes while the text is null. With text set, a true flag shows it, and
                // a false flag clears all three states only when the dialog is currently visible.
                if (text.value != null) {
                    if (flag) {
                        visible.value = true
                    } else if (visible.value) {
                        extra.value = null
                        text.value = null
                        visible.value = false
                    }
                }
            }
        }
    }
}
