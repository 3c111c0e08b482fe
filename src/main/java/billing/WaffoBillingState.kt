package billing

/**
 * Defaults describe the state before any fetch: no access, revision 0, no error.
 */
data class WaffoBillingState(
    val isLoading: Boolean = false,
    val isCreatingCheckout: Boolean = false,
    val plans: List<WaffoBillingPlan> = emptyList(),
    val checkoutUrl: String? = null,
    val accessActive: Boolean = false,
    val entitlementRevision: Long = 0,
    val errorMessage: String? = null,
) {
    val loading: Boolean get() = isLoading
    val purchasing: Boolean get() = isCreatingCheckout
    val message: String? get() = errorMessage

    /** Web membership as the server reported it. */
    fun isActive(): Boolean = accessActive

    /** The key the main screen's entitlement effect restarts on: the web entitlement revision. */
    fun expiresAt(): Long = entitlementRevision
}
