package rewards

/** The "coins +N" toast of a focus: the coin event. */
typealias CoinToast = app.buddy.FocusCoinEvent
