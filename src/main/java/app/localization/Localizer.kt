package app.localization

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Localization engine.
 *
 * When the language is Chinese, or the system language is Chinese, the original string passes
 * through directly. For other languages, the Chinese text serves as a lookup key into the
 * translation dictionary.
 */
object Localizer {
    /**
     * The system language is read once, here. Later changes to the default locale are not seen
     * unless the state is replaced.
     */
    val state = MutableStateFlow(
        LocalizationState(
            language = Language.SYSTEM,
            systemLanguage = Locale.getDefault().language,
        ),
    )
    val stateStore: StateFlow<LocalizationState> = state.asStateFlow()

    /** Translation dictionary keyed by the Chinese source text. */
    var translations: Map<String, String> = emptyMap()

    val translationFiles = listOf("translations_en.json", "translations_en_ios_overlay.json")

    /**
     * Localize a Chinese string identifier.
     *
     * When translation is not active, returns the Chinese string directly.
     * When active, looks up the translation dictionary; falls back to Chinese if key is missing.
     *
     * Format specifiers in args are resolved after localization.
     */
    fun localize(chinese: String, vararg args: Any?): String {
        val translated = if (isTranslationActive) translations[chinese] ?: chinese else chinese
        return translated.format(args)
    }

    @JvmStatic
    val isTranslationActive: Boolean
        get() = shouldTranslate(state.value)

    fun shouldTranslate(state: LocalizationState): Boolean = when (state.language) {
        Language.CHINESE -> false
        Language.ENGLISH -> true
        // Any language code starting with "zh", in any letter case, counts as Chinese.
        Language.SYSTEM -> !state.systemLanguage.lowercase().startsWith("zh")
    }

    /**
     * Pick between a Chinese and an English text by the same rule as [localize], without the
     * dictionary. Format specifiers in args are resolved after the pick.
     */
    fun pick(chinese: String, english: String, vararg args: Any?): String =
        (if (isTranslationActive) english else chinese).format(args)

    fun choose(chinese: String, english: String, vararg args: Any?): String = pick(chinese, english, *args)

    fun text(chinese: String, vararg args: Any?): String = localize(chinese, *args)

    fun tr(chinese: String, vararg args: Any?): String = localize(chinese, *args)

    /** Kotlin callers ask for the switch as a call; the JVM name keeps clear of the property getter. */
    @JvmName("translationActive")
    fun isTranslationActive(): Boolean = isTranslationActive

    @JvmStatic
    fun isEnglish(): Boolean = isTranslationActive

    fun isChineseLocale(): Boolean = !isTranslationActive

    /** Creatures carry an English alternative name, used while translation is active. */
    fun useAltName(): Boolean = isTranslationActive

    fun String.format(args: Array<out Any?>): String {
        // With no args the text comes back untouched, so a literal "%" needs no escaping.
        if (args.isEmpty()) return this
        // "%@" placeholders are treated as "%s"
        val replaced = replace("%@", "%s")
        // Locale.ROOT keeps number formatting independent of the user's locale.
        return String.format(Locale.ROOT, replaced, *args)
    }
}
