package com.melreno.dazepixel

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.content.pm.PackageInfo
import org.junit.Assert.assertFalse
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import billing.PurchaseManager
import com.melreno.dazepixel.widget.DazepixelWidgetProvider
import app.testing.onboardedGuest
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import app.buddy.AccountViewModel
import app.core.SupabaseHolder
import app.testing.AppTestRunner
import app.testing.await
import app.testing.launch
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.StandInServer

/** Onboarding and starter gift, one guest a start: a new user's first minutes, clicked through MainActivity's screen. */
@RunWith(AppTestRunner::class)
class FirstMinutesJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<DazepixelApplication>()

    /** Waits as [await] does, the screen's clock running along. */
    private fun <T : Any> until(what: String, done: () -> T?): T =
        await({ what }) { compose.mainClock.advanceTimeBy(100); done() }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Clicks the first enabled control showing [text], once there is one. */
    private fun click(text: String) {
        val control = hasText(text, substring = true) and hasClickAction() and isEnabled()
        until("for $text") { compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(control).onFirst().performClick()
    }

    /** While the start's load waits on the server, the splash (its title) shows; once loaded, the home. */
    @Test
    fun startShowsTheSplashWhileItLoads() {
        onboardedGuest()
        synchronized(StandInServer.supabase) {
            launch()
            until("for the splash") { shows("发呆像素") }
        }
        until("for the home") { shows("寻找同伴") }
    }

    /** A first start (no session kept) signs in one guest, who goes through the onboarding's beats to the home and wears the starter gift. */
    @Test
    fun newUserOnboardsAndWearsTheStarterGift() {
        runBlocking { SupabaseHolder.client.auth.clearSession() }
        val usersBefore = synchronized(StandInServer.supabase) { StandInServer.supabase.users.size }
        val activity = launch()
        for (reply in listOf("你是…？", "待多久了？", "（点点头）", "为什么？", "原来如此", "好啊", "真好看")) click(reply)
        // The look: one of the two figures, then on.
        until("for the look") { shows("就你了") }
        compose.onAllNodes(hasClickAction() and !hasText("就你了")).onFirst().performClick()
        click("就你了")
        // The name: the button waits for one.
        until("for the name") { shows("就叫这个") }
        compose.onNodeWithText("就叫这个").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("阿游")
        click("就叫这个")
        // The last beat names the place that the walk sets out for under its scene.
        val place = until("for the place") { app.locations().all().map { it.name }.firstOrNull { shows(it) } }
        compose.onNodeWithText(place, substring = true).assertIsDisplayed()
        click("出发")
        val viewModel = ViewModelProvider(activity.get())[AccountViewModel::class.java]
        val profile = until("for the home") {
            viewModel.uiState().value.profile?.takeIf { it.user.onboardingCompletedAt != null }
        }
        assertEquals("阿游", profile.user.displayName)
        assertEquals(usersBefore + 1, synchronized(StandInServer.supabase) { StandInServer.supabase.users.size })
        // The starter gift waits in the inbox; wearing it all puts its items on.
        click("事件记录")
        click("信箱")
        click("启航礼包")
        until("for the sheet") { shows("你的第一批行头") }
        click("全部穿上")
        val worn = until("for the outfit") {
            viewModel.uiState().value.outfits.firstOrNull { it.isActive }?.items?.values?.takeIf { it.isNotEmpty() }
        }
        assertEquals(profile.inventory.map { it.id }.toSet(), worn.map { it.itemId }.toSet())
        // The worn gift stays in the inbox, claimed; after a relaunch and the inbox's refresh (a new message
        // with it) it doesn't open again.
        until("for the inbox under the sheet") { !shows("你的第一批行头") && shows("启航礼包") }
        assertTrue(viewModel.uiState().value.inbox.single().claimed)
        StandInServer.supabase.sendInbox(profile.user.id, "欢迎", "旅途愉快")
        activity.pause().stop().destroy()
        val relaunched = ViewModelProvider(launch().get())[AccountViewModel::class.java]
        click("事件记录")
        click("信箱")
        val inbox = until("for the refreshed inbox") { relaunched.uiState().value.inbox.takeIf { it.size == 2 } }
        assertTrue(inbox.single { it.title == "启航礼包" }.claimed)
        click("启航礼包")
        compose.mainClock.advanceTimeBy(1000)
        assertFalse(shows("你的第一批行头"))
    }

    /** A placed widget is redrawn from the state the home saves; a free user's tap on it opens the paywall. */
    @Test
    fun widgetIsRedrawnAndAFreeTapOpensThePaywall() {
        onboardedGuest()
        val widgets = shadowOf(AppWidgetManager.getInstance(app)).apply { setAlwaysRecreateViewsDuringUpdate(true) }
        val widget = widgets.createWidget(DazepixelWidgetProvider::class.java, R.layout.widget_dazepixel)
        val placed = widgets.getViewFor(widget)
        launch()
        val redrawn = until("for the widget's redraw") { widgets.getViewFor(widget)?.takeIf { it !== placed } }
        assertEquals("今日专注 0 分钟", redrawn.findViewById<TextView>(R.id.widget_today)!!.text.toString())
        redrawn.performClick()
        launch(shadowOf(app).nextStartedActivity)
        until("for the paywall") { shows("高级会员") }
    }

    /** The widget's start (a member's widget) begins a focus for an onboarded user. */
    @Test
    fun widgetStartBeginsAFocus() {
        onboardedGuest()
        val activity = launch(Intent(app, MainActivity::class.java).setAction(DazepixelWidgetProvider.ACTION_START)).get()
        val viewModel = ViewModelProvider(activity)[AccountViewModel::class.java]
        until("for the focus") { viewModel.uiState().value.activeFocus }
        assertNull(app.widgetActions.value)
    }

    /**
     * The gacha's 开通会员 opens the paywall (DialogContentLambda's panel) with the web checkout plans;
     * the store's restore on connection finds nothing bought, and nothing grants membership.
     */
    @Test
    fun paywallShowsPlansUnpaid() {
        onboardedGuest()
        // Play payments are offered only where the Play Store app is installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        launch()
        click("拾宝")
        click("开通会员")
        until("for the paywall's plans") { shows("高级会员") && compose.onAllNodesWithText("$29.99").fetchSemanticsNodes().isNotEmpty() }
        until("for the restore") { (app.service0.value as PurchaseManager).state.value.takeIf { !it.isLoadingProducts } }
        compose.mainClock.advanceTimeBy(500)
        assertFalse(shows("失败"))
        assertFalse(shows("已是会员"))
    }
}
