/*
 * Three suspend extensions on FocusViewModel claim a coin reward for a session through the
 * repository and, when coins are awarded, publish a FocusCoinEvent into stateFlow, play a sound,
 * then clear the event after COIN_EFFECT_DURATION_MS. They share coinEventSequence for event ids
 * and timerJob for the clearing timer, so a later claim cancels the earlier claim's timer. State
 * changes only when the active focus still has the claimed session id. Only the battle claim turns
 * a failure into errorMessage; the other two leave state unchanged on failure.
 */
package app.buddy

import androidx.lifecycle.viewModelScope
import app.audio.FeedbackSoundCue
import app.audio.SoundKind
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun FocusViewModel.claimBattleCoinReward(
    sessionId: String,
    rewardKey: String,
) {
    runCatching {
        repository.claimBattleCoin(sessionId = sessionId, rewardKey = rewardKey)
    }.onSuccess { reward ->
        var coinEvent: FocusCoinEvent? = null
        // No event, sound or state change happens unless the repository reports rewarded and a
        // positive coinAwarded; zero coins is treated like no reward.
        if (reward.rewarded && reward.coinAwarded > 0) {
            // Event ids wrap back to 1 instead of overflowing.
            val eventId = if (coinEventSequence != Long.MAX_VALUE) coinEventSequence + 1 else 1L
            // Stored back so the next claim from any of these functions continues the sequence,
            // e.g. 41 becomes 42.
            coinEventSequence = eventId
            // The middle value is random from -20 to 20 inclusive, because nextInt excludes its
            // upper bound; the other two claims pass 0 here.
            coinEvent = FocusCoinEvent(
                reward.coinAwarded,
                Random.nextInt(-20, 21),
                eventId,
            )
        }
        if (coinEvent != null) {
            // If the user has moved to another session meanwhile, the state is kept as is,
            // although the claim already went through.
            stateFlow.update { state ->
                if (state.activeFocus?.stored?.sessionId != sessionId) {
                    state
                } else {
                    // The profile receives the total reported by the repository rather than adding
                    // the award; a null profile stays null.
                    state.copy(
                        profile = state.profile?.withCoin(reward.totalCoin),
                        focusCoinEvent = coinEvent,
                    )
                }
            }
            // Plays even when the session check above left state unchanged; volume is 0.35 times
            // the clamped effects volume, e.g. 0.8 gives 0.28.
            app.soundPlayer.playSound(
                SoundKind.WIND_CHIME,
                volume = 0.35f * app.soundSettings.state.value.effectsVolume.coerceIn(0f, 1f),
            )
            // Cancels whatever job timerJob holds before replacing it, so only the latest clear
            // timer runs.
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                delay(COIN_EFFECT_DURATION_MS)
                // Clears only if the event is still the one this call posted; a newer event with
                // another id stays visible.
                stateFlow.update { state ->
                    if (state.focusCoinEvent?.eventId == coinEvent.eventId) {
                        state.copy(focusCoinEvent = null)
                    } else {
                        state
                    }
                }
            }
        }
    }.onFailure { error ->
        stateFlow.update {
            it.copy(errorMessage = userMessageFor(error))
        }
    }
}

internal suspend fun FocusViewModel.claimFriendlyEncounterCoinReward(
    sessionId: String,
    rewardKey: String,
) {
    // A failed claim is ignored here: no errorMessage is set and no event is shown.
    runCatching {
        repository.claimFriendlyEncounterCoin(sessionId = sessionId, rewardKey = rewardKey)
    }.onSuccess { reward ->
        var coinEvent: FocusCoinEvent? = null
        if (reward.rewarded && reward.coinAwarded > 0) {
            // Event ids wrap back to 1 instead of overflowing.
            val eventId = if (coinEventSequence != Long.MAX_VALUE) coinEventSequence + 1 else 1L
            coinEventSequence = eventId
            // Same id sequence as the battle claim, but with 0 as the middle value.
            coinEvent = FocusCoinEvent(
                reward.coinAwarded,
                0,
                eventId,
            )
        }
        if (coinEvent != null) {
            stateFlow.update { state ->
                if (state.activeFocus?.stored?.sessionId != sessionId) {
                    state
                } else {
                    state.copy(
                        profile = state.profile?.withCoin(reward.totalCoin),
                        focusCoinEvent = coinEvent,
                    )
                }
            }
            // Uses a fixed feedback cue, without the volume scaling applied in the battle claim.
            app.soundPlayer.playFeedbackSound(FeedbackSoundCue.COIN_EARN)
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                delay(COIN_EFFECT_DURATION_MS)
                stateFlow.update { state ->
                    if (state.focusCoinEvent?.eventId == coinEvent.eventId) {
                        state.copy(focusCoinEvent = null)
                    } else {
                        state
                    }
                }
            }
        }
    }
}

internal suspend fun FocusViewModel.claimFocusEasterEggReward(
    sessionId: String,
    rewardKey: String,
) {
    api()
    runCatching {
        // The key is sent with a prefix, e.g. "abc" becomes "happiness-abc".
        repository.claimFocusEasterEgg(sessionId = sessionId, rewardKey = "happiness-$rewardKey")
    }.onSuccess { reward ->
        var coinEvent: FocusCoinEvent? = null
        if (reward.rewarded && reward.coinAwarded > 0) {
            // Event ids wrap back to 1 instead of overflowing.
            val eventId = if (coinEventSequence != Long.MAX_VALUE) coinEventSequence + 1 else 1L
            coinEventSequence = eventId
            coinEvent = FocusCoinEvent(
                reward.coinAwarded,
                0,
                eventId,
            )
        }
        if (coinEvent != null) {
            stateFlow.update { state ->
                if (state.activeFocus?.stored?.sessionId != sessionId) {
                    state
                } else {
                    state.copy(
                        profile = state.profile?.withCoin(reward.totalCoin),
                        focusCoinEvent = coinEvent,
                    )
                }
            }
            app.soundPlayer.playFeedbackSound(FeedbackSoundCue.COIN_EARN)
            timerJob?.cancel()
            timerJob = viewModelScope.launch {
                delay(COIN_EFFECT_DURATION_MS)
                stateFlow.update { state ->
                    if (state.focusCoinEvent?.eventId == coinEvent.eventId) {
                        state.copy(focusCoinEvent = null)
                    } else {
                        state
                    }
                }
            }
        }
    }
}
