package app.core

/** Focus time per category, as the server reports it. */
typealias FocusCategoryStat = app.model.FocusCategoryStat
