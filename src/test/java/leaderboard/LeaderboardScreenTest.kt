package leaderboard

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import app.testing.await
import app.testing.onboardedGuest
import app.testing.open
import app.testing.tap
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.StandInServer
import standin.SupabaseStandIn
import java.time.Instant

/** The leaderboard from the settings sheet's card, clicked as a user does. */
@RunWith(app.testing.AppTestRunner::class)
@Config(qualifiers = "+zh-rCN")
class LeaderboardScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** Waits, moving the screen's clock, until [text] shows. */
    private fun shows(text: String) = await({ "for \"$text\" in " + compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) }) {
        compose.mainClock.advanceTimeBy(100)
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun tap(text: String) {
        shows(text)
        compose.onAllNodesWithText(text).onFirst().apply { runCatching { performScrollTo() } }.performClick()
    }

    /** A guest with a finished 25-minute focus joins the rankings, finds its own rank on this week's board and opens its entry's outfit. */
    @Test
    fun joinedGuestSeesItsRankAfterAFocus() {
        val userId = onboardedGuest()
        synchronized(StandInServer.supabase) {
            StandInServer.supabase.users.getValue(userId).buddy.sessions +=
                SupabaseStandIn.FocusSession("s1", "normal", null, Instant.now().minusSeconds(1600), "study", "学习").apply {
                    endedAt = Instant.now().minusSeconds(100); duration = 1500; totalSeconds = 1500
                }
        }
        compose.open("事件记录")
        compose.tap("好耶")
        // The board's scene walks on without end: from the settings sheet on, the test moves the screen's clock itself.
        compose.mainClock.autoAdvance = false
        for (text in listOf("事件记录", "旅行榜", "加入排名", "确认")) tap(text)
        // Joined (a board opened while the join runs may keep the page it loaded before it).
        shows("退出排名")
        tap("本周专注")
        shows("我的排名 #1 · 25分钟")
        tap("25分钟")
        shows("装备信息暂不可用")
    }
}
