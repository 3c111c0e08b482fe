package app.ui2

import app.core.BattleSpriteSheet
import app.core.GeneratedBattleCreature

/**
 * A creature that enters combat gets hit, dies and swings its weapon, so a battle with it needs those
 * sheets too; a friendly one needs only its attack sheet.
 */
val GeneratedBattleCreature.requiresAllSheets: Boolean get() = entersCombat

/**
 * The battle state of a freshly loaded encounter (FocusLoadCoroutine): the creature with its attack, hit,
 * death and weapon sheets (the weapon sheet is its primary effect), the weapon trail, and the player's
 * idle, walk, attack, special and hands (primary) sheets. The phase stays idle until a sequence starts; both
 * sequences bring the creature's health up to 20 (its health bar's full).
 */
fun FocusBattleState(
    creature: GeneratedBattleCreature,
    attack: BattleSpriteSheet,
    hit: BattleSpriteSheet?,
    die: BattleSpriteSheet?,
    weaponSheet: BattleSpriteSheet?,
    trail: TrailMode,
    pIdle1: BattleSpriteSheet,
    pWalk: BattleSpriteSheet,
    pAttack: BattleSpriteSheet,
    pIdle2: BattleSpriteSheet,
    pHands: BattleSpriteSheet,
): FocusBattleState = FocusBattleState(
    creature = creature,
    attackSheet = attack,
    hitSheet = hit,
    dieSheet = die,
    primaryEffectSheet = weaponSheet,
    weapon = trail,
    playerIdleSheet = pIdle1,
    playerWalkSheet = pWalk,
    playerAttackSheet = pAttack,
    playerSpecialSheet = pIdle2,
    playerPrimarySheet = pHands,
    maxHealth = 20,
)
