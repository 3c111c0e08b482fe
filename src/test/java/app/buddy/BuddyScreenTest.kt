package app.buddy

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.printToString
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.model.BuddyChannelEvent
import app.testing.AppTestRunner
import app.testing.await
import app.testing.onboardedGuest
import app.testing.open
import app.util2.LocaleText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.StandInServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The buddy jobs as a user runs them from MainActivity's screen, against the stand-ins. */
@RunWith(AppTestRunner::class)
class BuddyScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val companions = LocaleText.localize("寻找同伴")

    /** An onboarded guest at the home, the start's "what's new" note put away. */
    private fun home(): AccountViewModel {
        onboardedGuest()
        val vm = ViewModelProvider(compose.open(companions))[AccountViewModel::class.java]
        val gotIt = LocaleText.pick("好耶", "Yay!")
        if (shows(gotIt)) compose.onNodeWithText(gotIt).performClick()
        return vm
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** [await] with the screen's clock moving on once the test moves it itself; a time-out shows the screen. */
    private fun <T : Any> awaitScreen(what: String, done: () -> T?): T =
        await({ "$what in " + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }) {
            if (!compose.mainClock.autoAdvance) compose.mainClock.advanceTimeBy(100)
            done()
        }

    private fun awaitText(text: String) = awaitScreen("\"$text\"") { shows(text) }

    /** From the home's companion button through the channels into the focus channel's room, as it stands once joined. */
    private fun enterChannelRoom(vm: AccountViewModel): BuddySession {
        compose.onNodeWithText(companions).performClick()
        val channel = "#" + LocaleText.tr(BuddyChannelEvent.FOCUS.titleKey)
        awaitText(channel)
        compose.onNodeWithText(channel).performClick()
        // The room's scene walks on without end: from here the test moves the screen's clock itself.
        compose.mainClock.autoAdvance = false
        return awaitScreen("the room: ${vm.stateFlow.value.error}") {
            vm.stateFlow.value.buddySession?.takeIf { it.phase == BuddyPhase.ACTIVE }
        }
    }

    /**
     * Leaves the room as the user does: "leave", and the hold-to-leave panel fills while the walk ends, until the
     * room's screen is gone. (A walking screen left at a test's end stops the next test's screens.)
     */
    private fun leaveRoom(vm: AccountViewModel) {
        compose.onNodeWithText(LocaleText.localize("离开")).performClick()
        awaitText(LocaleText.choose("继续按住，退出专注", "Keep holding to exit"))
        awaitScreen("the walk's end: ${vm.stateFlow.value.feedbackError}") { vm.stateFlow.value.buddySession == null }
        awaitScreen("the room gone") { !shows(LocaleText.localize("离开")) }
    }

    /** Closes the summary (the recap) as the user does, back to the home, where the screen's clock runs on its own again. */
    private fun closeRecap() {
        awaitText(LocaleText.pick("写日记", "Diary"))
        compose.onNodeWithText(LocaleText.pick("← 回首页", "Back to Home")).performScrollTo().performClick()
        awaitScreen("home") { !shows(LocaleText.pick("写日记", "Diary")) && shows(companions) }
        compose.mainClock.autoAdvance = true
    }

    /**
     * Buddy walk: the home's companion button opens the channels; a channel's room walks with its NPC buddies by
     * name and sprite, and the user's own walker in the body a new user wears; the room syncs, so a second user's arrival and
     * line show within one 5 s round; leaving settles it and ends on the walk's recap.
     */
    @Test
    fun homeToChannelRoomWithNpcBuddies() {
        val vm = home()
        val sheets = (ApplicationProvider.getApplicationContext<android.app.Application>() as com.melreno.dazepixel.DazepixelApplication).getDatabase().memoryCache
        val body = app.core.CharacterRepository.cacheKey(app.model.AvatarStyles.defaultIds(0, null), null)
        await { sheets.get(body) }
        sheets.evictAll()
        val session = enterChannelRoom(vm)
        awaitScreen("the own walker's sprite sheet") { sheets.get(body) }
        assertEquals(vm.stateFlow.value.profile!!.user.displayName, session.members.single { !it.isNpc }.displayName)
        val npcs = session.members.filter { it.isNpc }
        assertTrue(npcs.isNotEmpty())
        // Each walks under the room's label in its own sprite.
        npcs.forEach { npc -> awaitScreen<Boolean>("${npc.displayName}'s sprite") { compose.onAllNodesWithContentDescription(npc.displayName).fetchSemanticsNodes().isNotEmpty().takeIf { it } } }
        // A second user joins the room and posts (through the stand-ins, as another app would).
        val friend = post("/auth/v1/signup", null, "{}", "access_token")
        assertEquals("${session.roomId}", post("/api/buddy/join", friend, """{"channel":"focus","displayName":"Friend"}""", "roomId"))
        post("/api/buddy/message", friend, """{"body":"一起加油"}""", "message")
        val posted = SystemClock.uptimeMillis()
        awaitText("\uD83D\uDC65 ${session.members.size + 1}")
        awaitText("一起加油")
        assertTrue(SystemClock.uptimeMillis() - posted < 8_000)
        post("/api/buddy/leave", friend, "{}", "ok")
        leaveRoom(vm)
        // Leaving the walk settles its focus.
        val userId = vm.stateFlow.value.profile!!.user.id
        assertNull(vm.stateFlow.value.activeFocus)
        assertNotNull(synchronized(StandInServer.supabase) { StandInServer.supabase.users.getValue(userId).buddy.sessions.single().endedAt })
        // The walk ends on its recap (WalkRecapPanel): who came along, and its two actions; back home closes it.
        npcs.forEach { npc -> awaitScreen<Boolean>("the recap") { compose.onAllNodesWithText(npc.displayName, substring = true).fetchSemanticsNodes().isNotEmpty() } }
        closeRecap()
    }

    /** Buddy chat: two lines and a 👍 typed into the room's chat sheet show in its history under the sender's name. */
    @Test
    fun chatInTheRoom() {
        val vm = home()
        enterChannelRoom(vm)
        val lines = listOf("你好", "一起加油", "\uD83D\uDC4D")
        for (line in lines) {
            awaitScreen("the chat input") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput(line)
            compose.onNodeWithContentDescription(LocaleText.pick("发送", "Send")).performClick()
            awaitScreen("sent $line") { vm.stateFlow.value.buddySession?.messages?.any { it.body == line } }
        }
        compose.onNodeWithContentDescription(LocaleText.tr("聊天记录")).performClick()
        lines.forEach { awaitText(it) }
        // Each line of the history stands under its sender's name.
        val name = vm.stateFlow.value.profile!!.user.displayName
        assertEquals(3, compose.onAllNodes(hasText(name) and hasAnyAncestor(isDialog())).fetchSemanticsNodes().size)
        androidx.test.espresso.Espresso.pressBack()
        // Dragged down far enough, the history closes too.
        compose.onNodeWithContentDescription(LocaleText.tr("聊天记录")).performClick()
        awaitText(lines[0])
        compose.onNode(isDialog()).performTouchInput { swipeDown(height * 0.8f, height - 1f) }
        awaitScreen("the history closed") { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        leaveRoom(vm)
        closeRecap()
    }

    /** Posts [body] to the stand-ins as another app would, and reads the [key] of the answer. */
    private fun post(path: String, token: String?, body: String, key: String): String {
        val request = HttpRequest.newBuilder(URI(StandInServer.baseUrl + path)).header("Content-Type", "application/json")
            .apply { token?.let { header("Authorization", "Bearer $it") } }.POST(HttpRequest.BodyPublishers.ofString(body)).build()
        val answer = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
        return Json.parseToJsonElement(answer).jsonObject.getValue(key).let { (it as? JsonPrimitive)?.content ?: "$it" }
    }

    /**
     * Match a friend by code: in the room, its label opens the match sheet; "match a friend" takes six digits
     * (a malformed code can't be sent, a wrong one shows the server's error), and the friend's code joins their room;
     * its "random match" leaves it for the channel's public room.
     */
    @Test
    fun matchAFriendByCode() {
        val friend = post("/auth/v1/signup", null, "{}", "access_token")
        val code = post("/api/buddy/match/create", friend, """{"channel":"focus","displayName":"friend"}""", "code")
        val vm = home()
        enterChannelRoom(vm)
        compose.onNodeWithText("#" + LocaleText.tr(BuddyChannelEvent.FOCUS.titleKey)).performClick()
        val friendOption = LocaleText.get("匹配好友")
        awaitText(friendOption)
        compose.onNodeWithText(friendOption).performClick()
        awaitText(LocaleText.get("输入六位匹配码"))
        // The sheet makes the user's own code to hand on.
        val own = awaitScreen("the own code") { vm.stateFlow.value.buddyMatch.code }
        awaitText(own)
        val join = hasText(LocaleText.get("加入")) and hasClickAction()
        // The code field (the chat's field sends on its keyboard action).
        val codeField = hasSetTextAction() and hasImeAction(ImeAction.Default)
        compose.onNode(codeField).performTextInput("12a4567")
        awaitScreen("the digits kept") { compose.onAllNodes(codeField and hasText("12456")).fetchSemanticsNodes().isNotEmpty().takeIf { it } }
        compose.onNode(join).assertIsNotEnabled()
        compose.onNode(codeField).performTextClearance()
        val wrong = if (code == "999999") "999998" else "999999"
        compose.onNode(codeField).performTextInput(wrong)
        compose.onNode(join).performClick()
        awaitText("没有找到这个匹配码，请检查后重试")
        assertNull(vm.stateFlow.value.buddySession?.matchCode)
        compose.onNode(codeField).performTextClearance()
        compose.onNode(codeField).performTextInput(code)
        compose.onNode(join).performClick()
        awaitScreen("the friend's room") { vm.stateFlow.value.buddySession?.takeIf { it.matchCode == code } }
        awaitText(LocaleText.a("匹配码 %@", code))
        // The friend's poll finds the room.
        assertEquals("active", post("/api/buddy/match/poll", friend, """{"code":"$code"}""", "status"))
        // "Random match" from the friend's room: the sheet closes and the walk goes on in the channel's public room.
        val friendRoom = vm.stateFlow.value.buddySession!!.roomId
        compose.onNodeWithText("#" + LocaleText.tr(BuddyChannelEvent.FOCUS.titleKey)).performClick()
        val random = LocaleText.get("随机匹配")
        awaitText(random)
        compose.onNodeWithText(random).performClick()
        val room = awaitScreen("a random room") { vm.stateFlow.value.buddySession?.takeIf { it.phase == BuddyPhase.ACTIVE && it.roomId != friendRoom } }
        assertNull(room.matchCode)
        awaitScreen("the sheet closed, the friend's code gone") { !shows(random) && !shows(LocaleText.a("匹配码 %@", code)) }
        leaveRoom(vm)
        closeRecap()
    }
}
