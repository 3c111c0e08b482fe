package app.util2

import app.localization.Language
import app.localization.Localizer

/**
 * The screens' text helper: every name hands on to [Localizer].
 *
 * One-text names look the Chinese text up in the translation dictionary; two-text names pick
 * between a Chinese and an English text. Format specifiers ("%@", "%s", "%02d") in args are
 * resolved after that.
 */
object LocaleText {

    /**
     * A one-text name called with a second text and no specifier in the first: the second is the
     * English text, not a format argument ("发生错误", "Something went wrong").
     */
    private fun lookup(text: String, args: Array<out Any?>): String {
        if ('%' !in text && args.size == 1 && args[0] is String) {
            return Localizer.pick(text, args[0] as String)
        }
        return Localizer.localize(text, *args)
    }

    @JvmStatic fun translate(text: String, vararg args: Any?): String = lookup(text, args)

    @JvmStatic fun localize(text: String, vararg args: Any?): String = lookup(text, args)

    @JvmStatic fun localized(text: String, vararg args: Any?): String = lookup(text, args)

    @JvmStatic fun get(text: String, vararg args: Any?): String = lookup(text, args)

    @JvmStatic fun text(text: String, vararg args: Any?): String = lookup(text, args)

    @JvmStatic fun of(text: String, vararg args: Any?): String = lookup(text, args)

    @JvmStatic fun format(text: String, vararg args: Any?): String = lookup(text, args)

    @JvmStatic fun tr(text: String, vararg args: Any?): String = lookup(text, args)

    @JvmStatic fun a(text: String, vararg args: Any?): String = lookup(text, args)

    @JvmStatic fun zh(text: String): String = Localizer.localize(text)

    @JvmStatic fun chineseOnly(text: String): String = Localizer.localize(text)

    /** Server text written in Chinese (NPC chat lines): translated like any key, else kept. */
    @JvmStatic fun normalize(text: String): String = Localizer.localize(text)

    @JvmStatic fun pick(chinese: String, english: String, vararg args: Any?): String =
        Localizer.pick(chinese, english, *args)

    @JvmStatic fun choose(chinese: String, english: String, vararg args: Any?): String =
        Localizer.pick(chinese, english, *args)

    @JvmStatic fun bilingual(chinese: String, english: String, vararg args: Any?): String =
        Localizer.pick(chinese, english, *args)

    @JvmStatic fun b(chinese: String, english: String, vararg args: Any?): String =
        Localizer.pick(chinese, english, *args)

    @JvmStatic fun select(chinese: String, english: String, vararg args: Any?): String =
        Localizer.pick(chinese, english, *args)

    @JvmStatic fun localizeFormat(chinese: String, english: String, vararg args: Any?): String =
        Localizer.pick(chinese, english, *args)

    @JvmStatic fun isEnglish(): Boolean = Localizer.isTranslationActive

    @JvmStatic fun isLocalized(): Boolean = Localizer.isTranslationActive

    @JvmStatic fun currentLanguage(): Language = Localizer.state.value.language
}

fun localize(text: String, vararg args: Any?): String = LocaleText.localize(text, *args)

fun localized(text: String, vararg args: Any?): String = LocaleText.localized(text, *args)

typealias z6_2 = LocaleText
