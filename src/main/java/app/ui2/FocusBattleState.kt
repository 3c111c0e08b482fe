/*
 * Holds an immutable snapshot of a focus battle: its phase and the enemy creature, plus nullable
 * sprite sheets for the creature, the player and the primary and special effects. It also keeps
 * the weapon, health values, a start time, a progress value and a flag for showing the battle
 * character. The defaults describe an idle battle with no sheets and zero health, and changes are
 * made by copying.
 */
package app.ui2

import app.core.BattleSpriteSheet
import app.core.GeneratedBattleCreature

data class FocusBattleState(
    val phase: BattlePhase = BattlePhase.IDLE,
    val creature: GeneratedBattleCreature? = null,
    val idleSheet: BattleSpriteSheet? = null,
    val walkSheet: BattleSpriteSheet? = null,
    val attackSheet: BattleSpriteSheet? = null,
    val hitSheet: BattleSpriteSheet? = null,
    val dieSheet: BattleSpriteSheet? = null,
    val weapon: Weapon = Weapon.TRAIL_STICK,
    val playerIdleSheet: BattleSpriteSheet? = null,
    val playerWalkSheet: BattleSpriteSheet? = null,
    val playerAttackSheet: BattleSpriteSheet? = null,
    val playerPrimarySheet: BattleSpriteSheet? = null,
    val playerSpecialSheet: BattleSpriteSheet? = null,
    val primaryEffectSheet: BattleSpriteSheet? = null,
    val primaryHitSheet: BattleSpriteSheet? = null,
    val specialEffectSheet: BattleSpriteSheet? = null,
    val specialHitSheet: BattleSpriteSheet? = null,
    val health: Int = 0,
    val maxHealth: Int = 0,
    val startedAtMillis: Long = 0L,
    val friendlyProgress: Float = 1.16f,
    val showBattleCharacter: Boolean = false,
) {
    /**
     * Any phase other than IDLE counts as battling, so a default-built state reports false.
     */
    val isBattling: Boolean get() = phase != BattlePhase.IDLE
}
