package app.core

import app.buddy.BuddyAppearance

/** The R8 names of the app's services and models that app.buddy.SceneCoroutine reads. */
typealias e9_2 = ItemCatalog
typealias fa_2 = UserPreferences
typealias h9_2 = SceneDefinition
typealias f2_2 = BuddyAppearance
