/*
 * Carries the results of one focus session: time spent, experience and coins earned, level
 * progress, unlocked scenes and optional equipment and buddy outcomes.
 */
package app.model

data class FocusSummaryData(
    val durationSeconds: Int,
    val sceneId: String,
    val expEarned: Int,
    val coinEarned: Int,
    val dailyReward: Int,
    val qualityAverage: Double?,
    val level: Int,
    val leveledUp: Boolean,
    val unlockedSceneIds: ArrayList<Int>,
    val totalExp: Int,
    val equipReward: FocusEquipReward?,
    val buddySummary: FocusBuddySummary?,
    val encounterTags: List<String>,
)
