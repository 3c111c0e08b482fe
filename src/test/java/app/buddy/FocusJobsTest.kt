package app.buddy

import app.model.FocusEquipReward
import app.model.GachaRolledItem
import app.model.FocusMode
import app.model.FocusTimerMode
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.testing.await
import app.testing.startFocus
import app.testing.guestViewModel
import standin.StandInServer
import standin.SupabaseStandIn

/** The focus jobs through the view model the app makes, against the Supabase stand-in. */
@RunWith(app.testing.AppTestRunner::class)
class FocusJobsTest {
    private val supabase get() = StandInServer.supabase

    /** The guest's server-side buddy. */
    private fun buddyOf(vm: AccountViewModel) = synchronized(supabase) { supabase.users.getValue(vm.uiState.value.profile!!.stats.userId).buddy }

    /** J10 start a focus and J12 end and settle it: the server session opens, then ends with its summary. */
    @Test
    fun startAndStopFocus() {
        val vm = guestViewModel()
        val active = startFocus(vm, FocusMode.NORMAL)
        val session = synchronized(supabase) { buddyOf(vm).sessions.single() }
        assertEquals(active.stored.sessionId, session.id)
        assertNull(session.endedAt)

        // A second start while one runs is ignored.
        vm.startFocus(FocusMode.NORMAL)
        assertEquals(1, synchronized(supabase) { buddyOf(vm).sessions.size })

        vm.stopFocus()
        await { vm.uiState.value.activeFocus == null }
        assertNotNull(vm.uiState.value.summaryResult)
        assertEquals(Destination.HOME, vm.uiState.value.destination)
        assertNotNull(synchronized(supabase) { session.endedAt })
    }

    /** J11 running focus timers: the ticker counts the focus up, and a countdown that ran out settles itself. */
    @Test
    fun countdownFocusCountsAndSettlesWhenItRunsOut() {
        val vm = guestViewModel()
        vm.selectFocusTimerMode(FocusTimerMode.COUNTDOWN)
        vm.selectFocusCountdownMinutes(15)
        val active = startFocus(vm, FocusMode.NORMAL)
        assertEquals(FocusTimerMode.COUNTDOWN, active.timer.mode)
        assertEquals(15, active.timer.countdownMinutes)

        // The session began 30 s ago: the ticker shows it, and the countdown still runs.
        vm.updateElapsed(active.stored.copy(startedAtMillis = active.stored.startedAtMillis - 30_000))
        vm.startTicker()
        await { (vm.uiState.value.activeFocus?.elapsedSeconds ?: 0) >= 30 }
        assertNull(vm.uiState.value.summaryResult)

        // Now 15 minutes ago: the settle watcher ends it.
        vm.updateElapsed(active.stored.copy(startedAtMillis = active.stored.startedAtMillis - 901_000))
        await { vm.uiState.value.activeFocus == null }
        assertNotNull(vm.uiState.value.summaryResult)
        assertNotNull(synchronized(supabase) { buddyOf(vm).sessions.single().endedAt })
    }

    /** J13 end-of-focus equipment reward: "keep" puts the rewarded item into the bag and closes the reward. */
    @Test
    fun keepFocusRewardItem() {
        val vm = guestViewModel()
        // The item the server rewarded the focus with waits unresolved, as a draw does.
        val style = SupabaseStandIn.STYLES.first { it.slot == "hat" }
        val item = SupabaseStandIn.Item("reward-item", style, "rare", false, SupabaseStandIn.Attributes(1, 1, 1), java.time.Instant.now().toString())
        synchronized(supabase) { buddyOf(vm).pendingRoll = SupabaseStandIn.Roll("reward-roll", item, 0) }
        val rolled = GachaRolledItem(style.slug, style.slot, style.name, style.msItemId, "rare")
        vm.stateFlow.update { it.copy(focusEquipReward = FocusEquipReward("reward-roll", rolled)) }

        ReceiverCallbackAdapter(23, vm).invoke("keep")
        await { vm.uiState.value.focusEquipReward == null }
        assertTrue(vm.uiState.value.profile!!.inventory.any { it.styleSlug == style.slug })
        assertEquals(1, synchronized(supabase) { buddyOf(vm).inventory.size })
    }
}
