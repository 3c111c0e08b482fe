package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.scene.PixelComponentsKt
import app.util2.LocaleText

/** The settings sheet's About group: a rule under its header, above the document rows. */
object AboutExtras {
    @JvmStatic
    fun render(changed: Int, composer: Composer) = PixelComponentsKt.PixelDivider(changed, 0, null, composer)
}

/** The settings rows' click actions: the first commit's PrivacyStateSetter (20, 21 raise a flag; 23, 18, 19 open the world, privacy and terms page). */
typealias FlagAction = PrivacyStateSetter

/** Section titles of the account sheet (lowered: changed bits, then the composer). */
fun ExtrasOverview(changed: Int, composer: Composer) = SettingsRows.SectionHeader(LocaleText.localized("\u66f4\u591a"), composer, changed)

fun AccountSection(changed: Int, composer: Composer) = SettingsRows.SectionHeader(LocaleText.localized("\u8d26\u53f7"), composer, changed)

fun CompanionSection(changed: Int, composer: Composer) = SettingsRows.SectionHeader(LocaleText.localized("\u4f19\u4f34"), composer, changed)

/** The rule that opens the account sheet, over its first section. */
fun TopBar(changed: Int, composer: Composer) = PixelComponentsKt.PixelDivider(changed, 0, null, composer)

/** The rule that closes the account sheet. */
fun BottomBar(changed: Int, composer: Composer) = PixelComponentsKt.PixelDivider(changed, 0, null, composer)
