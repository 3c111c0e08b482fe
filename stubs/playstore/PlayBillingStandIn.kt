// Stand-in for the Play Store's billing service, which is not on this machine: a BillingClient that the app's purchase manager is handed in place of the library's own. It answers unpaid: the premium products with their prices, no purchase owned, and a purchase flow that ends without a payment; only test code may set it to paid.
package playstore

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import org.json.JSONArray
import org.json.JSONObject

class PlayBillingStandIn private constructor(
    private val context: Context,
    private val listener: PurchasesUpdatedListener?,
) : BillingClient() {

    /** Mirrors BillingClient.newBuilder: the calls the purchase manager makes on the builder. */
    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(params: PendingPurchasesParams): Builder = this

        fun build(): BillingClient = PlayBillingStandIn(context, listener)
    }

    private val main = Handler(Looper.getMainLooper())
    @Volatile private var state = ConnectionState.DISCONNECTED

    override fun isReady(): Boolean = state == ConnectionState.CONNECTED

    override fun getConnectionState(): Int = state

    override fun startConnection(listener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun endConnection() {
        state = ConnectionState.CLOSED
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val requested = (params.zza() as List<*>).filterIsInstance<QueryProductDetailsParams.Product>()
        val details = requested.mapNotNull { product ->
            PRODUCTS.firstOrNull { it.id == product.zza() && it.type == product.zzb() }?.let { productDetails(it) }
        }
        main.post {
            listener.onProductDetailsResponse(result(checkReady()), QueryProductDetailsResult.create(if (isReady) details else emptyList(), emptyList()))
        }
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val type = params.zza()
        val owned = if (paid) PRODUCTS.filter { it.type == type }.map { purchase(it) } else emptyList()
        main.post { listener.onQueryPurchasesResponse(result(checkReady()), if (isReady) owned else emptyList()) }
    }

    /** Unpaid, the sheet closes as if the user backed out; paid, the product is bought. */
    override fun launchBillingFlow(activity: android.app.Activity, params: BillingFlowParams): BillingResult {
        val code = checkReady()
        if (code != BillingResponseCode.OK) return result(code)
        val productIds = (params.zzk() ?: emptyList<Any>()).filterIsInstance<BillingFlowParams.ProductDetailsParams>().map { it.zza().productId }
        main.post {
            if (paid) {
                listener?.onPurchasesUpdated(result(BillingResponseCode.OK), PRODUCTS.filter { it.id in productIds }.map { purchase(it) })
            } else {
                listener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
            }
        }
        return result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        main.post { listener.onAcknowledgePurchaseResponse(result(if (paid) checkReady() else BillingResponseCode.ITEM_NOT_OWNED)) }
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        main.post {
            listener.onConsumeResponse(result(if (paid) checkReady() else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
        }
    }

    override fun isFeatureSupported(feature: String): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun showAlternativeBillingOnlyInformationDialog(
        activity: android.app.Activity,
        listener: AlternativeBillingOnlyInformationDialogListener,
    ): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun showExternalOfferInformationDialog(
        activity: android.app.Activity,
        listener: ExternalOfferInformationDialogListener,
    ): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun showInAppMessages(
        activity: android.app.Activity,
        params: InAppMessageParams,
        listener: InAppMessageResponseListener,
    ): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) {
        main.post { listener.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null) }
    }

    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) {
        main.post { listener.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null) }
    }

    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) {
        main.post { listener.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null) }
    }

    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) {
        main.post { listener.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED)) }
    }

    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) {
        main.post { listener.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED)) }
    }

    private fun checkReady(): Int = if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED

    private fun purchase(product: Product): Purchase {
        val json = JSONObject()
            .put("orderId", "GPA.STANDIN-${product.id}")
            .put("packageName", context.packageName)
            .put("productIds", JSONArray().put(product.id))
            .put("purchaseTime", PURCHASE_TIME)
            .put("purchaseState", 0)
            .put("purchaseToken", "standin-token-${product.id}")
            .put("quantity", 1)
            .put("acknowledged", false)
            .put("autoRenewing", product.type == ProductType.SUBS)
        return Purchase(json.toString(), "")
    }

    private class Product(val id: String, val type: String, val title: String, val micros: Long, val period: String?)

    companion object {
        /** Test code alone sets this: the store then reports the products as bought. */
        @VisibleForTesting
        @Volatile
        @JvmStatic
        var paid: Boolean = false

        private const val PURCHASE_TIME = 1_767_225_600_000L

        private val PRODUCTS = listOf(
            Product("sampledev.dazepixel.premium.monthly", ProductType.SUBS, "Premium monthly", 4_990_000L, "P1M"),
            Product("sampledev.dazepixel.premium.yearly", ProductType.SUBS, "Premium yearly", 29_990_000L, "P1Y"),
            Product("sampledev.dazepixel.premium.lifetime", ProductType.INAPP, "Premium lifetime", 59_990_000L, null),
        )

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)

        private fun result(code: Int): BillingResult =
            BillingResult.newBuilder().setResponseCode(code).setDebugMessage("").build()

        private fun price(micros: Long): JSONObject = JSONObject()
            .put("priceAmountMicros", micros)
            .put("priceCurrencyCode", "USD")
            .put("formattedPrice", "$" + String.format(java.util.Locale.US, "%.2f", micros / 1_000_000.0))

        /** ProductDetails as the store's JSON describes it, built through its package-private constructor. */
        private fun productDetails(product: Product): ProductDetails {
            val json = JSONObject()
                .put("productId", product.id)
                .put("type", product.type)
                .put("title", product.title)
                .put("name", product.title)
                .put("description", product.title)
                .put("packageName", "com.melreno.dazepixel")
            if (product.period != null) {
                val phase = price(product.micros)
                    .put("billingPeriod", product.period)
                    .put("recurrenceMode", 1)
                    .put("billingCycleCount", 0)
                json.put(
                    "subscriptionOfferDetails",
                    JSONArray().put(
                        JSONObject()
                            .put("basePlanId", product.period.lowercase())
                            .put("offerIdToken", "standin-offer-${product.id}")
                            .put("offerTags", JSONArray())
                            .put("pricingPhases", JSONArray().put(phase))
                    ),
                )
            } else {
                json.put("oneTimePurchaseOfferDetails", price(product.micros).put("offerIdToken", "standin-offer-${product.id}"))
            }
            val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            constructor.isAccessible = true
            return constructor.newInstance(json.toString())
        }
    }
}
