package billing

import app.buddy.plan
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.core.AuthRepository
import app.core.FocusRepository
import app.testing.AppTestRunner
import app.testing.await
import app.testing.launch
import app.testing.onboardedGuest
import app.testing.setStorePaid
import app.testing.tap
import app.testing.waitForText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Rule
import org.robolectric.annotation.Config
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Play billing, web checkout and premium gating, against the stand-ins (unpaid unless a test pays). */
@RunWith(AppTestRunner::class)
class BillingJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<DazepixelApplication>()

    private fun signIn(): String = runBlocking { (app.remoteConfig.value as AuthRepository).signInAnonymously().userId }

    /** Unpaid, the paywall's products load and nothing is owned; paid, the restore is verified on the server. */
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
            setStorePaid(true)
            manager.startConnection()
            val paid = await({ "verification: ${manager.state.value}" }) { manager.state.value.takeIf { it.serverPremium && it.syncingProductIds.isEmpty() && it.unsyncedProductIds.isEmpty() } }
            assertEquals(PremiumProductCatalog.allProductIds.toSet(), paid.ownedProductIds)
            assertTrue(paid.serverEntitlementRevision > 0)
        } finally {
            setStorePaid(false)
        }
    }

    /** On the start's 360x800 dp screen, the paywall's 继续 (scrolled to) starts a checkout whose payment URL opens in the browser; unpaid the access stays off. */
    @Test
    @Config(qualifiers = "zh-rCN-w360dp-h800dp-xhdpi")
    fun webCheckoutGivesAUrlAndAccessStaysOffUnpaid() {
        onboardedGuest()
        launch()
        compose.tap("拾宝")
        compose.tap("开通会员")
        compose.waitForText("$29.99")
        compose.onNode(hasText("继续") and hasClickAction()).performScrollTo().performClick()
        val manager = app.launcherShortcuts.value as WaffoBillingManager
        val url = await({ "checkout: ${manager.state.value}" }) { compose.mainClock.advanceTimeBy(100); shadowOf(app).nextStartedActivity?.dataString }
        assertTrue("checkout URL: $url", url.contains("/checkout/"))
        manager.refresh()
        val state = await({ "access: ${manager.state.value}" }) { manager.state.value.takeIf { !it.isLoading && it.plans.isNotEmpty() } }
        assertEquals(null, state.errorMessage)
        assertFalse(state.accessActive)
        assertEquals(url, manager.pendingCheckoutUrl)
    }

    /** A free account is no member: its plan is not "pro" (the 60-minute daily cap) and extraction has the weekly quota. */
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
