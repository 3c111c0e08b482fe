package app.graphics

import app.localization.Localizer

/**
 * Text mappers handed to ErrorMessages.localizeMessage; kind selects the mapper.
 * 2: an item name in the chosen language.
 */
class GradientWheel(
    @JvmField val kind: Int,
) : (String) -> String {
    override fun invoke(p1: String): String = Localizer.localize(p1)
}
