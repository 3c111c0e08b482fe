package app.common

import app.model.LevelInfo

/**
 * The account level from its total experience. The code holds no level table and the server sends
 * no level (UserStats carries totalExp alone), so the rule here is the plainest one its callers
 * need, written for them rather than found: every [EXP_PER_LEVEL] experience is one level, from
 * level 1 at 0 experience. For example, 0 gives Lv 1 at 0/100, 250 gives Lv 3 at 50/100; a
 * negative total counts as 0. The home screen, the focus summary, the running focus, the settlement
 * and the feedback report all read levels here (also as DeviceModel, LevelDefinition and
 * levelInfoFor).
 */
object LevelCalculator {
    const val EXP_PER_LEVEL = 100

    fun levelFor(totalExp: Int): LevelInfo {
        val exp = totalExp.coerceAtLeast(0)
        return LevelInfo(exp / EXP_PER_LEVEL + 1, exp % EXP_PER_LEVEL, EXP_PER_LEVEL)
    }

    /** [levelFor] as the focus summary names it (LevelDefinition.levelInfo). */
    fun levelInfo(totalExp: Int): LevelInfo = levelFor(totalExp)
}
