package app.buddy

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import app.testing.AppTestRunner
import app.testing.await
import app.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The buddy jobs as a user runs them from MainActivity's screen, against the stand-ins. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "zh-rCN-w411dp-h1200dp")
class BuddyScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** MainActivity at the home, its guest named [name] as the onboarding names it. */
    private fun home(name: String = "阿星"): AccountViewModel {
        val activity = launch().get()
        val vm = ViewModelProvider(activity)[AccountViewModel::class.java]
        await({ "guest: ${vm.stateFlow.value.errorMessage}" }) { vm.stateFlow.value.takeIf { it.profile != null && !it.actionInProgress } }
        vm.completeOnboarding(name, "female", emptyList())
        await { vm.stateFlow.value.profile?.takeIf { it.user.displayName == name && !vm.stateFlow.value.actionInProgress } }
        // The start's "what's new" note is read and put away.
        await { shows("知道了") || shows("寻找同伴") }
        if (shows("知道了")) compose.onNodeWithText("知道了").performClick()
        return vm
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** [await] with the screen's clock moving on once the test moves it itself; a time-out shows the screen. */
    private fun <T : Any> awaitScreen(what: String, done: () -> T?): T =
        await({ "$what in " + compose.onAllNodes(androidx.compose.ui.test.isRoot()).printToString(Int.MAX_VALUE) }) {
            if (!compose.mainClock.autoAdvance) compose.mainClock.advanceTimeBy(100)
            done()
        }

    private fun awaitText(text: String) = awaitScreen("\"$text\"") { shows(text) }

    /** From the home's companion button through the channels into the focus channel's room, as it stands once joined. */
    private fun enterChannelRoom(vm: AccountViewModel): BuddySession {
        awaitText("寻找同伴")
        compose.onNodeWithText("寻找同伴").performClick()
        awaitText("伙伴同行")
        compose.onNodeWithText("#专注").performClick()
        // The room's scene walks on without end: from here the test moves the screen's clock itself.
        compose.mainClock.autoAdvance = false
        return await({ "room: ${vm.stateFlow.value.error} ${vm.stateFlow.value.buddySession}" }) {
            vm.stateFlow.value.buddySession?.takeIf { it.phase == BuddyPhase.ACTIVE }
        }
    }

    /** J19 buddy walk: the home's companion button opens the channels; a channel's room walks with its NPC buddies by name. */
    @Test
    fun homeToChannelRoomWithNpcBuddies() {
        val session = enterChannelRoom(home())
        assertEquals("阿星", session.members.single { !it.isNpc }.displayName)
        val npcs = session.members.filter { it.isNpc }
        assertTrue(npcs.isNotEmpty())
        npcs.forEach { awaitText(it.displayName) }
    }

    /** J21 buddy chat: two lines and a 👍 typed into the room's chat sheet show in its history under the sender's name. */
    @Test
    fun chatInTheRoom() {
        val vm = home()
        enterChannelRoom(vm)
        for (line in listOf("你好", "一起加油", "\uD83D\uDC4D")) {
            awaitScreen("the chat input") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput(line)
            compose.onNodeWithContentDescription("发送").performClick()
            awaitScreen("sent $line: ${vm.stateFlow.value.buddySession?.messages}") { vm.stateFlow.value.buddySession?.messages?.any { it.body == line } }
        }
        compose.onNodeWithContentDescription("聊天记录").performClick()
        for (line in listOf("你好", "一起加油", "\uD83D\uDC4D")) awaitText(line)
        // Each line of the history stands under its sender's name.
        assertEquals(3, compose.onAllNodes(hasText("阿星") and hasAnyAncestor(isDialog())).fetchSemanticsNodes().size)
    }
}
