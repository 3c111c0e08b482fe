package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.ui2.SettingsRows

// Pieces of the pixel screens (camera, settings, collections) in their lowered form: each takes the caller's
// composer and changed bits and draws through the pixel kit.

/** A status line over a screen (a check in progress): bold pixel text on a toast. */
object StatusLabels {
    @JvmStatic
    fun statusLabel(message: String, modifier: Modifier?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        PixelComponentsKt.PixelToast(modifier, null, StatusText(message), composer, 0, 0)
    }

    private fun StatusText(message: String): @Composable () -> Unit = {
        Text(
            message, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold,
            fontSize = AppTheme.scaled(13).sp, textAlign = TextAlign.Center,
        )
    }
}

/** A dot that pulses with [progress] (0..1) while [playing] and stays lit when stopped. */
object Indicators {
    @JvmStatic
    fun pulseIndicator(playing: Boolean, progress: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = PixelComponentsKt.run(composer) {
        val phase = progress.coerceIn(0f, 1f)
        Box(
            (modifier ?: Modifier).size(10.dp)
                .scale(if (playing) 0.8f + 0.4f * phase else 1f)
                .alpha(if (playing) 0.4f + 0.6f * phase else 1f)
                .background(AppTheme.accentColor, CircleShape),
        )
    }
}

/** Settings pieces: a titled section around a card, and a collection's count header. */
object SettingsComponents {
    /** [title] above a card holding [content] (a column slot). */
    @JvmStatic
    fun section(title: String, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) = PixelComponentsKt.run(composer) {
        Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            SettingsRows.SectionHeader(title, composer, 0)
            PixelComponentsKt.PixelCard(Modifier.fillMaxWidth(), null, 12, ColorRole.Card, content, composer, 0, 0)
        }
    }

    /** The collection's count: [collected] of [total], as the collection's ratio bar. */
    @JvmStatic
    fun countHeader(collected: Int, total: Int, modifier: Modifier?, composer: Composer, changed: Int) =
        screens.PixelScreens.CollectionProgress(collected, total, modifier, composer, changed)
}

/** Labels of the settings choices. */
object Labels {
    /** The name of the language choice [option] ("system", "zh", "en"; null is the system's). */
    @JvmStatic
    fun displayName(option: String?): String = SettingsRows.languageLabel(option ?: "system")
}

/** Colours of the progress bars. */
object ProgressPalette {
    /** The filled part of a bar. */
    val FILL_COLOR: Color get() = AppTheme.accentColor
}

/** A slot of an equipment section: its [label], shown faded where the slot is empty. */
class SectionItem(@JvmField val label: String)

/** A collection's state for its header: the ids [collected] so far. */
class CollectionProgress(@JvmField val collected: Collection<*>)
