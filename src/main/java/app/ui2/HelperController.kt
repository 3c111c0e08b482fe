package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.SpriteLoader
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.localization.Localizer

/**
 * Each step replaces the whole state through copy, so fields not named carry over from the
 * previous state.
 */
class HelperController(val client: SpriteLoader, val scope: CoroutineScope, val onVictory: (String, String, Any?) -> Unit, val onFriendlyReward: (String, String, Any?) -> Unit) {
    var autoJob: Job? = null
    var speedUp: Boolean = false
    var lastMessage: String? = null
    var paused: Boolean = false
    var retryCount: Int = 0
    @JvmField
    val state: MutableState<FocusBattleState> = mutableStateOf(FocusBattleState())
    var timeScaled: Boolean = true
    var messages: List<Any?> = emptyList()
    /** The item ids the player wears, drawn on the player's battle sheets. */
    var itemIds: List<Int> = emptyList()

    fun getState(): FocusBattleState {
        return state.value
    }

    fun setState(s: FocusBattleState) {
        state.value = s
    }

    fun reset() {
        autoJob?.cancel()
        autoJob = null
        lastMessage = null
        speedUp = false
        timeScaled = true
        setState(FocusBattleState())
    }

    /** The focus session the helper runs for (SessionEffect restarts it for a new one). */
    var currentSessionId: String? = null

    /** Which creature of the catalog comes by first. */
    var startIndex: Int = 0

    /** The running encounter loop. */
    var job: Job?
        get() = autoJob
        set(value) { autoJob = value }

    /** While the session keeps the helper alive, idle time counts towards the next encounter. */
    var keepAlive: Boolean
        get() = speedUp
        set(value) { speedUp = value }

    /** The items the player wears, as the session hands them over: their item ids. */
    var characterItems: List<*>
        get() = itemIds
        set(value) { itemIds = value.mapNotNull { (it as? Number)?.toInt() ?: it?.toString()?.toIntOrNull() } }

    /** Ends the running sequence and clears the battle. */
    fun stop() = reset()

    /**
     * The encounters of the scene [sceneId]: each idle wait ends in a roll against the app config's
     * focus encounter probability (the client's getOutlineWidth); on a hit the next creature of the
     * catalog (from [startIndex] on) comes by, in turn one to help and one to heal, until the scope ends.
     */
    suspend fun playScene(sceneId: String) {
        var index = startIndex
        while (true) {
            waitForIdle() ?: return
            if (Random.nextDouble() >= client.getOutlineWidth()) continue
            val entry = app.core.AvatarCatalog.avatars[index % app.core.AvatarCatalog.avatars.size]
            val friendly = index % 2 == 0
            index++
            val creature = app.core.GeneratedBattleCreature(
                UUID.randomUUID().toString(), sceneId, entry.key, "creature", if (friendly) "friendly" else "healing",
                false, entry.nameEn, entry.nameZh, entry.nameEn,
            )
            val start = kotlinx.coroutines.coroutineScope { FocusLoadCoroutine(creature, this@HelperController) } ?: continue
            if (friendly) runFriendlySequence(start) else runHealingSequence(start)
        }
    }

    /** Stops the running sequence when its screen leaves. */
    fun release() {
        autoJob?.cancel()
        autoJob = null
    }

    suspend fun runFriendlySequence(start: FocusBattleState) {
        // Counted time totals 700 + 20 × 360 + 1000 = 8900 ms; health climbs 1 to 20.
        setState(start.copy(phase = HelperPhase.APPROACHING, startedAtMillis = System.currentTimeMillis(), showBattleCharacter = true))
        delayScaled(700L)
        setState(getState().copy(phase = HelperPhase.FRIENDLY_HELPING, startedAtMillis = System.currentTimeMillis()))
        for (i in 0 until 20) {
            delayScaled(360L)
            setState(getState().copy(health = i + 1))
        }
        setState(getState().copy(phase = HelperPhase.GRATEFUL, startedAtMillis = System.currentTimeMillis()))
        val creature = getState().creature
        if (creature != null) {
            var name = creature.name
            // A fresh id per reward keeps repeated rewards from the same creature distinct.
            val id = UUID.randomUUID().toString()
            // Falls back to creature.name when the chosen localized name is null.
            val localized = if (Localizer.useAltName()) creature.altName else creature.translatedName
            if (localized != null) name = localized
            onFriendlyReward.invoke(id, name, creature.reward)
        }
        delayScaled(1000L)
        // Returning to a default state ends the sequence.
        setState(FocusBattleState())
    }

