/*
 * Small display pieces: a collection progress header with a count and a ratio bar, a wrapping row
 * of tag chips, and the starter gift's two button labels. Each shown string goes through
 * LocaleText.translate at draw time, and all use the pixel font with the theme text colour.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.scene.PixelRatioBar
import app.theme.AppTheme
import app.util2.LocaleText

/** The collection progress header: how many of [total] are collected, and a bar. */
object ProgressSections {
    @Suppress("UNCHECKED_CAST")
    fun progressHeader(total: Int, count: Int, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // SpaceBetween puts the title at the start and the count at the far end.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        LocaleText.translate("收集进度"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
                        fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp,
                    )
                    // Count comes first and total second, so 3 collected out of 12 shows "3 / 12".
                    Text("$count / $total", color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
                }
                // The bar receives count and total as they are; nothing here clamps them, so a
                // zero total or a count above the total reaches PixelRatioBar unchanged.
                PixelRatioBar(count, total, Modifier.fillMaxWidth())
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The tags of an entry as a wrapping row of small chips. */
object TagChips {
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    fun ChipList(items: List<String>, composer: Composer, changed: Int) {
        // FlowRow moves chips onto a new line when a row is full, with 6dp gaps both ways.
        val body: @Composable () -> Unit = {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // One chip per item in list order, duplicates included; an empty list gives an
                // empty FlowRow.
                for (item in items) {
                    // Each tag is translated on its own, so items should be source strings rather
                    // than text that is already localized.
                    Text(
                        LocaleText.translate(item),
                        Modifier.background(ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                            .border(2.dp, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(11).sp,
                    )
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The labels of the starter gift's two buttons. */
object StarterGiftButtonContent {
    /**
     * Both labels are RowScope lambdas meant as button content, and their text is translated each
     * time they run.
     */
    val equipAll: @Composable RowScope.() -> Unit = { ButtonLabel(LocaleText.translate("全部穿上")) }

    val storeInBag: @Composable RowScope.() -> Unit = { ButtonLabel(LocaleText.translate("放进背包")) }
}

@Composable
private fun ButtonLabel(text: String) {
    // Shared style of the gift button labels: bold, scaled 14, theme text colour.
    Text(text, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(14).sp)
}
