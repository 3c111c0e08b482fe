package app.scene

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio.FocusAudioPlayer
import app.audio.FocusAudioState
import app.theme.PixelTheme
import app.util2.LocaleText

/**
 * The music volume card's row: a slider for the music's volume the user sets. It moves only
 * while music is on and the panel is unlocked; a tap on a locked row, with music on, reaches
 * [onLocked] as the locked pad does.
 */
@Composable
fun MusicVolumeRow(enabled: Boolean, onLocked: () -> Unit, state: State<FocusAudioState>, player: FocusAudioPlayer) {
    val musicOn = state.value.musicEnabled
    var modifier = Modifier.fillMaxSize()
    if (!enabled) {
        modifier = modifier.clickable(enabled = musicOn, onClick = onLocked)
    }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            LocaleText.get("音量"),
            color = PixelTheme.textColor,
            fontSize = PixelTheme.scaledDp(14).sp,
            modifier = Modifier.padding(end = 12.dp)
        )
        Slider(
            value = state.value.volume,
            onValueChange = { player.setVolume(it) },
            enabled = enabled && musicOn,
            modifier = Modifier.weight(1f)
        )
    }
}