    /**
     * Counted time totals 700 + 10 × 420 + 10 × 540 + 1000 = 11300 ms; health runs 1 to 10, then
     * 11 to 20.
     */
    suspend fun runHealingSequence(start: FocusBattleState) {
        setState(start.copy(phase = HelperPhase.APPROACHING, startedAtMillis = System.currentTimeMillis(), showBattleCharacter = false))
        delayScaled(700L)
        setState(getState().copy(startedAtMillis = System.currentTimeMillis(), showBattleCharacter = true))
        setState(getState().copy(phase = HelperPhase.HEALING, startedAtMillis = System.currentTimeMillis()))
        for (i in 0 until 10) {
            delayScaled(420L)
            setState(getState().copy(health = i + 1))
        }
        setState(getState().copy(phase = HelperPhase.RECOVERING, startedAtMillis = System.currentTimeMillis()))
        for (i in 0 until 10) {
            delayScaled(540L)
            setState(getState().copy(health = i + 11))
        }
        setState(getState().copy(phase = HelperPhase.GRATEFUL, startedAtMillis = System.currentTimeMillis()))
        val creature = getState().creature
        if (creature != null) {
            var name = creature.name
            val id = UUID.randomUUID().toString()
            val localized = if (Localizer.useAltName()) creature.altName else creature.translatedName
            if (localized != null) name = localized
            onVictory.invoke(id, name, creature.reward)
        }
        delayScaled(1000L)
        setState(FocusBattleState())
    }

    // Waits a random 35-55 s of counted time; returns null if the scope was cancelled.
    suspend fun waitForIdle(): Any? {
        var elapsed = 0L
        // The upper bound is exclusive, so 55001 lets 55000 be drawn.
        val limit = Random.nextLong(35000L, 55001L)
        while (true) {
            val job = scope.coroutineContext[Job]
            // && binds tighter than ||, so this breaks on an inactive job or on reaching the
            // limit.
            if (job != null && !job.isActive || elapsed >= limit) {
                break
            }
            delay(250L)
            // Time counts only while speedUp is set and the state is not busy; otherwise this
            // loops until the scope is cancelled.
            if (speedUp && !getState().isBusy()) {
                elapsed += 250L
            }
        }
        val job = scope.coroutineContext[Job]
        if (job != null && !job.isActive) {
            return null
        }
        return Unit
    }

    // Time only counts down while timeScaled is set; stops early once the scope is cancelled.
    suspend fun delayScaled(ms: Long) {
        var remaining = ms
        while (remaining > 0L) {
            val job = scope.coroutineContext[Job]
            // A scope without a Job is treated as active.
            if (job == null || job.isActive) {
                // 50 ms slices mean a cancelled scope is noticed within about 50 ms.
                val step = minOf(remaining, 50L)
                delay(step)
                // While timeScaled is false, slices still pass but count nothing, so the wait is
                // held.
                if (timeScaled) {
                    remaining -= step
                }
            } else {
                return
            }
        }
    }

    companion object {
        /**
         * The healing sequence in its compiled form, for the continuation that re-enters it
         * (ActionContinuation): a call with a start state runs the sequence with [continuation] as
         * its completion; the re-entry when that continuation resumes (no start state) finds it done.
         */
        @JvmStatic
        fun runHealingSequence(owner: HelperController, start: FocusBattleState?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            if (start == null) return Unit
            return (suspend { owner.runHealingSequence(start) }).startCoroutineUninterceptedOrReturn(continuation)
        }

        // The static entry points that the suspend frames (ResultContinuation, ViewModelContinuation)
        // re-enter: each runs the sequence of [owner] with the given continuation.
        @JvmStatic
        fun runFriendlySequence(owner: HelperController, start: FocusBattleState?, completion: kotlin.coroutines.Continuation<Unit>): Any? {
            val block: suspend () -> Unit = { owner.runFriendlySequence(start ?: owner.getState()) }
            return block.startCoroutineUninterceptedOrReturn(completion)
        }

        @JvmStatic
        fun waitForIdle(owner: HelperController, completion: kotlin.coroutines.Continuation<Any?>): Any? {
            val block: suspend () -> Any? = { owner.waitForIdle() }
            return block.startCoroutineUninterceptedOrReturn(completion)
        }
    }
}
