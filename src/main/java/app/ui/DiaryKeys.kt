// The key a diary entry goes under in the app's lists (app.ui.ContentLambda's tag 8 reads it): the entry's session,
// which the server gives each entry once.
package app.ui

import app.model.FocusDiaryEntry

/** The entry's key in lists: the id of its session. */
val FocusDiaryEntry.id: String get() = sessionId
