package d1

import billing.PremiumProductCatalog
import billing.PurchaseManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicInteger

/**
 * Billing listeners of PurchaseManager; kind selects the listener.
 * 6: the product details of one product type. The products found replace those of the queried
 * ids; the last of the queries sharing the counter ends the loading.
 */
class ProductDetailsCallback(
    @JvmField val manager: PurchaseManager,
    @JvmField val pending: AtomicInteger,
    @JvmField val productIds: List<String>,
    @JvmField val kind: Int,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: BillingResult, details: QueryProductDetailsResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            val targets = details.productDetailsList.mapNotNull { PurchaseManager.buildProductInfo(it) }
            val products = synchronized(manager.lock) {
                productIds.forEach { manager.purchaseTargets.remove(it) }
                targets.forEach { manager.purchaseTargets[it.display.id] = it }
                manager.purchaseTargets.values.map { it.display }
                    .sortedBy { PremiumProductCatalog.getSortOrder(it.id) }
            }
            manager.stateFlow.update { it.copy(products = products) }
        } else {
            manager.stateFlow.update {
                it.copy(errorMessage = PurchaseManager.formatErrorMessage("\u5546\u54c1\u52a0\u8f7d\u5931\u8d25", result))
            }
        }
        if (pending.decrementAndGet() <= 0) {
            manager.stateFlow.update { it.copy(isLoadingProducts = false) }
        }
    }
}
