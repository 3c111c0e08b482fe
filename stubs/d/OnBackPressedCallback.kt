// Renamed androidx.activity OnBackPressedCallback (g_2) as the app's copy of OnBackPressedDispatcher's addCallback lambda names it, with its enabledChangedCallback (internal to activity) as c: joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package d

import androidx.activity.OnBackPressedCallback

typealias g_2 = OnBackPressedCallback

/** OnBackPressedCallback.enabledChangedCallback */
@Suppress("UNCHECKED_CAST")
var OnBackPressedCallback.c: (() -> Any?)?
    get() = enabledChangedCallback
    set(value) {
        enabledChangedCallback = value as (() -> Unit)?
    }
