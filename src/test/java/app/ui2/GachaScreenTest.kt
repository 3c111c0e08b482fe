package app.ui2

import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import app.buddy.AccountViewModel
import app.testing.AppTestRunner
import app.testing.await
import app.testing.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import standin.StandInServer

@RunWith(AppTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "zh-rCN-w411dp-h891dp")
class GachaScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = await({ "\"$text\" on " + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(text: String) {
        shown(text)
        compose.onNodeWithText(text, substring = true).performClick()
    }

    @Test
    fun explore() {
        val activity = launch().get()
        val vm = ViewModelProvider(activity)[AccountViewModel::class.java]
        vm.continueAsGuest()
        await { vm.uiState().value.takeIf { it.profile != null && !it.actionInProgress } }
        vm.completeOnboarding("Tester", "male", emptyList())
        val user = await { vm.uiState().value.profile?.user?.takeIf { it.onboardingCompletedAt != null } }
        val buddy = StandInServer.supabase.users.getValue(user.id).buddy
        click("知道了")
        click("拾宝")
        click("抽取")
        shown("金币不足")
        click("知道了")
        buddy.totalCoin = 300
        click("抽取")
        println("STATE " + vm.uiState().value.let { listOf(it.errorMessage, it.gachaPhase, it.gachaResult, buddy.totalCoin, buddy.pendingRoll) })
        click("保留")
        shown("已穿上")
        println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
    }
}
