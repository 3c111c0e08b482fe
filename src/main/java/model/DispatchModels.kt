package model

/** An inventory item, under the name the collection screen's lambdas use. */
typealias InventoryItem = app.model.InventoryItem

/** An option of a picker row: a focus category, as app.model.PickerOption. */
typealias SelectableOption = app.model.FocusCategory

/** The daily streak a badge shows: the daily stats (streakDays). */
typealias StreakInfo = app.model.DailyStats

/** What the wallet row reads its coins from: the profile (its stats). */
typealias WalletScreenState = app.model.ProfilePayload

/** One tab of a pixel tab row: its [title] and whether it is the [selected] one. */
data class TabItem(val title: String, val selected: Boolean)

/** An action a pixel menu offers; [label] is its text key. */
data class PixelAction(val label: String)
