package billing

import app.camera.SuspendTask
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import d1.ProductDetailsCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import app.render.DeviceRiskAssessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.camera.util.ConnectionListener
import app.wrap.AdFreeDateResolver
import playstore.PlayBillingStandIn

class PurchaseManager(context: Context) : PurchasesUpdatedListener {
    val cache = AdFreeDateResolver(26)
    val availabilityChecker: (Context) -> Boolean = DeviceRiskAssessor(10)

    val lock = Any()
    val purchaseTargets = LinkedHashMap<String, PurchaseTarget>()

    var subsPurchases: List<Purchase> = emptyList()
    var inAppPurchases: List<Purchase> = emptyList()

    // 连接或查询前标记为"恢复购买"，用于决定查询结果的提示文案
    var retryPending = false

    /**
     * SupervisorJob keeps one failed verification from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // token -> productId，正在验证中的购买
    val tokenToProduct = ConcurrentHashMap<String, String>()
    val tokenTimestamps = ConcurrentHashMap<String, Long>()

    val appContext = context.applicationContext

    val stateFlow = MutableStateFlow(
        PlayBillingState(
            false, false, true, emptyList(), emptySet(), emptySet(), emptySet(), emptySet(),
            false, 0L, null, null
        )
    )
    val state: StateFlow<PlayBillingState> = stateFlow.asStateFlow()

    /** The state under the call form the main screen collects it by. */
    fun state(): StateFlow<PlayBillingState> = state

    /**
     * Pending one-time purchases are reported only because they are enabled here.
     */
    val billingClient: BillingClient = PlayBillingStandIn.newBuilder(appContext)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    fun resetState() {
        stateFlow.update { it.copy(purchaseMessage = null) }
    }

    fun start() = startConnection()

    fun clearPurchaseError() {
        stateFlow.update { it.copy(errorMessage = null) }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val responseCode = result.responseCode
        when (responseCode) {
            BillingResponseCode.OK -> {
                // OK with a null or empty list changes nothing.
                if (!purchases.isNullOrEmpty()) {
                    val newSubs = purchases.filter { purchase ->
                        purchase.products.any { it in PremiumProductCatalog.subscriptionIds }
                    }
                    val newInApp = purchases.filter { purchase ->
                        purchase.products.any { it in PremiumProductCatalog.lifetimeIds }
                    }

                    synchronized(lock) {
                        if (newSubs.isNotEmpty()) {
                            // Merging keeps one entry per purchaseToken, and the newer record
                            // wins.
                            subsPurchases = mergePurchases(newSubs, subsPurchases)
                        }
                        if (newInApp.isNotEmpty()) {
                            inAppPurchases = mergePurchases(newInApp, inAppPurchases)
                        }
                    }

                    // A mixed batch counts as PURCHASED whenever any purchase is not pending.
                    val hasPurchased = purchases.any { it.purchaseState != PurchaseState.PENDING }
                    val hasPending = purchases.any { it.purchaseState == PurchaseState.PENDING }

                    when {
                        hasPurchased -> applyPurchaseState(AccountLocalState.PURCHASED)
                        hasPending -> applyPurchaseState(AccountLocalState.PENDING)
                        else -> applyPurchaseState(AccountLocalState.NONE)
                    }
                }
            }
            // A cancel sets no error and no message.
            BillingResponseCode.USER_CANCELED -> Unit
            // Reconnecting re-queries purchases as a restore, so the already-owned item is picked
            // up.
            BillingResponseCode.ITEM_ALREADY_OWNED -> startConnection()
            else -> {
                stateFlow.update {
                    it.copy(errorMessage = formatErrorMessage("购买失败", result))
                }
            }
        }
    }

