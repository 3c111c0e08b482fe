package app.buddy

import app.model.FocusMode
import app.model.FocusTimerMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import app.testing.await
import app.testing.startFocus
import app.testing.guestViewModel
import standin.StandInServer

/** The focus jobs through the view model the app makes, against the Supabase stand-in. */
@RunWith(app.testing.AppTestRunner::class)
class FocusJobsTest {
    private val supabase get() = StandInServer.supabase

    /** The guest's server-side buddy. */
    private fun buddyOf(vm: AccountViewModel) = synchronized(supabase) { supabase.users.getValue(vm.uiState.value.profile!!.stats.userId).buddy }

    /** Running focus timers: the ticker counts the focus up, and a countdown that ran out settles itself. */
    @Test
    fun countdownFocusCountsAndSettlesWhenItRunsOut() {
        val vm = guestViewModel()
        vm.selectFocusTimerMode(FocusTimerMode.COUNTDOWN)
        vm.selectFocusCountdownMinutes(15)
        val active = startFocus(vm, FocusMode.NORMAL)
        assertEquals(FocusTimerMode.COUNTDOWN, active.timer.mode)
        assertEquals(15, active.timer.countdownMinutes)

        // The session began 30 s ago: the ticker counts on from there, and the countdown still runs.
        vm.updateElapsed(active.stored.copy(startedAtMillis = active.stored.startedAtMillis - 30_000))
        val set = vm.uiState.value.activeFocus!!.elapsedSeconds
        vm.startTicker()
        await { (vm.uiState.value.activeFocus?.elapsedSeconds ?: 0) > set }
        assertNull(vm.uiState.value.summaryResult)

        // Now 15 minutes ago: the settle watcher ends it.
        vm.updateElapsed(active.stored.copy(startedAtMillis = active.stored.startedAtMillis - 901_000))
        await { vm.uiState.value.activeFocus == null }
        assertNotNull(vm.uiState.value.summaryResult)
        assertNotNull(synchronized(supabase) { buddyOf(vm).sessions.single().endedAt })
    }
}
