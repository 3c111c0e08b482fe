package app.ui2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.buddy.AccountViewModel
import app.testing.await
import app.testing.launch
import app.testing.onboardedGuest
import app.testing.tap
import app.testing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBitmapFactory
import standin.StandInServer
import java.io.File

/** Feedback (FeedbackPanel) and the share proof (RewardPanel) from the settings sheet (事件记录), typed and with a picked screenshot, as a user sends them. */
@RunWith(app.testing.AppTestRunner::class)
@Config(qualifiers = "+zh-rCN")
class FeedbackScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** An onboarded guest's settings sheet, opened from the home past the start's note; the guest's id and the activity. */
    private fun settingsSheet(): Pair<String, Activity> {
        val userId = onboardedGuest()
        val activity = launch().get()
        compose.tap("好耶")
        compose.tap("事件记录")
        return userId to activity
    }

    /** Answers the image picker the screen opened with a small PNG, as the system's picker does; the picked file. */
    private fun pick(activity: Activity): File {
        val picked = File(activity.cacheDir, "shot.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        return picked
    }

    /** The text and the picked image go to the server; the image is uploaded and named in the report; its result shows over the sheet, with the coins it names. A report whose image is gone or is no image shows the screenshot's error in the form. */
    @Test
    fun feedbackWithTextAndPickedScreenshotIsSent() {
        val (userId, activity) = settingsSheet()
        compose.waitForText("反馈")
        compose.onAllNodesWithText("反馈").onFirst().performScrollTo().performClick()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("专注时画面卡住了")
        compose.tap("添加截图(可选)")
        val shot = pick(activity)
        compose.waitForText("已选择截图")
        val away = File(shot.path + ".away").also { shot.renameTo(it) }
        compose.tap("发送")
        compose.waitForText("提交失败：无法读取所选截图")
        // A file that is no image: the phone's decoder refuses it, as a real one does.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        shot.writeText("no image")
        compose.tap("发送")
        compose.waitForText("提交失败：无法解码所选截图")
        ShadowBitmapFactory.setAllowInvalidImageData(true)
        away.renameTo(shot)
        val coins = { synchronized(StandInServer.supabase) { StandInServer.supabase.users.getValue(userId).buddy.totalCoin } }
        val before = coins()
        compose.tap("发送")
        compose.waitForText("提交成功。偷偷奖励了 100 金币，不要告诉别的用户哦。")
        assertEquals(before + 100, coins())
        val sent = await { synchronized(StandInServer.supabase) { (StandInServer.supabase.users.getValue(userId).buddy.feedback as List<Any>).firstOrNull()?.toString() } }
        assertTrue(sent, sent.contains("专注时画面卡住了") && sent.contains("\"p_image_url\":\"http"))
        assertTrue(StandInServer.app.uploads.isNotEmpty())
    }

    /** A share proof (the post's link and a screenshot) is sent from 分享得会员 and waits for review; its pending record replaces the form, also when the sheet is opened again and after a relaunch, where the records are loaded again and a second share is refused. */
    @Test
    fun shareProofIsSentAndWaitsForReview() {
        val userId = onboardedGuest()
        val first = launch()
        compose.tap("好耶")
        compose.tap("事件记录")
        compose.tap("分享得会员")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("https://social.example/post/2")
        compose.tap("选择截图")
        val shot = pick(first.get())
        compose.waitForText("已选截图，点击可重选")
        compose.tap("提交")
        val shared = await { synchronized(StandInServer.supabase) { (StandInServer.supabase.users.getValue(userId).buddy.shares as List<Any>).firstOrNull()?.toString() } }
        assertTrue(shared, shared.contains("https://social.example/post/2") && shared.contains("\"status\":\"pending\""))
        val pendingInPlaceOfForm = {
            compose.waitForText("⏳ 审核中，通过后会员自动到账～")
            assertTrue(compose.onAllNodesWithText("分享链接").fetchSemanticsNodes().isEmpty())
        }
        pendingInPlaceOfForm()
        compose.tap("关闭")
        compose.tap("分享得会员")
        pendingInPlaceOfForm()
        first.pause().stop().destroy()
        val next = ViewModelProvider(launch().get())[AccountViewModel::class.java]
        compose.tap("事件记录")
        compose.tap("分享得会员")
        pendingInPlaceOfForm()
        next.submitShareReward("https://social.example/post/3", Uri.fromFile(shot))
        assertEquals("已有一条记录正在审核，请等待审核完成。", next.uiState().value.statusMessage)
    }
}
