/*
 * Maps the fixed Play Billing product ids to a plan type, a billing kind, a display label and a
 * sort position. The list order also sets the sort order: subscriptions come first, then the
 * lifetime product.
 */
package billing

object PremiumProductCatalog {
    val subscriptionIds = listOf(
        "sampledev.dazepixel.premium.monthly",
        "sampledev.dazepixel.premium.yearly",
    )
    val lifetimeIds = listOf("sampledev.dazepixel.premium.lifetime")
    val allProductIds = subscriptionIds + lifetimeIds

    /**
     * An id outside the three known ones throws IllegalStateException through error();
     * getBillingType does the same.
     */
    fun getPlanType(productId: String): PlanType = when (productId) {
        "sampledev.dazepixel.premium.monthly" -> PlanType.MONTHLY
        "sampledev.dazepixel.premium.yearly" -> PlanType.YEARLY
        "sampledev.dazepixel.premium.lifetime" -> PlanType.LIFETIME
        else -> error("Unknown Play Billing product: $productId")
    }

    fun getBillingType(productId: String): BillingProductType = when (productId) {
        "sampledev.dazepixel.premium.monthly" -> BillingProductType.SUBSCRIPTION
        "sampledev.dazepixel.premium.yearly" -> BillingProductType.SUBSCRIPTION
        "sampledev.dazepixel.premium.lifetime" -> BillingProductType.IN_APP
        else -> error("Unknown Play Billing product: $productId")
    }

    /**
     * This lookup goes through getPlanType, so an unknown id also throws here.
     */
    fun getDisplayName(productId: String): String = when (getPlanType(productId)) {
        PlanType.MONTHLY -> "月度会员"
        PlanType.YEARLY -> "年度会员"
        PlanType.LIFETIME -> "终身会员"
    }

    /**
     * An unknown id sorts last. For example, the yearly id returns index 1, and an unlisted id
     * returns Int.MAX_VALUE.
     */
    fun getSortOrder(productId: String): Int {
        val index = allProductIds.indexOf(productId)
        return if (index < 0) Int.MAX_VALUE else index
    }
}
