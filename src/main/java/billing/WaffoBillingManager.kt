package billing

import app.core.serverUrl
import app.core.SupabaseHolder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException
import ab.g
import bc.a
import jb.a

class WaffoBillingManager {
    /**
     * Written from an IO coroutine and read from caller threads, so writes must be visible across
     * threads.
     */
    @Volatile
    var pendingCheckoutUrl: String? = null
    private val entitlementFlow = HttpClient(bc.a_2.a) {
        install(ContentNegotiation) {
            // Extra response fields are ignored; missing ones fall back to false and 0.
            json(Json { ignoreUnknownKeys = true })
        }
    }
    private val stateHolder = MutableStateFlow(WaffoBillingState())
    /**
     * SupervisorJob keeps one failed launch from cancelling later launches in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val state: MutableStateFlow<WaffoBillingState> get() = stateHolder
    val stateFlow: MutableStateFlow<WaffoBillingState> get() = stateHolder
    val httpClient: HttpClient get() = entitlementFlow

    /** The state under the call form the main screen collects it by. */
    fun state(): StateFlow<WaffoBillingState> = stateHolder

    /** The signed-in account whose billing state is shown; a change resets the state. */
    @Volatile
    var accountUserId: String? = null

    @Serializable
    private data class AccessResponse(
        val accessActive: Boolean = false,
        val entitlementRevision: Long = 0,
    )

    private suspend fun fetchAccess(): AccessResponse {
        val token = readSessionToken()
        // Trimming the trailing slash before appending the path avoids a double slash.
        val url = serverUrl("https://api.service.example").trimEnd('/') + "/api/vibe-access"
        return entitlementFlow.get(url) {
            bearerAuth(token)
        }.body<AccessResponse>()
    }

    /** The web checkout plans and whether the account already holds the web membership. */
    suspend fun fetchPlans(): WaffoPlansResponse {
        val token = readSessionToken()
        val url = serverUrl("https://app-server.example").trimEnd('/') + "/api/billing/waffo/plans"
        return entitlementFlow.get(url) {
            bearerAuth(token)
        }.body<WaffoPlansResponse>()
    }

    internal suspend fun readSessionToken(): String {
        SupabaseHolder.refreshSessionIfNeeded()
        val supabaseClient = SupabaseHolder.client
        // A missing session token throws, and the catch below turns that into errorMessage.
        return ae.d_2.b(supabaseClient).g()?.a
            ?: throw IllegalStateException("\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548")
    }

    fun launchPendingCheckout() {
        val currentUrl = pendingCheckoutUrl
        // Nothing runs without a pending URL or while a load is in progress.
        if (currentUrl != null && !stateHolder.value.isLoading) {
            // Re-reads the access state for the pending checkout and publishes it.
            scope.launch {
                try {
                    val access = fetchAccess()
                    // The URL is cleared only if no newer checkout URL replaced it during the
                    // fetch.
                    if (access.accessActive && pendingCheckoutUrl == currentUrl) {
                        pendingCheckoutUrl = null
                    }
                    stateHolder.update {
                        it.copy(
                            accessActive = access.accessActive,
                            entitlementRevision = access.entitlementRevision,
                        )
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancelled scope is not reported as an error.
                    throw e
                } catch (e: Exception) {
                    stateHolder.update { it.copy(errorMessage = e.message) }
                }
            }
        }
    }
    fun start() = refresh()

    /** Loads the web checkout plans and the membership of the account shown (SuspendTask2 21) and publishes them. */
    fun refresh() {
        val userId = accountUserId ?: return
        if (stateHolder.value.isLoading) return
        scope.launch { app.camera.SuspendTask2(this@WaffoBillingManager, userId, 21).invoke(null) }
    }

    /**
     * Creates a checkout for [plan] in the app's language and keeps its URL, so the return to the
     * app re-checks access.
     */
    fun startCheckout(plan: WaffoBillingPlan) {
        if (stateHolder.value.isCreatingCheckout) return
        val language = java.util.Locale.getDefault().language
        scope.launch {
            checkoutFlow(this@WaffoBillingManager, plan.id, language)
            stateHolder.value.checkoutUrl?.let { pendingCheckoutUrl = it }
        }
    }

    /** Drops the checkout URL once it has been opened. */
    fun consumeCheckoutUrl() {
        stateHolder.update { it.copy(checkoutUrl = null) }
    }
}
