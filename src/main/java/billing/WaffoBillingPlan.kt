package billing

/**
 * Price, currency and period stay strings, carried without parsing.
 */
data class WaffoBillingPlan(
    val id: Language,
    val price: String,
    val currency: String,
    val billingPeriod: String,
    val isEarlyBird: Boolean,
) {
    /** The plan as the paywall selects it. */
    val planId: Language get() = id
}
