/*
 * Short extension names for members of the cached user state, the application, the profile, its
 * stats, the level info, the preferences and the scene catalog. Each one returns the member it
 * stands for and computes nothing of its own.
 */
package app.buddy

import android.content.SharedPreferences
import app.core.ItemCatalog
import app.core.SceneDefinition
import app.core.UserPreferences
import app.model.DailyStats
import app.model.LevelInfo
import app.model.ProfilePayload
import app.model.UserRow
import app.model.UserStats
import com.melreno.dazepixel.DazepixelApplication

// The members the character greeting (SceneCoroutine kind 0) reads, under their R8 names.

/** The cached greeting of a user (getUserState). */
typealias r1_2 = LaunchCharacterVoice

/**
 * Two members of the cached state: the computed flag, and the text, which is null when none was
 * stored.
 */
internal val LaunchCharacterVoice.a: Boolean get() = computed
internal val LaunchCharacterVoice.b: String? get() = text

/**
 * Reads the state the application keeps for userId.
 */
internal fun DazepixelApplication.j(userId: String): LaunchCharacterVoice = getUserState(userId)

/** The per-user greetings; a repeated line is kept as null. */
@Suppress("UNCHECKED_CAST")
internal val DazepixelApplication.v0: MutableMap<String, String?> get() = userStates as MutableMap<String, String?>

/**
 * The application's item catalog and settings store, through its own getters.
 */
internal fun DazepixelApplication.f(): ItemCatalog = getRepository()
internal fun DazepixelApplication.h(): UserPreferences = getSettingsStore()

internal val ProfilePayload.a: UserRow get() = user
internal val ProfilePayload.b: UserStats get() = stats
internal val UserRow.a: String get() = id
/**
 * Null while onboarding has no completion time.
 */
internal val UserRow.g: String? get() = onboardingCompletedAt
internal val UserStats.b: Int get() = totalExp
internal val DailyStats.a: Int get() = streakDays
internal val LevelInfo.a: Int get() = level
internal val LevelInfo.b: Int get() = currentXp
internal val LevelInfo.c: Int get() = maxXp
internal val UserPreferences.a: SharedPreferences get() = prefs

internal fun ItemCatalog.c(): List<SceneDefinition> = getItems()
/**
 * Looks a scene up by id; null when none matches.
 */
internal fun ItemCatalog.a(id: String): SceneDefinition? = findByName(id)
internal val SceneDefinition.a: String get() = id
internal fun SceneDefinition.c(): String = localizedName
/**
 * The level that unlocks the scene, as buildFocusSummary compares it.
 */
internal val SceneDefinition.d: Int get() = unlockLevel
