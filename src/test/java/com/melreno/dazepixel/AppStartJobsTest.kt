package com.melreno.dazepixel

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.buddy.AccountViewModel
import app.core.AuthRepository
import app.core.Failure
import app.model.BuddyChannelEvent
import app.buddy.Destination
import app.core.FocusRepository
import app.core.SupabaseHolder
import app.localization.Language
import app.localization.Localizer
import app.testing.AppTestRunner
import app.testing.await
import app.testing.launch
import app.testing.startFocus
import app.testing.guestViewModel
import billing.WaffoBillingManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import standin.StandInServer

/** The app's start, its main host and the jobs MainActivity and the application run. */
@RunWith(AppTestRunner::class)
class AppStartJobsTest {
    private val app get() = ApplicationProvider.getApplicationContext<DazepixelApplication>()

    /** Starts MainActivity as the launcher does and waits until the view model has loaded the app state. */
    private fun started(intent: Intent? = null): Pair<ActivityController<MainActivity>, AccountViewModel> {
        // A guest session saved by an earlier run, which the start restores.
        runBlocking { SupabaseHolder.refreshSessionIfNeeded() }
        val controller = launch(intent)
        val viewModel = ViewModelProvider(controller.get())[AccountViewModel::class.java]
        await({ "the start-up load" }) { viewModel.uiState().value.profile != null }
        return controller to viewModel
    }

    /** App start: the bundled translations are merged, the language state published, the services built. */
    @Test
    fun appStartLoadsTranslationsAndBuildsServices() {
        val app = app
        assertEquals("Start Focus", Localizer.translations["开始专注"])
        assertEquals(Language.SYSTEM, Localizer.state.value.language)
        assertTrue(app.service6.value is FocusRepository)
        assertTrue(app.launcherShortcuts.value is WaffoBillingManager)
        assertEquals("system", app.getSettingsStore().prefs.getString("language", "system"))
    }

    /** Main UI host and navigation: the Compose root is set up and FocusViewModel.navigate moves the screen. */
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

    /** Session restore and initial data load: a new start finds the guest's running focus and resumes it. */
    @Test
    fun startRestoresTheRunningFocus() {
        val first = guestViewModel()
        val running = startFocus(first)
        val (_, viewModel) = started()
        val resumed = await { viewModel.uiState().value.activeFocus }
        assertEquals(running.stored.sessionId, resumed.stored.sessionId)
        assertEquals(Destination.FOCUS, viewModel.uiState().value.destination)
        assertTrue(viewModel.uiState().value.focusRestoreNotice)
        assertFalse(viewModel.uiState().value.isBootstrapping)
    }

    /** A buddy walk left behind by a killed app is settled at the next start, and its channel forgotten. */
    @Test
    fun startSettlesAnInterruptedBuddyWalk() {
        val first = guestViewModel()
        startFocus(first)
        first.buddyFlowPrefs.saveChannel(BuddyChannelEvent.FOCUS, 7)
        val (_, viewModel) = started()
        await { viewModel.uiState().value.summaryResult }
        assertNull(viewModel.uiState().value.activeFocus)
        assertFalse(first.buddyFlowPrefs.prefs.contains("channel"))
        val user = StandInServer.supabase.users.getValue(first.uiState().value.profile!!.user.id)
        assertNotNull(synchronized(StandInServer.supabase) { user.buddy.sessions.single().endedAt })
    }

    /** Character greeting: an onboarded buddy greets the user at the start, and the line is kept for the next one. */
    @Test
    fun onboardedBuddyGreetsAtStart() {
        val userId = runBlocking { AuthRepository(app).signInAnonymously().userId }
        synchronized(StandInServer.supabase) { StandInServer.supabase.users.getValue(userId).buddy.onboardedAt = java.time.Instant.now().toString() }
        started()
        val line = await { synchronized(app) { app.userStates[userId] } }
        val prefs = app.getSettingsStore().prefs
        assertEquals(line, prefs.getString("last_shown_character_voice", null))
        assertTrue(prefs.getLong("character_voice_last_open_epoch_millis", 0L) > 0L)
    }

    /** Auth deep link: an error redirect is published as a Failure; other links start nothing. */
    @Test
    fun authDeepLinkPublishesTheRedirectResult() {
        val app = app
        app.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.studio.example/auth?error=x")))
        app.handleDeepLink(null)
        await({ "nothing" }) { true }
        assertNull(app.eventFlow.value)
        app.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("dazepixel://auth/callback?error=access_denied&error_description=Email+link+is+invalid+or+has+expired")))
        await({ "the auth event" }) { app.eventFlow.value != null }
        assertEquals(Failure("Email link is invalid or has expired"), app.eventFlow.value!!.result)
        assertEquals(1L, app.eventFlow.value!!.id)
        // A fragment's description is form-encoded as the query's is: '+' stands for a space.
        app.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("dazepixel://auth/callback#error=access_denied&error_description=Email+link+is+invalid+or+has+expired")))
        await({ "the fragment's auth event" }) { app.eventFlow.value!!.id == 2L }
        assertEquals(Failure("Email link is invalid or has expired"), app.eventFlow.value!!.result)
    }

    /** Resume a pending web checkout: on resume the access is read again and a paid checkout is cleared. */
    @Test
    fun resumeFinishesAPendingWebCheckout() {
        val (controller, viewModel) = started()
        val billing = app.launcherShortcuts.value as WaffoBillingManager
        // The start's plan load is over: a resume while it runs checks no access, and its end overwrites the resume's answer.
        await({ "the billing load" }) { billing.state.value.takeIf { !it.isLoading && it.plans.isNotEmpty() } }
        val url = StandInServer.baseUrl + "/checkout/pending"
        billing.pendingCheckoutUrl = url
        // Unpaid: the access stays off and the checkout stays pending.
        controller.pause().resume()
        await({ "the unpaid access" }) { billing.state.value.entitlementRevision == 0L && !billing.state.value.accessActive }
        assertEquals(url, billing.pendingCheckoutUrl)
        StandInServer.app.setAccess(viewModel.uiState().value.profile!!.user.id, true)
        controller.pause().resume()
        await({ "the paid access" }) { billing.state.value.accessActive }
        assertNull(billing.pendingCheckoutUrl)
        assertEquals(1L, billing.state.value.entitlementRevision)
    }

    /** Anonymous account and session lifecycle: a session is made on demand, a new guest replaces it. */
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
