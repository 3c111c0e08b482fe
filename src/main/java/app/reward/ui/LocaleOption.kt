package app.reward.ui

import androidx.compose.runtime.MutableState
import app.core.UserPreferences
import app.localization.Language
import app.localization.Localizer
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A language button's action: [option] ("system", "zh" or "en") shows as chosen at once and the picker
 * ([pickerVisible]) closes; the choice is then stored under "language" and takes effect in the localizer.
 */
class LocaleOption(
    option: Any?,
    private val prefs: UserPreferences,
    private val scope: CoroutineScope,
    private val selectedLanguage: MutableState<*>,
    private val pickerVisible: MutableState<*>,
    private val application: DazepixelApplication,
) : () -> Unit {
    /** The option as the picker lists it. */
    private val option: String = option as String

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selectedLanguage as MutableState<Any?>).value = option
        (pickerVisible as MutableState<Any?>).value = false
        scope.launch {
            prefs.prefs.edit().putString("language", option).apply()
            val language = when {
                option.lowercase().startsWith("zh") -> Language.CHINESE
                option.lowercase().startsWith("en") -> Language.ENGLISH
                else -> Language.SYSTEM
            }
            Localizer.state.value = Localizer.state.value.copy(language = language)
        }
    }
}
