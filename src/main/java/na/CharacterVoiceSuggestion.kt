package na

import app.core.SceneDefinition
import app.model.DailyStats
import app.model.TimeOfDay

/**
 * What the character's greeting speaks about (SceneCoroutine's greeting picks the first that
 * applies): a return after days away, a days-together milestone, the next scene to unlock, or the
 * time of day.
 */
sealed interface CharacterVoiceSuggestion

/** Two or more calendar days since the app was last opened. */
object Absence : CharacterVoiceSuggestion {
    /** The instance, under its R8 name (na.b0_2.a). */
    val a: Absence get() = this
}

/** [a] days together, one of [MilestoneDays.a]. */
data class DaysMilestone(val a: Int) : CharacterVoiceSuggestion

/** The scene [a] unlocks after about [b] more minutes of focus. */
data class UnlockHint(val a: String, val b: Int) : CharacterVoiceSuggestion

/** The greeting for the part of the day [a]. */
data class TimeOfDayGreeting(val a: TimeOfDay) : CharacterVoiceSuggestion

/** The days together the character marks with its own line. */
object MilestoneDays {
    val a: Set<Int> = setOf(7, 30, 100, 365)
}

/** A scene's unlock level, as the unlock hint maps the catalog (na.f0_2.W). */
object SceneUnlockLevel : (Any?) -> Any? {
    val W: SceneUnlockLevel get() = this

    override fun invoke(scene: Any?): Any? = (scene as SceneDefinition).unlockLevel
}

typealias b0_2 = Absence
typealias c0_2 = TimeOfDayGreeting
typealias d0_2 = UnlockHint
typealias e0_2 = DaysMilestone
typealias f0_2 = SceneUnlockLevel
typealias g0_2 = MilestoneDays
/** Today's stats; the greeting reads its streak as the days together. */
typealias j0_2 = DailyStats
