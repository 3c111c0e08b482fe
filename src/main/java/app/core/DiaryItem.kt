package app.core

/** One focus diary entry as the app snapshot lists it. */
typealias DiaryItem = app.model.FocusDiaryEntry
