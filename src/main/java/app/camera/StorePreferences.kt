package app.camera

import android.content.SharedPreferences
import app.core.BuddyFlowPrefs
import app.core.OfflineFocusStore
import app.core.UserPreferences

/** The preference files of the local stores, under the name the account switch (SuspendTask2 25) reads them by. */
internal val OfflineFocusStore.preferences: SharedPreferences get() = prefs

internal val BuddyFlowPrefs.preferences: SharedPreferences get() = prefs

internal val UserPreferences.preferences: SharedPreferences get() = prefs
