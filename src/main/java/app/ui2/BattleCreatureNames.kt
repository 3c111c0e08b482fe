package app.ui2

import app.core.GeneratedBattleCreature

/** The creature's name for the alternative (English) language, when it has one. */
val GeneratedBattleCreature.altName: String? get() = nameEn

/** The creature's name in the base (Chinese) language, when it has one. */
val GeneratedBattleCreature.translatedName: String? get() = nameZh

/** A battle or helper sequence is running: any phase but idle. */
fun FocusBattleState.isBusy(): Boolean = isBattling
