package app.util

import app.common.LevelCalculator
import app.model.LevelInfo

/** The level of [totalExp], as the running focus screen names it: one rule, in LevelCalculator. */
fun levelInfoFor(totalExp: Int): LevelInfo = LevelCalculator.levelFor(totalExp)
