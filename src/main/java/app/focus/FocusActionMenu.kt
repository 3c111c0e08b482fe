package app.focus

/**
 * The coin event the focus stage shows in its bubble (the menu slot of the stage content; the
 * same place FocusSceneStageContent passes to coinEventBubble).
 */
typealias FocusActionMenu = app.buddy.FocusCoinEvent
