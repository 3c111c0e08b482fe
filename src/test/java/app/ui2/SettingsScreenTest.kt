package app.ui2

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.core.AndroidRelease
import app.core.UserPreferences
import app.localization.Language
import app.localization.Localizer
import app.testing.await
import app.testing.launch
import app.testing.onboardedGuest
import app.testing.tap
import app.testing.waitForText
import com.melreno.dazepixel.DazepixelApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The settings sheet from the home (事件记录), clicked as a user does. */
@RunWith(app.testing.AppTestRunner::class)
@Config(qualifiers = "+zh-rCN")
class SettingsScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** Scrolls the sheet to the row that reads [text] and taps it. */
    private fun row(text: String) {
        compose.waitForText(text)
        compose.onAllNodesWithText(text).onFirst().performScrollTo().performClick()
        compose.waitForIdle()
    }

    /** The views of every window (the web page is a dialog's). */
    private fun windows(): Sequence<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
        return names.asSequence().flatMap { views(global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View) }
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /** The sheet's rows under its notice (the user's id): keep the screen on, a web page (privacy), the language. */
    @Test
    fun settingsRowsKeepScreenOnOpenPagesAndSwitchLanguage() {
        val userId = onboardedGuest()
        val activity = launch().get()
        val prefs = (activity.application as DazepixelApplication).userPreferences as UserPreferences
        compose.tap("好耶")
        compose.tap("事件记录")
        for (row in listOf("设置", userId, "账号", "信箱", "分享得会员", "反馈", "音效", "世界观", "服务条款")) compose.waitForText(row)
        row("专注时屏幕常亮")
        await { prefs.prefs.getBoolean("keep_screen_on_focus", false) }
        row("隐私政策")
        await { windows().filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl == "https://www.studio.example/privacy" } }
        row("语言")
        compose.tap("English")
        await { prefs.prefs.getString("language", null) == "en" && Localizer.state.value.language == Language.ENGLISH }
        // The home and the sheet read in English (the translations file's entries for the code's Chinese keys).
        compose.tap("Done")
        for (label in listOf("Treasure", "Find a buddy", "Start Deep Focus", "Stopwatch", "0 days", "Meadow")) compose.waitForText(label)
        compose.tap("Events")
        for (row in listOf("Me", "Account", "Inbox", "Share for Premium", "Feedback", "Sound effects", "Language")) compose.waitForText(row)
    }

    /** A web page that failed to load shows 重试, which loads it again in a new WebView in the page's place. */
    @Test
    fun aPageThatFailedToLoadLoadsAgainOnRetry() {
        onboardedGuest()
        launch()
        compose.tap("好耶")
        compose.tap("事件记录")
        row("隐私政策")
        val url = "https://www.studio.example/privacy"
        val failed = await { windows().filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl == url } }
        compose.runOnUiThread { shadowOf(failed).webViewClient.onReceivedError(failed, null, null) }
        compose.tap("重试")
        await { windows().filterIsInstance<WebView>().firstOrNull { it !== failed && shadowOf(it).lastLoadedUrl == url } }
    }

    /** 检查更新 against the release feed finds the newer build, and 下载更新 opens its package's link. */
    @Test
    fun updateCheckFindsTheNewBuildAndOpensItsDownload() {
        StandInServer.app.releases = listOf("1.1.13" to 134, "1.2.0" to 140)
        try {
            onboardedGuest()
            val activity = launch().get()
            compose.tap("好耶")
            compose.tap("事件记录")
            row("检查更新")
            compose.waitForText("发现新版本")
            compose.waitForText("v1.2.0", substring = true)
            compose.tap("下载更新")
            val opened = await { shadowOf(activity).nextStartedActivity }
            assertEquals(AndroidRelease("1.2.0", 140).downloadUrl, opened.dataString)
        } finally {
            StandInServer.app.releases = listOf("1.1.13" to 134)
        }
    }

    /** The inbox opened from the sheet is read, and stays read at the next start, where the service's inbox is loaded again. */
    @Test
    fun inboxOpenedStaysReadAtTheNextStart() {
        val userId = onboardedGuest()
        StandInServer.supabase.sendInbox(userId, "欢迎来信", "信里的话")
        val vm = androidx.lifecycle.ViewModelProvider(launch().get())[app.buddy.AccountViewModel::class.java]
        compose.tap("好耶")
        compose.tap("事件记录")
        row("信箱")
        compose.waitForText("欢迎来信")
        await { vm.stateFlow.value.inbox.singleOrNull()?.read }
        val next = androidx.lifecycle.ViewModelProvider(launch().get())[app.buddy.AccountViewModel::class.java]
        compose.tap("事件记录")
        await({ "${next.stateFlow.value.inbox}" }) { next.stateFlow.value.inbox.singleOrNull()?.read }
    }
}
