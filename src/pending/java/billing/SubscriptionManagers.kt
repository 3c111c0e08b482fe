package billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Instant

/** The Play membership as the main screen shows it; [expiresAt] is epoch millis, null for none. */
class PlaySubscriptionState(private val active: Boolean, private val expiresAtMillis: Long?) {
    fun isActive(): Boolean = active

    fun expiresAt(): Long? = expiresAtMillis
}

/** The web (promo checkout) membership as the main screen shows it. */
class PromoSubscriptionState(private val active: Boolean, private val expiresAtMillis: Long?) {
    fun isActive(): Boolean = active

    fun expiresAt(): Long? = expiresAtMillis
}

/**
 * Follows the server-verified Play membership: active while the purchase manager reports it
 * verified, with the expiry of the last verified membership.
 */
class PlaySubscriptionManager(val purchaseManager: PurchaseManager) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val expires = MutableStateFlow<Long?>(null)
    private val current = MutableStateFlow(PlaySubscriptionState(false, null))

    init {
        scope.launch {
            purchaseManager.state.collect { billing ->
                current.value = PlaySubscriptionState(billing.serverPremium, if (billing.serverPremium) expires.value else null)
            }
        }
    }

    fun state(): StateFlow<PlaySubscriptionState> = current.asStateFlow()

    /** Takes the membership the server returned for a verified purchase. */
    fun record(membership: PlayVerifiedMembership) {
        expires.value = membership.expires?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
        current.update { PlaySubscriptionState(it.isActive() || membership.active, if (membership.active) expires.value else null) }
    }
}

/** Follows the web checkout membership of the [WaffoBillingManager]. */
class PromoSubscriptionManager(val waffoBillingManager: WaffoBillingManager) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val current = MutableStateFlow(PromoSubscriptionState(false, null))

    init {
        scope.launch {
            waffoBillingManager.state.collect { web ->
                current.value = PromoSubscriptionState(web.accessActive, null)
            }
        }
    }

    fun state(): StateFlow<PromoSubscriptionState> = current.asStateFlow()
}
