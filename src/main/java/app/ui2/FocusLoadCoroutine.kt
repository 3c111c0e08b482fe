package app.ui2

import app.core.GeneratedBattleCreature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the creature's five sheets concurrently, then the player's four sheets concurrently.
 * Returns null when the creature's attack sheet or the player's idle sheet is missing, or when
 * [GeneratedBattleCreature.requiresAllSheets] is set and the hit, death or weapon sheet is missing.
 * Missing player sheets fall back to the idle or attack sheet.
 */
suspend fun CoroutineScope.FocusLoadCoroutine(
    m: GeneratedBattleCreature,
    helper: HelperController,
): FocusBattleState? {

    // -- Monster: five concurrent, attack sheet required --
    val attackD = async { ActionRunner(helper, m, action = SpriteAction.ACTION_ATTACK       ).run() }
    val iiiD    = async { ActionRunner(helper, m, action = SpriteAction.ACTION_IDLE         ).run() }
    val hitD    = async { ActionRunner(helper, m, action = SpriteAction.ACTION_HIT          ).run() }
    val dieD    = async { ActionRunner(helper, m, action = SpriteAction.ACTION_DEATH        ).run() }
    val wpnD    = async { ActionRunner(helper, m, action = SpriteAction.ACTION_WEAPON       ).run() }

    // Only the attack sheet is required. Returning here leaves the other four loads running in the
    // receiver scope.
    val attack = attackD.await() ?: return null

    // Only waits for the idle load to finish. The result is never stored or passed on.
    iiiD.await()
    val hit    = hitD.await()
    val die    = dieD.await()
    val wpn    = wpnD.await()
    // Unless requiresAllSheets is set, hit, die and wpn can reach the state as null.
    if (m.requiresAllSheets && (hit == null || die == null || wpn == null)) return null

    // -- Player: ids outside 1300000..1709999, plus 1300000; four concurrent sheets --
    val rabbits = helper.itemIds.filter { it !in 1300000 until 1710000 }
    // 1300000 is added after every id in that range was filtered out, e.g. [2000, 1302030] becomes
    // [2000, 1300000].
    val gearRa  = rabbits + 1300000
    val piD = async { ActionRunner(helper, gearRa, action = SpriteAction.ACTION_IDLE    ).run() }
    val pwD = async { ActionRunner(helper, gearRa, action = SpriteAction.ACTION_WALKING ).run() }
    val paD = async { ActionRunner(helper, gearRa, action = SpriteAction.ACTION_ATTACK  ).run() }
    val psD = async { ActionRunner(helper, gearRa, action = SpriteAction.ACTION_SPECIAL ).run() }

    // Idle is the one required player sheet, and the other fallbacks rest on it.
    val piM = piD.await() ?: return null
    val paM = paD.await() ?: piM
    val pwM = pwD.await() ?: piM
    // Special falls back to the attack sheet, so it ends up as idle when both are missing.
    val psM = psD.await() ?: paM

    // pHands reuses the attack sheet.
    val state = FocusBattleState(
        m, attack, hit, die, wpn,
        trail  = TrailMode.TRAIL_STICK,
        pIdle1 = piM,
        pWalk  = pwM,
        pAttack= paM,
        pIdle2 = psM,
        pHands = paM,
    )
    return state
}