    fun startConnection() {
        stateFlow.update { it.copy(errorMessage = null, purchaseMessage = null) }
        // When already connected, only purchases are re-queried as a restore, and product details
        // are not reloaded.
        if (billingClient.isReady) {
            queryPurchases(isRestore = true)
            return
        }

        // The retry flag is set before connecting. Each branch below reads and clears it under
        // lock, so only one path consumes it.
        synchronized(lock) {
            retryPending = true
        }
        // isReady is checked again under the lock, and isConnecting stops a second startConnection
        // while one is running.
        synchronized(this) {
            if (billingClient.isReady) {
                stateFlow.update { it.copy(isConnecting = false, isReady = true) }
                val wasRetry: Boolean
                synchronized(lock) { wasRetry = retryPending; retryPending = false }
                // Product details load first, then purchases. The query counts as a restore only
                // if the retry flag was still set.
                restorePurchases(); queryPurchases(isRestore = wasRetry)
                return
            }
            if (stateFlow.value.isConnecting) return
            // When the device check fails, this path reports code 3 without contacting the client.
            if (!availabilityChecker(appContext)) {
                val wasRetry: Boolean
                synchronized(lock) { wasRetry = retryPending; retryPending = false }
                stateFlow.update {
                    it.copy(
                        isConnecting = false, isReady = false, isLoadingProducts = false,
                        errorMessage = "无法连接 Google Play（3）：当前设备或账号不支持 Google Play 付款",
                        purchaseMessage = if (wasRetry) "恢复购买失败，请确认 Google Play 可用后重试" else it.purchaseMessage
                    )
                }
                return
            }
            stateFlow.update { it.copy(isConnecting = true, errorMessage = null) }
            billingClient.startConnection(ConnectionListener(this))
        }
    }

    fun applyPurchaseState(purchaseState: AccountLocalState) {
        val currentPurchases = synchronized(lock) { subsPurchases + inAppPurchases }
        val purchasedSkus = mutableSetOf<String>()
        val pendingSkus = mutableSetOf<String>()

        currentPurchases.forEach { purchase ->
            val products = purchase.products.filter { it in PremiumProductCatalog.allProductIds }
            // Non-pending purchases skip the cooldown under PURCHASED or RESTORED. Pending ones
            // skip it under PENDING or RESTORED.
            if (purchase.purchaseState != PurchaseState.PENDING) {
                purchasedSkus.addAll(products)
                products.forEach { productId ->
                    handlePurchase(purchase, productId, purchaseState == AccountLocalState.PURCHASED || purchaseState == AccountLocalState.RESTORED)
                }
            } else {
                pendingSkus.addAll(products)
                products.forEach { productId ->
                    handlePurchase(purchase, productId, isRestore = purchaseState == AccountLocalState.PENDING || purchaseState == AccountLocalState.RESTORED)
                }
            }
        }

        // Owned and pending sets are rebuilt from the merged lists and replace the previous ones.
        stateFlow.update {
            it.copy(
                ownedProductIds = purchasedSkus,
                pendingProductIds = pendingSkus,
                purchaseMessage = when (purchaseState) {
                    AccountLocalState.PURCHASED -> "Google Play 已记录购买，正在验证会员权益…"
                    AccountLocalState.RESTORED -> when {
                        purchasedSkus.isNotEmpty() -> "已找到购买，正在验证会员权益…"
                        pendingSkus.isNotEmpty() -> "购买正在等待付款或批准，通过后会自动生效"
                        else -> "没有找到可恢复的购买"
                    }
                    AccountLocalState.PENDING -> "购买正在等待付款或批准，通过后会自动生效"
                    AccountLocalState.FAILED -> "恢复购买失败，请稍后重试"
                    // NONE keeps whatever message is already shown.
                    AccountLocalState.NONE -> it.purchaseMessage
                }
            )
        }
    }

    fun queryPurchases(isRestore: Boolean) {
        // One counter, starting at 2, and one flag are shared by the SUBS and INAPP queries, with
        // one count per query.
        val subsResult = AtomicInteger(2)
        val isRetry = AtomicBoolean(false)
        queryPurchasesAsync(ProductType.SUBS, subsResult, isRetry, isRestore)
        queryPurchasesAsync(ProductType.INAPP, subsResult, isRetry, isRestore)
    }

