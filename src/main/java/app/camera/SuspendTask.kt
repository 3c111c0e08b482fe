package app.camera

import app.core.SupabaseHolder
import app.core.serverUrl
import billing.PlayPurchaseVerificationResult
import billing.PremiumProductCatalog
import billing.PurchaseManager
import billing.VerificationError
import billing.VerifyPurchaseRequest
import com.android.billingclient.api.BillingClient.ProductType
import io.github.jan.supabase.auth.auth
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Suspend blocks selected by [lambdaId]; each reads the values it was created with.
 * 13: animates an Animatable to a target (animateValueAsState's effect), then tells the listener.
 * 16: verifies a Play purchase token with the server and publishes the verified membership.
 */
class SuspendTask private constructor(
    private val lambdaId: Int,
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedC: Any?,
    private val capturedD: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation<*>?, lambdaId: Int) : this(lambdaId, a, b, c)

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<*>?, lambdaId: Int) : this(lambdaId, a, b, c, d)

    override suspend fun invoke(scope: CoroutineScope) {
        when (lambdaId) {
            13 -> animateToTarget()
            16 -> verifyPurchase()
            else -> throw IllegalStateException("SuspendTask has no block $lambdaId")
        }
    }

    /**
     * The target [capturedA] is animated on the Animatable [capturedB] with the spec held in the
     * state [capturedC] (unless it is the target already); the reached value then goes to the
     * finished listener held in the state [capturedD], if any.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun animateToTarget() {
        val animatable = capturedB as Animatable<Any?, AnimationVector>
        if (capturedA != animatable.targetValue) {
            animatable.animateTo(capturedA, (capturedC as State<*>).value as AnimationSpec<Any?>)
            ((capturedD as State<*>).value as ((Any?) -> Unit)?)?.invoke(animatable.value)
        }
    }

    /**
     * Sends the purchase token to the server. A verified purchase publishes the membership and
     * bumps the entitlement revision; a failure keeps the product unsynced and shows the error.
     * Either way the token leaves the in-flight set and its check time starts the cooldown.
     */
    private suspend fun verifyPurchase() {
        val manager = capturedA as PurchaseManager
        val token = capturedB as String
        val productId = capturedC as String
        val productType = if (productId in PremiumProductCatalog.subscriptionIds) ProductType.SUBS else ProductType.INAPP
        try {
            SupabaseHolder.refreshSessionIfNeeded()
            val accessToken = SupabaseHolder.client.auth.currentSessionOrNull()?.accessToken
                ?: throw IllegalStateException("\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548")
            val response = httpClient.post(serverUrl("https://app-server.example").trimEnd('/') + "/api/billing/play/verify") {
                bearerAuth(accessToken)
                contentType(ContentType.Application.Json)
                setBody(VerifyPurchaseRequest(token, productId, productType))
            }
            if (!response.status.isSuccess()) {
                val error = runCatching { json.decodeFromString<VerificationError>(response.bodyAsText()) }.getOrNull()
                throw IllegalStateException(error?.error?.ifBlank { null } ?: "HTTP ${response.status.value}")
            }
            val result = response.body<PlayPurchaseVerificationResult>()
            manager.tokenToProduct.remove(token)
            manager.tokenTimestamps[token] = System.currentTimeMillis()
            manager.stateFlow.update {
                it.copy(
                    syncingProductIds = manager.tokenToProduct.values.toHashSet(),
                    unsyncedProductIds = if (result.ok) it.unsyncedProductIds - productId else it.unsyncedProductIds,
                    serverPremium = it.serverPremium || (result.ok && result.membership.active),
                    serverEntitlementRevision = if (result.ok) it.serverEntitlementRevision + 1 else it.serverEntitlementRevision,
                    purchaseMessage = if (result.ok) null else it.purchaseMessage,
                )
            }
        } catch (e: CancellationException) {
            manager.tokenToProduct.remove(token)
            throw e
        } catch (e: Exception) {
            manager.tokenToProduct.remove(token)
            manager.tokenTimestamps[token] = System.currentTimeMillis()
            manager.stateFlow.update {
                it.copy(syncingProductIds = manager.tokenToProduct.values.toHashSet(), errorMessage = e.message)
            }
        }
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }

        /** One client for all verifications; extra response fields are ignored. */
        val httpClient by lazy {
            HttpClient(OkHttp) {
                install(ContentNegotiation) { json(json) }
            }
        }
    }
}
