package billing

import app.buddy.plan
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.core.AuthRepository
import app.core.FocusRepository
import app.testing.AppTestRunner
import app.testing.await
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import playstore.PlayBillingStandIn

/** J38 Play billing, J39 web checkout and J40 premium gating, against the stand-ins (unpaid unless a test pays). */
@RunWith(AppTestRunner::class)
class BillingJobsTest {
    private val app = ApplicationProvider.getApplicationContext<DazepixelApplication>()

    private fun signIn(): String = runBlocking { (app.remoteConfig.value as AuthRepository).signInAnonymously().userId }

    /** The server's copy of the store's paid switch (the servers load outside the sandbox). */
    private fun setServerPaid(paid: Boolean) {
        val standIn = ClassLoader.getSystemClassLoader().loadClass("playstore.PlayBillingStandIn")
        standIn.getMethod("setPaid", Boolean::class.javaPrimitiveType).invoke(null, paid)
    }

    /** J38: unpaid, the paywall's products load and nothing is owned; paid, the restore is verified on the server. */
    @Test
    fun playBillingShowsProductsAndVerifiesOnlyAPaidPurchase() {
        signIn()
        // Play payments are offered only where the Play Store app is installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        val manager = app.service0.value as PurchaseManager
        manager.start()
        val unpaid = await({ "products: ${manager.state.value}" }) { manager.state.value.takeIf { it.isReady && !it.isLoadingProducts && it.products.isNotEmpty() } }
        assertEquals(PremiumProductCatalog.allProductIds.toSet(), unpaid.products.map { it.id }.toSet())
        assertTrue(unpaid.ownedProductIds.isEmpty())
        assertFalse(unpaid.serverPremium)
        try {
            PlayBillingStandIn.paid = true
            setServerPaid(true)
            manager.startConnection()
            val paid = await({ "verification: ${manager.state.value}" }) { manager.state.value.takeIf { it.serverPremium && it.syncingProductIds.isEmpty() && it.unsyncedProductIds.isEmpty() } }
            assertEquals(PremiumProductCatalog.allProductIds.toSet(), paid.ownedProductIds)
            assertTrue(paid.serverEntitlementRevision > 0)
        } finally {
            PlayBillingStandIn.paid = false
            setServerPaid(false)
        }
    }

    /** J39: the web plans load, a checkout gives a payment URL, and unpaid the access stays off. */
    @Test
    fun webCheckoutGivesAUrlAndAccessStaysOffUnpaid() {
        val manager = app.launcherShortcuts.value as WaffoBillingManager
        // The account whose plans and access the manager reads, as the main screen hands it over.
        manager.accountUserId = signIn()
        val plans = runBlocking { manager.fetchPlans() }
        assertEquals(listOf("monthly", "yearly"), plans.plans.map { it.id })
        assertFalse(plans.isSubscribed)
        val plan = plans.plans.first().let { WaffoBillingPlan(BillingPeriod.MONTHLY, it.price, it.currency, it.billingPeriod, it.isEarlyBird) }
        manager.startCheckout(plan)
        val url = await({ "checkout: ${manager.state.value}" }) { manager.state.value.takeIf { it.checkoutUrl != null || it.errorMessage != null } }.checkoutUrl
        assertTrue("checkout URL: $url", url.orEmpty().contains("/checkout/"))
        assertEquals(url, manager.pendingCheckoutUrl)
        manager.consumeCheckoutUrl()
        manager.refresh()
        val state = await({ "access: ${manager.state.value}" }) { manager.state.value.takeIf { !it.isLoading && it.plans.isNotEmpty() } }
        assertEquals(null, state.errorMessage)
        assertFalse(state.accessActive)
        assertEquals(url, manager.pendingCheckoutUrl)
    }

    /** J40: a free account is no member: its plan is not "pro" (the 60-minute daily cap) and extraction has the weekly quota. */
    @Test
    fun freeAccountKeepsTheFreeLimits() {
        signIn()
        val repository = app.service6.value as FocusRepository
        val (profile, quota) = runBlocking { repository.fetchProfile() to repository.getGachaExtractQuota() }
        assertNotEquals("pro", profile.account.plan)
        assertFalse(quota.isMember)
        assertEquals(3, quota.weeklyLimit)
        assertEquals(quota.weeklyLimit, quota.styleRemaining)
    }
}
