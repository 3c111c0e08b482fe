package app.ui2

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.isRoot
import androidx.lifecycle.ViewModelProvider
import app.buddy.AccountViewModel
import app.testing.await
import app.testing.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.StandInServer

/** The account sheet from the home's settings, clicked as a user does, against the Supabase stand-in. */
@RunWith(app.testing.AppTestRunner::class)
@Config(qualifiers = "zh-rCN-w400dp-h1400dp")
class AccountScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val supabase get() = StandInServer.supabase

    private fun home(): AccountViewModel {
        val vm = ViewModelProvider(launch().get())[AccountViewModel::class.java]
        vm.continueAsGuest()
        await { vm.uiState().value.takeIf { it.profile != null && !it.actionInProgress } }
        vm.completeOnboarding("Tester", "female", emptyList())
        await { vm.uiState().value.profile?.user?.onboardingCompletedAt }
        return vm
    }

    private fun click(text: String) {
        see(text)
        compose.onAllNodesWithText(text)[0].performClick()
        compose.waitForIdle()
    }

    /** Waits until [text] shows (the tree in the failure). */
    private fun see(text: String) {
        await({ "for $text in\n" + compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.joinToString("\n") { compose.onAllNodes(isRoot())[it].printToString() } }) {
            compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        }
    }

    private fun type(index: Int, text: String) {
        compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
    }

    /** J8, J9: a guest binds an email (a malformed one is refused), and deletes the account after its confirmation. */
    @Test
    fun guestBindsEmailAndDeletesAccount() {
        val vm = home()
        click("知道了")
        click("事件记录")
        click("账号")
        see("游客账号")
        click("创建账号")
        type(0, "not-an-email"); type(1, "password1"); type(2, "password1")
        click("创建并绑定当前账号")
        see("请输入有效的邮箱地址")
        val email = "screen-${System.nanoTime()}@example.com"
        type(0, email)
        click("创建并绑定当前账号")
        await { synchronized(supabase) { supabase.mailbox.any { it.to == email && it.type == "email_change" } } }
        val userId = vm.uiState().value.accountStatus!!.userId
        click("账号")
        click("删除账号")
        see("永久删除账号？")
        click("确定")
        await { !synchronized(supabase) { supabase.users.containsKey(userId) } }
    }
}
