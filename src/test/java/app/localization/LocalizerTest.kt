/*
 * Tests Localizer's rule: when the language resolves to Chinese (chosen, or a system code even in
 * upper case), the source text stays. Otherwise the text is looked up in translations and %@ is
 * filled with the argument.
 */
package app.localization

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalizerTest {
    @After
    fun reset() {
        Localizer.state.value = LocalizationState(Language.SYSTEM, "zh")
        Localizer.translations = emptyMap()
    }

    @Test
    fun translatesOnlyWhenTheLanguageIsNotChinese() {
        Localizer.translations = mapOf("开始专注" to "Start focus", "第%@天" to "Day %@")
        Localizer.state.value = LocalizationState(Language.SYSTEM, "ZH")
        assertEquals("开始专注", Localizer.localize("开始专注"))
        Localizer.state.value = LocalizationState(Language.ENGLISH, "zh")
        assertEquals("Start focus", Localizer.localize("开始专注"))
        assertEquals("Day 3", Localizer.localize("第%@天", 3))
        // A missing key falls back to its source text.
        assertEquals("休息", Localizer.localize("休息"))
        Localizer.state.value = LocalizationState(Language.CHINESE, "en")
        assertEquals("第3天", Localizer.localize("第%@天", 3))
        Localizer.state.value = LocalizationState(Language.SYSTEM, "en")
        // A bare % with no arguments comes back unchanged.
        assertEquals("100%", Localizer.localize("100%"))
    }
}
