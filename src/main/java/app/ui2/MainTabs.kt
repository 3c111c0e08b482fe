package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.scene.ColorRole
import app.scene.PixelButton
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/*
 * The tabs and dialogs of the main screen (app.buddy.MainScreen), in their lowered form. The main
 * screen's state (its achievements and assets) is handed over as it comes; each entry is shown by
 * its text. The offline (CharacterDetail) and gacha (ExchangeTab) screens are in MainScreenTabs.kt.
 */

@Suppress("UNCHECKED_CAST")
private fun runWith(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

private fun textOf(value: Any?): String = when (value) {
    null -> ""
    is String -> LocaleText.localize(value)
    else -> value.toString()
}

@Composable
private fun TabButton(text: String, onClick: () -> Unit, color: Color, enabled: Boolean = true, modifier: Modifier = Modifier.fillMaxWidth()) {
    PixelButton(onClick = onClick, modifier = modifier, color = color, enabled = enabled) {
        Text(text, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp, textAlign = TextAlign.Center)
    }
}

@Composable
private fun TabFrame(title: String, onClose: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().background(AppTheme.background).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(20).sp)
            Text(
                LocaleText.localize("\u5173\u95ed"), Modifier.clickable(onClick = onClose).padding(8.dp),
                color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(14).sp,
            )
        }
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }
}

@Composable
private fun EntryRow(text: String, selected: Boolean = false, onClick: (() -> Unit)? = null) {
    Box(
        Modifier.fillMaxWidth()
            .background((if (selected) ColorRole.Blue else ColorRole.Card).fill, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, if (selected) AppTheme.highlightColor else AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 12.dp, vertical = 10.dp),
    ) {
        Text(text, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(14).sp)
    }
}

/** An achievement just reached: its text, then dismiss or confirm (claim). */
@Suppress("UNCHECKED_CAST")
fun AchievementDialog(achievement: Any?, assets: Any?, onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) = runWith(composer) {
    Dialog(onDismissRequest = { onDismiss() }) {
        Column(
            Modifier.fillMaxWidth().background(ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.highlightColor, PixelComponentsKt.PixelShape).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(LocaleText.localize("\u83b7\u5f97\u6210\u5c31"), color = AppTheme.highlightColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(18).sp)
            Text(textOf(achievement), color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(14).sp, textAlign = TextAlign.Center)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TabButton(LocaleText.localize("\u7a0d\u540e"), onDismiss as () -> Unit, AppTheme.secondaryColor, modifier = Modifier.weight(1f))
                TabButton(LocaleText.localize("\u9886\u53d6"), onConfirm as () -> Unit, AppTheme.primaryColor, modifier = Modifier.weight(1f))
            }
        }
    }
}

/** The collection tab: the session's collected entries (a list, each shown by its text). */
@Suppress("UNCHECKED_CAST")
fun CollectionTab(session: Any?, assets: Any?, onClose: Function0<*>, composer: Composer, changed: Int) = runWith(composer) {
    TabFrame(LocaleText.localize("\u56fe\u9274"), onClose as () -> Unit) {
        val entries = (assets as? Collection<*>) ?: (assets as? Map<*, *>)?.values ?: emptyList<Any?>()
        if (entries.isEmpty()) {
            Text(LocaleText.localize("\u8fd8\u6ca1\u6709\u6536\u96c6"), color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
        }
        entries.forEach { EntryRow(textOf(it)) }
    }
}
