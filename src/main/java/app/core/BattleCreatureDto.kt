/*
 * BattleCreatureDto is another name for GeneratedBattleCreature; both are one type.
 */
package app.core

typealias BattleCreatureDto = GeneratedBattleCreature
