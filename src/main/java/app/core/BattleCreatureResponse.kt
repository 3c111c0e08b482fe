/*
 * BattleCreatureResponse names GeneratedBattleCreatureResponse; values pass between the two names
 * freely.
 */
package app.core

typealias BattleCreatureResponse = GeneratedBattleCreatureResponse
