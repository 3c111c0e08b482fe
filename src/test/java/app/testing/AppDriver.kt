@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)
package app.testing

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModelProvider
import app.buddy.AccountViewModel
import app.buddy.ActiveFocus
import app.buddy.FocusViewModel
import app.model.FocusMode
import com.melreno.dazepixel.MainActivity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput

/** Runs the main looper (its clock too) while the stand-ins answer, until [done] gives a value (not false) or 30 s pass. */
fun <T : Any> await(what: () -> String = { "" }, done: () -> T?): T {
    val until = System.currentTimeMillis() + 30_000
    while (true) {
        done()?.let { if (it != false) return it }
        check(System.currentTimeMillis() < until) { "timed out " + what() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}

/** Sets the Play Store stand-in paid or unpaid, in the sandbox and in the servers' copy (the servers load outside the sandbox). */
fun setStorePaid(paid: Boolean) {
    playstore.PlayBillingStandIn.paid = paid
    ClassLoader.getSystemClassLoader().loadClass("playstore.PlayBillingStandIn").getMethod("setPaid", Boolean::class.javaPrimitiveType).invoke(null, paid)
}

/** The activities of the running test, whose view models its end clears. */
private val activities = mutableListOf<MainActivity>()

/** MainActivity made as the launcher makes it ([setup]: up to resumed with its screen, else only created). */
fun launch(intent: Intent? = null, setup: Boolean = true): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, intent).let { if (setup) it.setup() else it.create() }.also { activities += it.get() }

/**
 * Gives the test what a new process has, where the JVM keeps the first test's: view models get
 * this test's application (AndroidViewModelFactory keeps the first one it was given), and windows
 * recompose on this test's Choreographer (Compose's main dispatcher keeps the first one), and the
 * Supabase client has loaded its stored session, as the app's start waits for it.
 */
fun beginTest() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(Dispatchers.Main + AndroidUiFrameClock(Choreographer.getInstance()))
    }
    // The first test's client loads its stored session after it is made, which undoes a sign-in that comes first.
    kotlinx.coroutines.runBlocking { app.core.SupabaseHolder.awaitReady() }
}

/** Ends the test's view models, so that no coroutine of theirs runs on into the next test. */
fun endTest() {
    activities.forEach { it.viewModelStore.clear() }
    activities.clear()
}

/** The view model of a new MainActivity, signed in as a new guest with its profile loaded. */
fun guestViewModel(): AccountViewModel {
    val activity = launch(setup = false).get()
    val vm = ViewModelProvider(activity)[AccountViewModel::class.java]
    vm.continueAsGuest()
    await({ "for the guest: ${vm.uiState().value.errorMessage}" }) { vm.uiState().value.takeIf { it.profile != null && !it.actionInProgress } }
    return vm
}

/** Starts a focus of [mode] through the view model and waits until it runs (its launch screen gone). */
fun startFocus(vm: FocusViewModel, mode: FocusMode = FocusMode.NORMAL): ActiveFocus {
    vm.startFocus(mode)
    return await { vm.uiState().value.activeFocus?.takeIf { vm.uiState().value.focusLaunch == null } }
}

/** A guest whom the server has onboarded, signed in before the app starts (the start restores its session); its user id. */
fun onboardedGuest(): String {
    val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
    val userId = kotlinx.coroutines.runBlocking { app.core.AuthRepository(context).signInAnonymously().userId }
    synchronized(standin.StandInServer.supabase) {
        standin.StandInServer.supabase.users.getValue(userId).buddy.onboardedAt = java.time.Instant.now().toString()
    }
    return userId
}

/**
 * MainActivity as the launcher starts it ([intent] as given), once its screen shows [shown]; the
 * screen is then read and clicked through this rule (a `createEmptyComposeRule()` of the test).
 */
fun androidx.compose.ui.test.junit4.ComposeTestRule.open(shown: String, intent: Intent? = null): MainActivity =
    launch(intent).get().also { waitForText(shown) }

/** Waits (30 s at most) until a node of any window shows [text] (or a text containing it, with [substring]). */
fun androidx.compose.ui.test.junit4.ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(30_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/** Taps the node that shows [text], as a user's finger does, once it is shown, and lets the app answer. */
fun androidx.compose.ui.test.junit4.ComposeTestRule.tap(text: String, substring: Boolean = false) {
    waitForText(text, substring)
    onAllNodesWithText(text, substring).onFirst().performClick()
    waitForIdle()
}

/** Types [text] into the text field that shows [label] (its hint or its current text). */
fun androidx.compose.ui.test.junit4.ComposeTestRule.type(label: String, text: String) {
    waitForText(label, substring = true)
    onAllNodes(androidx.compose.ui.test.hasSetTextAction() and androidx.compose.ui.test.hasText(label, substring = true)).onFirst().performTextInput(text)
    waitForIdle()
}
