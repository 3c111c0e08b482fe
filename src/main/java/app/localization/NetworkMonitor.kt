package app.localization

import kotlinx.coroutines.flow.StateFlow

/**
 * The localizer's state as the main screen watches it: a notice dialog shows its English text
 * while translation is active for the latest state.
 */
typealias NetworkState = LocalizationState

object NetworkMonitor {
    fun stateFlow(): StateFlow<LocalizationState> = Localizer.stateStore

    fun isOnline(state: NetworkState?): Boolean =
        if (state != null) Localizer.shouldTranslate(state) else Localizer.isTranslationActive
}

fun isEnglishLocale(): Boolean = Localizer.isTranslationActive
