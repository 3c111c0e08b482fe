package locale

import app.localization.LocalizationState
import app.localization.Localizer
import kotlinx.coroutines.flow.MutableStateFlow

typealias LocaleUtils = app.util2.LocaleText

/** The language state the localizer reads; a change of the device's locale is written here. */
object LocaleStore {
    val state: MutableStateFlow<LocalizationState>
        get() = Localizer.state
}