    fun restorePurchases() {
        stateFlow.update { it.copy(isLoadingProducts = true, errorMessage = null) }
        // One counter, starting at 2, is shared by the two product-detail queries.
        val productResult = AtomicInteger(2)
        queryProductDetails(ProductType.SUBS, PremiumProductCatalog.subscriptionIds, productResult)
        queryProductDetails(ProductType.INAPP, PremiumProductCatalog.lifetimeIds, productResult)
    }

    fun queryProductDetails(productType: String, productIds: List<String>, productResult: AtomicInteger) {
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params, ProductDetailsCallback(this, productResult, productIds, 6))
    }

    fun queryPurchasesAsync(productType: String, subsResult: AtomicInteger, isRetry: AtomicBoolean, isRestore: Boolean) {
        val listener = PurchasesListener(isRetry, this, subsResult, isFromRestore = isRestore, subtype = productType)
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(productType).build(),
            listener
        )
    }

    /**
     * 处理单个已购商品：登记 token 并启动验证。
     * 非恢复场景下，同一 token 在 [VERIFICATION_COOLDOWN_MS] 内不重复触发。
     */
    fun handlePurchase(purchase: Purchase, productId: String, isRestore: Boolean) {
        // A blank token cannot be verified, so nothing is registered.
        val token = purchase.purchaseToken.ifBlank { null } ?: return
        val now = System.currentTimeMillis()
        // Outside a restore, a token checked less than 300,000 ms (5 minutes) ago is skipped. A
        // token with no timestamp compares against 0, so it always passes.
        if (!isRestore && now - (tokenTimestamps[token] ?: 0L) < VERIFICATION_COOLDOWN_MS) return
        // putIfAbsent lets only the first caller per token start a verification. Later calls for
        // an in-flight token return here, even during a restore.
        if (tokenToProduct.putIfAbsent(token, productId) != null) return

        stateFlow.update {
            // syncingProductIds is recomputed from every in-flight token, not only the one just
            // added. toHashSet walks the map as it is; toSet's one-token shortcut throws when that
            // token's verification ends meanwhile.
            it.copy(
                syncingProductIds = tokenToProduct.values.toHashSet(),
                unsyncedProductIds = it.unsyncedProductIds + productId
            )
        }
        scope.launch(block = SuspendTask(this, token, productId, null, 16))
    }

    companion object {
        private const val VERIFICATION_COOLDOWN_MS = 5 * 60 * 1000L

        /** 将新购买与旧列表合并去重（以 purchaseToken 为 key，新记录覆盖旧记录）。 */
        fun mergePurchases(newPurchases: List<Purchase>, existing: List<Purchase>): List<Purchase> =
            (existing + newPurchases).associateBy { it.purchaseToken }.values.toList()

        /** 从 ProductDetails 构建 PurchaseTarget。
         *  不在商品目录中或缺少可用 offer 的商品返回 null。 */
        fun buildProductInfo(details: ProductDetails): PurchaseTarget? {
            val productId = details.productId
            val offers = details.oneTimePurchaseOfferDetailsList
            // Products outside the catalog are rejected before any offer is read.
            if (productId !in PremiumProductCatalog.allProductIds) return null

            if (details.productType == ProductType.SUBS) {
                // 选取最终阶段价格最低的 offer，价格相同时按 basePlanId 排序
                val validOffers = details.subscriptionOfferDetails?.filter { it.pricingPhases.pricingPhaseList.isNotEmpty() }
                    ?: return null
                // Picks the lowest final-phase price. For example, 9,990,000 micros beats
                // 19,990,000. Equal prices fall back to basePlanId order, so the pick does not
                // depend on list order.
                val bestOffer = validOffers.minWithOrNull { a, b ->
                    val p1 = a.pricingPhases.pricingPhaseList.last().priceAmountMicros
                    val p2 = b.pricingPhases.pricingPhaseList.last().priceAmountMicros
                    var cmp = p1.compareTo(p2)
                    if (cmp == 0) cmp = compareValues(a.basePlanId, b.basePlanId)
                    cmp
                } ?: return null

                val final = bestOffer.pricingPhases.pricingPhaseList.last()
                // A trial is a zero-price phase other than the final one. A free final phase is
                // not reported as a trial.
                val free = bestOffer.pricingPhases.pricingPhaseList.find { it.priceAmountMicros == 0L && it !== final }
                val offerToken = bestOffer.offerToken

                // Periods not listed here are shown as their raw ISO 8601 text.
                val periodLabel = when (val period = final.billingPeriod) {
                    "P1D" -> "每天"
                    "P1M" -> "每月"
                    "P1W" -> "每周"
                    "P1Y" -> "每年"
                    "P3M" -> "每季度"
                    "P6M" -> "每半年"
                    else -> period
                }

                // 免费试用期换算为天数，无法解析时直接显示原始周期
                val trialPeriod = free?.billingPeriod
                val trialLabel = if (trialPeriod == null) {
                    null
                } else {
                    // Only a single-unit period parses. For example, "P1W" gives 7 days, "P3M"
                    // gives 90 and "P2Y" gives 730. "P1W3D" or "P0D" falls back to the raw text.
                    val match = Regex("^P(\\d+)([DWMY])$").matchEntire(trialPeriod)
                    val count = match?.groupValues?.get(1)?.toLongOrNull()?.takeIf { it > 0L }
                    val daysPerUnit = when (match?.groupValues?.get(2)) {
                        "D" -> 1L
                        "W" -> 7L
                        "M" -> 30L
                        "Y" -> 365L
                        else -> null
                    }
                    // The division guard keeps count * daysPerUnit within Int range before it is
                    // shown.
                    if (count == null || daysPerUnit == null || count > Int.MAX_VALUE / daysPerUnit) {
                        "$trialPeriod 免费试用"
                    } else {
                        "${count * daysPerUnit} 天免费试用"
                    }
                }

                return PurchaseTarget(
                    details, offerToken,
                    PlayBillingProduct(
                        productId,
                        PremiumProductCatalog.getPlanType(productId),
                        PremiumProductCatalog.getDisplayName(productId),
                        final.formattedPrice,
                        periodLabel,
                        trialLabel,
                        final.priceAmountMicros,
                        final.priceCurrencyCode
                    )
                )
            } else {
                // Prefers the first entry of the offer list and falls back to the single offer.
                // With neither, there is no target.
                val offer = offers?.firstOrNull() ?: details.oneTimePurchaseOfferDetails ?: return null

                return PurchaseTarget(details, offer.offerToken, PlayBillingProduct(productId, PremiumProductCatalog.getPlanType(productId), PremiumProductCatalog.getDisplayName(productId), offer.formattedPrice, "买断", null, offer.priceAmountMicros, offer.priceCurrencyCode))
            }
        }

        fun formatErrorMessage(prefix: String, result: BillingResult): String {
            val code = result.responseCode
            // These codes match BillingResponseCode: 3 BILLING_UNAVAILABLE, 4 ITEM_UNAVAILABLE, 2
            // SERVICE_UNAVAILABLE, -1 SERVICE_DISCONNECTED, 12 NETWORK_ERROR and 5
            // DEVELOPER_ERROR.
            val reason = when(code) {
                3 -> "当前设备或账号不支持 Google Play 付款"
                4 -> "商品尚未上架或当前账号不可购买"
                2 -> "Google Play 服务暂不可用"
                -1 -> "Google Play 服务连接已断开"
                12 -> "网络连接失败"
                5 -> "Google Play 商品配置尚未生效"
                else -> result.debugMessage.takeIf { it.isNotBlank() }
            }
            // Code 6 with a blank debug message yields "购买失败（6）" with no reason suffix.
            return "$prefix（$code）${if (reason != null) "：$reason" else ""}"
        }
    }
}
