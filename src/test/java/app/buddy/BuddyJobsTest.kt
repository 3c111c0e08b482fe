package app.buddy

import app.camera.ReceiverDispatch
import app.model.FocusTimerMode
import app.testing.AppTestRunner
import app.testing.await
import app.testing.guestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.StandInServer

/** Offline focus and the buddy jobs through the view model the app makes, against the stand-ins. */
@RunWith(AppTestRunner::class)
class BuddyJobsTest {
    private val supabase get() = StandInServer.supabase

    private fun sessionsOf(vm: FocusViewModel) = synchronized(supabase) { supabase.users.getValue(vm.stateFlow.value.profile!!.user.id).buddy.sessions.toList() }

    /** Offline focus: an offline session opens on the server, and finishing it settles it. */
    @Test
    fun offlineFocusStartsAndSettles() {
        val vm = guestViewModel()
        ReceiverCallbackAdapter(19, vm).invoke(30)
        val active = await({ "offline: ${vm.stateFlow.value.errorMessage}" }) { vm.stateFlow.value.activeOfflineFocus }
        assertEquals(Destination.OFFLINE_FOCUS, vm.stateFlow.value.destination)
        assertEquals("offline", sessionsOf(vm).single().mode)
        assertEquals(active.stored.sessionId, sessionsOf(vm).single().id)
        vm.finishOfflineFocus()
        await { vm.stateFlow.value.takeIf { it.activeOfflineFocus == null } }
        assertNotNull(sessionsOf(vm).single().endedAt)
    }

    /** Focus settings: timer mode, countdown length, category and a new focus category, as the settings sheet sends them. */
    @Test
    fun focusSettings() {
        val vm = guestViewModel()
        ReceiverDispatch(vm, 21).invoke(FocusTimerMode.COUNTDOWN)
        ReceiverDispatch(vm, 22).invoke(45)
        assertEquals(FocusTimerMode.COUNTDOWN, vm.stateFlow.value.selectedFocusTimerMode)
        assertEquals(45, vm.stateFlow.value.focusCountdownMinutes)
        assertEquals("countdown", vm.localStore.prefs.getString("focus_timer_mode", null))
        ReceiverDispatch(vm, 18).invoke("reading")
        // The next start's view model begins with them.
        assertEquals(Triple(FocusTimerMode.COUNTDOWN, 45, "reading"), AccountViewModel(vm.app).stateFlow.value.let { Triple(it.selectedFocusTimerMode, it.focusCountdownMinutes, it.selectedFocusCategoryKey) })
        // A length off the list falls back to 25 minutes.
        ReceiverDispatch(vm, 22).invoke(7)
        assertEquals(25, vm.localStore.prefs.getInt("focus_countdown_minutes", 0))

        val user = synchronized(supabase) { supabase.users.getValue(vm.stateFlow.value.profile!!.user.id) }
        ReceiverDispatch(vm, 19).invoke("  读书 ")
        val added = await({ "category: ${vm.stateFlow.value.errorMessage}" }) { vm.stateFlow.value.focusCategories.firstOrNull { it.customName == "读书" } }
        assertTrue(synchronized(supabase) { user.buddy.categories.toString() }.contains("\"读书\""))
        ReceiverDispatch(vm, 20).invoke(added)
        await { vm.stateFlow.value.takeIf { synchronized(supabase) { user.buddy.categories.isEmpty() } && !it.focusCategoryWorking } }
        assertTrue(vm.stateFlow.value.focusCategories.none { it.customId != null })
    }
}
