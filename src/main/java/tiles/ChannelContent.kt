package tiles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.localization.Localizer
import app.model.BuddyChannelEvent
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/** Composable contents drawn for one buddy channel; [tag] picks which. */
class ChannelContent(private val tag: Int, private val channel: BuddyChannelEvent) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (tag) {
            // 9: the channel picker tile's label, "#" and the channel's title.
            9 -> PixelComponentsKt.run(composer) {
                Text(
                    "#" + Localizer.tr(channel.titleKey),
                    color = AppTheme.textColor,
                    fontFamily = AppTheme.pixelFont,
                    fontSize = AppTheme.scaled(13).sp,
                )
            }
        }
    }
}
