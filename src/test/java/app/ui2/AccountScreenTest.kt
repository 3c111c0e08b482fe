package app.ui2

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.testing.onboardedGuest
import app.testing.tap
import app.testing.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import com.melreno.dazepixel.MainActivity
import app.testing.launch
import app.testing.await
import app.buddy.AccountViewModel
import androidx.lifecycle.ViewModelProvider
import org.robolectric.annotation.Config
import standin.StandInServer
import standin.SupabaseStandIn
import app.core.AuthRepository
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant

/** The account sheet from the home's settings (事件记录 → 账号), clicked as a user does, against the Supabase stand-in. */
@RunWith(app.testing.AppTestRunner::class)
@Config(qualifiers = "+zh-rCN")
class AccountScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val supabase get() = StandInServer.supabase

    /** A new onboarded guest's app as the launcher starts it, its account sheet open; the guest's user id. */
    private fun openAccount(): Pair<String, ActivityController<MainActivity>> {
        val userId = onboardedGuest()
        val app = launch()
        compose.tap("好耶")
        compose.tap("事件记录")
        compose.tap("账号")
        return userId to app
    }

    /** Types [text] into the sheet's [index]th text field. */
    private fun field(index: Int, text: String) = compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)

    /** Scrolls to the button that reads [text] and taps it (the form's title, and the sheet that holds both, may read the same). */
    private fun button(text: String) {
        compose.waitForText(text)
        compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performScrollTo().performClick()
        compose.waitForIdle()
    }

    /** Taps a confirmation's button [text]: the last one that reads so, the dialog's over the sheet's row. */
    private fun confirm(text: String) {
        compose.waitForText(text)
        compose.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()
        compose.waitForIdle()
    }

    /** Waits until the account sheet, its forms included, has closed (a request it sent has succeeded). */
    private fun sheetClosed() = await {
        compose.onAllNodesWithText("删除账号").fetchSemanticsNodes().isEmpty() && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty()
    }

    private fun mails(email: String, type: String) = synchronized(supabase) { supabase.mailbox.count { it.to == email && it.type == type } }

    /** A guest binds an email (a malformed one is refused), and deletes the account after its confirmation. */
    @Test
    fun guestBindsEmailAndDeletesAccount() {
        val (userId, _) = openAccount()
        compose.tap("创建账号")
        field(0, "not-an-email"); field(1, "password1"); field(2, "password1")
        compose.tap("创建并绑定当前账号")
        compose.waitForText("请输入有效的邮箱地址")
        val email = "screen-${System.nanoTime()}@example.com"
        field(0, email)
        compose.tap("创建并绑定当前账号")
        await { mails(email, "email_change") == 1 }
        sheetClosed()
        compose.tap("账号")
        button("删除账号")
        compose.waitForText("永久删除账号？")
        confirm("永久删除")
        await { !synchronized(supabase) { supabase.users.containsKey(userId) } }
    }

    /**
     * The bound email is confirmed by the deep link and shows; the verification is resent before; sign out (onboarding
     * again), a wrong password (the server's words, no request text), the reset mail (its notice), sign in (the account's
     * day on the home and diary), and removing the email login.
     */
    @Test
    fun boundEmailSignsOutInAndIsRemoved() {
        val (userId, activity) = openAccount()
        // The account's day, which the sign-in below brings back: a 25-minute focus today.
        synchronized(supabase) {
            supabase.users.getValue(userId).buddy.sessions += SupabaseStandIn.FocusSession("s1", "normal", null, Instant.now().minusSeconds(1600), "study", "学习").apply {
                endedAt = Instant.now().minusSeconds(100); duration = 1500; totalSeconds = 1500
            }
        }
        compose.tap("创建账号")
        val email = "bound-${System.nanoTime()}@example.com"
        field(0, email); field(1, "password1"); field(2, "password1")
        compose.tap("创建并绑定当前账号")
        await { mails(email, "email_change") == 1 }
        sheetClosed()
        compose.tap("账号")
        compose.waitForText(email)
        val sent = synchronized(supabase) { supabase.mailbox.last { it.to == email }.tokenHash }
        button("重发验证邮件")
        sheetClosed()
        val mail = await { synchronized(supabase) { supabase.mailbox.last { it.to == email }.takeIf { it.tokenHash != sent } } }
        val link = URL("${StandInServer.baseUrl}/auth/v1/verify?token=${mail.tokenHash}&type=email_change").openConnection() as HttpURLConnection
        link.instanceFollowRedirects = false
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link.getHeaderField("Location"))))
        await { ViewModelProvider(activity.get())[AccountViewModel::class.java].uiState().value.accountStatus?.isEmailVerified }
        compose.tap("账号")
        compose.waitForText("邮箱已验证")

        button("退出登录")
        compose.waitForText("退出登录？")
        confirm("退出账号")
        // Signed out, the device has a new guest, whose onboarding begins; once onboarded (here on the server), it signs in.
        compose.waitForText("……你来啦。")
        activity.pause().stop().destroy()
        onboardedGuest()
        launch()
        compose.tap("事件记录")
        compose.tap("账号")
        compose.waitForText("游客账号")
        button("登录")
        field(0, email); field(1, "wrong-password")
        button("登录")
        compose.waitForText("切换到已有账号？")
        compose.tap("确定")
        compose.waitForText("Invalid login credentials", substring = true)
        assertTrue(compose.onAllNodesWithText("http", substring = true).fetchSemanticsNodes().isEmpty())
        compose.tap("忘记密码")
        compose.tap("发送重置邮件")
        await { mails(email, "recovery") == 1 }
        compose.waitForText("重置密码邮件已发送")
        compose.onNodeWithContentDescription("返回").performClick()
        button("登录")
        field(0, email); field(1, "password1")
        button("登录")
        compose.tap("确定")
        sheetClosed()
        // The home and the diary (from the streak, its by-type stats too) show the day of the account signed in to, not the guest's.
        compose.tap("完成")
        await { compose.onAllNodesWithText("25/25 分钟").fetchSemanticsNodes().isNotEmpty() }
        compose.tap("🔥", substring = true)
        compose.waitForText("共 1 条记录")
        // 1 次 twice: the records' count and the by-type stats' row.
        await { compose.onAllNodesWithText("1 次").fetchSemanticsNodes().size == 2 }
        compose.tap("关闭")
        compose.tap("事件记录")
        compose.tap("账号")
        compose.waitForText(email)

        val buddy = synchronized(supabase) { supabase.users.values.first { it.email == email }.buddy }
        button("移除邮箱登录")
        compose.waitForText("邮箱登录会被删除", substring = true)
        confirm("移除邮箱登录")
        sheetClosed()
        compose.tap("账号")
        compose.waitForText("游客账号")
        // The buddy leaves the email account for the new guest that the removal signs in (a request running at that
        // moment may sign the device in as another guest first: the app's session check and the removal both sign in).
        assertTrue(synchronized(supabase) { supabase.users.values.single { it.buddy === buddy }.let { it.anonymous && it.email == null } })
    }

    /** The buddy switch: an email account with a saved buddy (切换到 …) takes it after the confirmation, says so, and the sheet offers the other back. */
    @Test
    fun switchesToTheSavedBuddy() {
        val userId = onboardedGuest()
        val user = synchronized(supabase) { supabase.users.getValue(userId) }
        val first = user.buddy
        val saved = SupabaseStandIn.Buddy().apply { displayName = "小白"; onboardedAt = first.onboardedAt }
        synchronized(supabase) { first.displayName = "阿黄"; user.savedBuddy = saved; user.email = "switch-${System.nanoTime()}@example.com"; user.anonymous = false }
        // The stored session takes the email account as the server now has it.
        runBlocking { AuthRepository(ApplicationProvider.getApplicationContext()).updatePassword("password1") }
        launch()
        compose.tap("好耶")
        compose.tap("事件记录")
        compose.tap("账号")
        button("切换到 小白")
        compose.waitForText("切换伙伴？")
        confirm("切换到 小白")
        await { synchronized(supabase) { user.buddy === saved && user.savedBuddy === first } }
        compose.waitForText("伙伴已切换")
        compose.waitForText("切换到 阿黄")
    }
}
