package app.scene

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The info button of a chip row, sized in dp numbers: a [textSize] icon in an [iconSize] button. */
@Composable
fun PixelInfo(topic: PixelInfoTopic, textSize: Int, iconSize: Int) {
    PixelInfo(topic, iconSize = textSize.dp, buttonSize = iconSize.dp)
}
