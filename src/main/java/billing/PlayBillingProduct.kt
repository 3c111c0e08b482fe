package billing

/**
 * priceAmountMicros is in millionths of a unit, so 9_990_000 means 9.99.
 */
data class PlayBillingProduct(
    val id: String,
    val kind: PlanType,
    val name: String,
    val formattedPrice: String,
    val periodLabel: String,
    val trialLabel: String?,
    val priceAmountMicros: Long?,
    val priceCurrencyCode: String?,
) {
    /** The store product id, under the name the paywall reads. */
    val productId: String get() = id
}
