package billing

/**
 * Immutable snapshot. PurchaseResultHandler changes it only through copy() on _state.
 */
data class PlayBillingState(
    val isConnecting: Boolean,
    val isReady: Boolean,
    val isLoadingProducts: Boolean,
    val products: List<PlayBillingProduct>,
    val ownedProductIds: Set<String>,
    val pendingProductIds: Set<String>,
    val syncingProductIds: Set<String>,
    val unsyncedProductIds: Set<String>,
    val serverPremium: Boolean,
    val serverEntitlementRevision: Long,
    val errorMessage: String?,
    val purchaseMessage: String?,
    /** The web (Waffo) subscription of the signed-in account is active (StateSyncJob writes it). */
    val waffoSubscriptionActive: Boolean = false,
) {
    /** Play membership as the server verified it. */
    fun isActive(): Boolean = serverPremium

    /**
     * The key the main screen's entitlement effect restarts on: the server entitlement revision,
     * which grows with each verified purchase.
     */
    fun expiresAt(): Long = serverEntitlementRevision
}
