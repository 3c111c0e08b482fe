package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.KSerializer

/** Premium plans sold through Google Play. */
enum class PlanType {
    MONTHLY,
    YEARLY,
    LIFETIME,
}

/** How Play sells a product: a subscription or a one-time purchase. */
enum class BillingProductType {
    SUBSCRIPTION,
    IN_APP,
}

/** Outcome of a purchase update or a purchase query, as applied to the billing state. */
enum class AccountLocalState {
    PURCHASED,
    RESTORED,
    PENDING,
    FAILED,
    NONE,
}

/** Billing period of a web checkout plan; [value] is the server's period and plan code. */
enum class BillingPeriod(val value: String) {
    MONTHLY("monthly"),
    YEARLY("yearly"),
    ;

    val code: String get() = value
}

/** The web checkout plan id under the name the paywall uses. */
typealias Language = BillingPeriod

/** The web billing manager under the name the activity's resume hook uses. */
typealias LifecycleTracker = WaffoBillingManager

/** The web billing manager under the name the paywall dialog hands it as. */
typealias PurchaseController = WaffoBillingManager

/** Serializer of a web plan list entry, for Java callers. */
object PlanResponseSerializer {
    @JvmField
    val instance: KSerializer<PlanResponse> = PlanResponse.serializer()
}

/** Hands one Play purchase query result to a [PurchaseResultHandler]. */
class PurchasesListener(
    isRetry: AtomicBoolean,
    manager: PurchaseManager,
    pendingCount: AtomicInteger,
    isFromRestore: Boolean,
    subtype: String,
) : PurchasesResponseListener {
    private val handler = PurchaseResultHandler(isRetry, manager, pendingCount, isFromRestore, subtype)

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        handler.handleResult(result, purchases)
    }
}

/** A checkout URL is opened only when it is an absolute web (http or https) address. */
internal fun isValidUrl(url: String?): Boolean {
    if (url.isNullOrBlank()) return false
    val uri = runCatching { java.net.URI(url) }.getOrNull() ?: return false
    return (uri.scheme.equals("https", ignoreCase = true) || uri.scheme.equals("http", ignoreCase = true)) && !uri.host.isNullOrBlank()
}
