/*
 * Handles the result of one purchase query, for subscriptions or in-app products. Once the last
 * query in a shared batch finishes, it applies the combined purchase state. The handlers share
 * restoreFlag and pendingCount. Each one either stores its purchases under billing.lock or marks a
 * failure, and then decrements the count. The handler that brings the count to zero chooses the
 * account state.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class PurchaseResultHandler(
    private val restoreFlag: AtomicBoolean,
    private val billing: PurchaseManager,
    private val pendingCount: AtomicInteger,
    private val restoring: Boolean,
    private val billingType: String,
) {
    fun handleResult(result: BillingResult, purchases: List<Purchase>) {
        // A failed query stores no purchases and sets the shared failure flag. During a restore it
        // overwrites the error message. Otherwise it keeps any error that is already there.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            restoreFlag.set(true)
            billing.stateFlow.update {
                it.copy(
                    errorMessage = if (restoring) {
                        PurchaseManager.formatErrorMessage("恢复购买失败", result)
                    } else {
                        it.errorMessage ?: PurchaseManager.formatErrorMessage("购买状态读取失败", result)
                    },
                )
            }
        } else {
            synchronized(billing.lock) {
                // Any billingType other than "subs" is stored as in-app purchases.
                if (billingType == "subs") {
                    billing.subsPurchases = purchases
                } else {
                    billing.inAppPurchases = purchases
                }
            }
        }
        // The last finished query applies the combined purchase state.
        if (pendingCount.decrementAndGet() == 0) {
            // When restoring, one failed query gives FAILED and two OK queries give RESTORED. A
            // refresh that is not a restore always gives NONE.
            billing.applyPurchaseState(
                if (restoring && restoreFlag.get()) {
                    AccountLocalState.FAILED
                } else if (restoring) {
                    AccountLocalState.RESTORED
                } else {
                    AccountLocalState.NONE
                },
            )
        }
    }
}
