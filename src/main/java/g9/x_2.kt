package g9

import app.common.LevelCalculator
import app.model.LevelInfo

/** The account level from total experience, as the greeting's unlock hint reads it. */
object x_2 {
    fun a(totalExp: Int): LevelInfo = LevelCalculator.levelFor(totalExp)
}
