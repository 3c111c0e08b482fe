package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.sp
import app.core.AndroidRelease
import app.scene.AppDialog
import app.theme.AppTheme
import leaderboard.ActionBarLambda
import leaderboard.ComposableLambdaHost
import androidx.compose.runtime.MutableState
import app.scene.PixelComponentsKt
import app.util2.LocaleText

/**
 * The settings sheet's About group, above the document rows: 检查更新 checks the release feed
 * (StartupAction 1, checkForUpdates) and shows the answer in a dialog titled 检查更新 / 发现新版本
 * (ActionBarLambda 3), whose button opens the new version's download link or closes it
 * (ComposableLambdaHost 9, DispatchAction 4).
 */
object AboutExtras {
    @JvmStatic
    fun render(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) {
        val english = LocaleText.isEnglish()
        val uriHandler = LocalUriHandler.current
        val scope = rememberCoroutineScope()
        val checking = remember { mutableStateOf(false) }
        val message = remember { mutableStateOf<String?>(null) }
        val release = remember { mutableStateOf<AndroidRelease?>(null) }
        val onCheck = remember(uriHandler, english) { StartupAction(uriHandler, english, scope, checking, message, release) }
        SettingsRows.SettingsRow(0, LocaleText.pick("检查更新", "Check for updates"), SettingsRows.highlightTint, null, false, 0, onCheck, currentComposer, 0, 0)
        val text = message.value
        if (text != null) {
            AppDialog(
                {
                    message.value = null
                    release.value = null
                },
                ComposableLambdaHost(uriHandler, english, release, message), null, null, ActionBarLambda(release, 3),
                @Composable { Text(text, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp) },
                currentComposer, 0, 0,
            )
        }
    }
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
