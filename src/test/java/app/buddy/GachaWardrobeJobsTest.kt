package app.buddy

import androidx.lifecycle.viewModelScope
import app.testing.AppTestRunner
import app.testing.await
import app.testing.guestViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import standin.StandInServer
import standin.SupabaseStandIn
import java.time.Instant

/** The wardrobe jobs through the view model as MainScreen gets it, against the Supabase stand-in. */
@RunWith(AppTestRunner::class)
class GachaWardrobeJobsTest {
    private val vm = guestViewModel()

    private fun runOnVm(what: String, block: suspend () -> Unit) {
        val job = vm.viewModelScope.launch { block() }
        await({ what }) { job.isCompleted }
    }

    /** The stand-in's record of the guest's player. */
    private fun guest(): SupabaseStandIn.Buddy = StandInServer.supabase.users.getValue(vm.stateFlow.value.profile!!.user.id).buddy

    /** J23 inventory and outfits: equip, unequip and switch outfit reach the server. */
    @Test
    fun equipUnequipAndSwitchOutfit() {
        val buddy = guest()
        val item = SupabaseStandIn.Item("item-1", SupabaseStandIn.STYLES.first { it.slot == "hat" }, "rare", false,
            SupabaseStandIn.Attributes(1, 1, 1), Instant.now().toString())
        buddy.inventory += item
        vm.equipItem(item.id)
        await({ "equip" }) { buddy.outfits[0][item.style.slot] == item.id }
        vm.unequipItem(item.style.slot)
        await({ "unequip" }) { buddy.outfits[0][item.style.slot] == null }
        runOnVm("switch outfit") { vm.applyOutfit(2) }
        assertEquals(2, buddy.activeOutfit)
        assertEquals(2, vm.stateFlow.value.outfits.single { it.isActive }.slotIndex)
    }

    /** J28 focus diary and stats: ended sessions come back as diary entries, category sums and a streak. */
    @Test
    fun focusDiaryAndStats() {
        val buddy = guest()
        buddy.sessions += SupabaseStandIn.FocusSession("s1", "normal", null, Instant.now().minusSeconds(1500), "study", "学习").apply {
            endedAt = Instant.now(); duration = 1500; totalSeconds = 1500
        }
        runBlocking {
            val diary = vm.repository.fetchRecentRecords(100)
            assertEquals(listOf("s1" to 1500), diary.map { it.sessionId to it.durationSeconds })
            assertEquals(1500, vm.repository.fetchSummaries().single().totalSeconds)
            assertEquals(1, vm.repository.fetchDailyStats().streakDays)
        }
    }

    /** J22 treasure pick: a draw costs coins and lands on the comparison; "keep" puts the drawn item into the bag. */
    @Test
    fun drawAndKeepAnItem() {
        val buddy = guest()
        buddy.totalCoin = 100
        ReceiverCallbackAdapter(7, vm).invoke(true)
        val roll = await({ "draw: ${vm.stateFlow.value.errorMessage}" }) { vm.stateFlow.value.gachaResult?.takeIf { vm.stateFlow.value.gachaPhase == FocusPhase.COMPARING } }
        assertEquals(100 - roll.coinCost, roll.coinRemaining)
        // A choice off the list is ignored.
        ReceiverCallbackAdapter(8, vm).invoke("sell")
        assertEquals(FocusPhase.COMPARING, vm.stateFlow.value.gachaPhase)
        ReceiverCallbackAdapter(8, vm).invoke("keep")
        await({ "keep: ${vm.stateFlow.value.errorMessage}" }) { vm.stateFlow.value.profile!!.inventory.any { it.styleSlug == roll.item.slug } }
        assertEquals(listOf(roll.item.slug), buddy.inventory.map { it.style.slug })
        assertEquals(null, buddy.pendingRoll)
    }
}
