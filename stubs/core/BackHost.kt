// Renamed androidx.activity back dispatcher internals, as the app's merged lambda group TaskDispatcher (kind 7) builds the dispatcher lazily for its host: core.Host is OnBackPressedDispatcher (whose newer copy app.activity.BackCallbackHelper builds an event dispatcher on first use), core.HostWrapper that event dispatcher. In activity 1.11 the OnBackPressedDispatcher dispatches its callbacks itself, so the dispatcher built for a host is the host.
package core

import androidx.activity.OnBackPressedDispatcher

typealias Host = OnBackPressedDispatcher

/** The dispatcher that dispatches for [host]: the host itself. */
fun HostWrapper(host: OnBackPressedDispatcher): OnBackPressedDispatcher = host
