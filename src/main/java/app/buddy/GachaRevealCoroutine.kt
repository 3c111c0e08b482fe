/*
 * Runs one single gacha roll against the repository and moves the view model's shared state flow
 * through the reveal phases. The state is first reset to ROLLING with old results and errors
 * cleared. It is then filled with the result, the new balance and the extract quota. Unless
 * forceReveal is set, sounds and timed delays pace the animation before a guarded switch to
 * COMPARING. A failed roll refreshes the inventory and returns the state to IDLE with a
 * user-facing message.
 */
package app.buddy

import app.audio.EquipChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class GachaRevealCoroutine(
    private val viewModel: FocusViewModel,
    private val forceReveal: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        val app = viewModel.app
        val state = viewModel.stateFlow
        val repository = viewModel.repository
        // This is the phase the result update sets: forceReveal jumps straight to COMPARING, while
        // a normal roll stays in ROLLING until the timed branch below advances it.
        val phase = if (forceReveal) FocusPhase.COMPARING else FocusPhase.ROLLING
        state.update {
            it.copy(
                gachaPhase = FocusPhase.ROLLING,
                gachaResult = null,
                gachaExtractQuota = null,
                gachaVisualProfile = null,
                gachaCompareTarget = null,
                errorMessage = null,
            )
        }
        // coroutineScope makes failures from work started inside the roll surface at this call,
        // where runCatching captures them instead of letting them escape run.
        val rollResult = runCatching { coroutineScope { repository.rollGachaSingle() } }
        val result = rollResult.getOrNull()
        if (result != null) {
            // A failed quota lookup only leaves gachaExtractQuota null; it does not abort the reveal.
            val rare = runCatching { repository.getGachaExtractQuota() }.getOrNull()
            // The roll's balance replaces the profile balance only when a profile is loaded; a
            // null profile stays null.
            state.update {
                it.copy(
                    profile = it.profile?.let { profile -> viewModel.withBalance(profile, result.balance) },
                    gachaPhase = phase,
                    gachaResult = result,
                    gachaExtractQuota = rare,
                )
            }
            if (!forceReveal) {
                app.soundPlayer.play(EquipChange.GACHA_STEP)
                delay(2_400)
            }
            app.soundPlayer.play(EquipChange.GACHA_REVEAL)
            val item = result.item
            if (!forceReveal) {
                // The pause grows with rarity, and shiny items wait 450 ms longer. For example, a
                // shiny rare waits 950 + 450 = 1400 ms, and an unlisted non-shiny level waits 650
                // ms.
                delay(if (item.shiny) {
                    when (item.level) {
                        "shiny" -> 1_600L
                        "legendary" -> 1_350L
                        "epic" -> 1_150L
                        "rare" -> 950L
                        "uncommon" -> 800L
                        else -> 650L
                    } + 450L
                } else {
                    when (item.level) {
                        "shiny" -> 1_600L
                        "legendary" -> 1_350L
                        "epic" -> 1_150L
                        "rare" -> 950L
                        "uncommon" -> 800L
                        else -> 650L
                    }
                })
                // The switch to COMPARING happens only if, during the delays, nothing else changed
                // the phase and no newer roll replaced this one's rollId, so a stale reveal leaves
                // the newer state alone.
                state.update { current ->
                    if (current.gachaPhase == FocusPhase.ROLLING && current.gachaResult?.rollId == result.rollId) {
                        current.copy(gachaPhase = FocusPhase.COMPARING)
                    } else {
                        current
                    }
                }
            }
        }
        // This branch runs only when the roll itself failed; if the refresh also fails, the
        // current profile and inventory are kept.
        rollResult.exceptionOrNull()?.let { failure ->
            val refreshed = runCatching { repository.refreshGachaInventory() }.getOrNull()
            val message = viewModel.userMessageFor(failure)
            state.update {
                it.copy(
                    profile = refreshed?.profile ?: it.profile,
                    inventory = refreshed?.inventory ?: it.inventory,
                    gachaPhase = FocusPhase.IDLE,
                    gachaResult = null,
                    errorMessage = message,
                )
            }
        }
    }
}
