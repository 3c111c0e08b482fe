package com.melreno.dazepixel

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.buddy.AccountViewModel
import app.core.AuthRepository
import app.core.Failure
import app.core.FocusRepository
import app.core.SupabaseHolder
import app.localization.Language
import app.localization.Localizer
import app.testing.AppTestRunner
import billing.WaffoBillingManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer

/** J1-J4, J6, J7: the app's start, its main host and the jobs MainActivity and the application run. */
@RunWith(AppTestRunner::class)
class AppStartJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<DazepixelApplication>()

    /** Idles the main looper until [condition] holds, while the stand-ins answer on their threads. */
    private var state: (() -> Any?)? = null

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" + (what.let { state?.invoke() } ?: "") }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Starts MainActivity as the launcher does and waits until the view model has loaded the app state. */
    private fun started(intent: Intent? = null): Pair<ActivityController<MainActivity>, AccountViewModel> {
        // A guest session saved by an earlier run, which the start restores.
        runBlocking { SupabaseHolder.refreshSessionIfNeeded() }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val viewModel = ViewModelProvider(controller.get())[AccountViewModel::class.java]
        state = { viewModel.uiState().value.let { " error=${it.errorMessage} boot=${it.isBootstrapping} profile=${it.profile?.user?.id}" } }
        waitFor("the start-up load") { viewModel.uiState().value.profile != null }
        return controller to viewModel
    }

    /** J1 app start: the bundled translations are merged, the language state published, the services built. */
    @Test
    fun appStartLoadsTranslationsAndBuildsServices() {
        val app = app
        assertEquals("Start Focus", Localizer.translations["开始专注"])
        assertEquals(Language.SYSTEM, Localizer.state.value.language)
        assertTrue(app.service6.value is FocusRepository)
        assertTrue(app.launcherShortcuts.value is WaffoBillingManager)
        assertEquals("system", app.getSettingsStore().prefs.getString("language", "system"))
    }

    /** J2 main UI host and navigation: the Compose root is set up and FocusViewModel.navigate moves the screen. */
    @Test
    fun mainActivityHostsComposeAndNavigates() {
        val (controller, viewModel) = started()
        val content = controller.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is ComposeView)
        viewModel.navigate(Destination.DIARY)
        assertEquals(Destination.DIARY, viewModel.uiState().value.destination)
        viewModel.navigateTo(Destination.HOME)
        assertEquals(Destination.HOME, viewModel.uiState().value.destination)
    }

    /** J4 auth deep link: an error redirect is published as a Failure; other links start nothing. */
    @Test
    fun authDeepLinkPublishesTheRedirectResult() {
        val app = app
        app.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.studio.example/auth?error=x")))
        app.handleDeepLink(null)
        waitFor("nothing") { true }
        assertNull(app.eventFlow.value)
        app.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("dazepixel://auth/callback?error=access_denied&error_description=Email+link+is+invalid+or+has+expired")))
        waitFor("the auth event") { app.eventFlow.value != null }
        assertEquals(Failure("Email link is invalid or has expired"), app.eventFlow.value!!.result)
        assertEquals(1L, app.eventFlow.value!!.id)
    }

    /** J6 resume a pending web checkout: on resume the access is read again and a paid checkout is cleared. */
    @Test
    fun resumeFinishesAPendingWebCheckout() {
        val (controller, viewModel) = started()
        val billing = app.launcherShortcuts.value as WaffoBillingManager
        waitFor("the billing load") { !billing.state.value.isLoading }
        val url = StandInServer.baseUrl + "/checkout/pending"
        billing.pendingCheckoutUrl = url
        // Unpaid: the access stays off and the checkout stays pending.
        controller.pause().resume()
        waitFor("the unpaid access") { billing.state.value.entitlementRevision == 0L && !billing.state.value.accessActive }
        Thread.sleep(300)
        assertEquals(url, billing.pendingCheckoutUrl)
        StandInServer.app.setAccess(viewModel.uiState().value.profile!!.user.id, true)
        controller.pause().resume()
        waitFor("the paid access") { billing.state.value.accessActive }
        assertNull(billing.pendingCheckoutUrl)
        assertEquals(1L, billing.state.value.entitlementRevision)
    }

    /** J7 anonymous account and session lifecycle: a session is made on demand, a new guest replaces it. */
    @Test
    fun anonymousSessionIsMadeOnDemandAndReplaced() = runBlocking {
        val app = app
        SupabaseHolder.refreshSessionIfNeeded()
        val auth = AuthRepository(app)
        val first = auth.currentUser!!
        assertTrue(first.isAnonymous)
        assertTrue(StandInServer.supabase.users.containsKey(first.userId))
        // A session already held is kept.
        SupabaseHolder.refreshSessionIfNeeded()
        assertEquals(first.userId, auth.currentUser!!.userId)
        val second = auth.signInAnonymously()
        assertNotEquals(first.userId, second.userId)
        assertTrue(second.isAnonymous)
    }
}
