package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** The target minutes the offline focus panel offers: the same choices as the offline screen. */
internal val focusDurationOptions: List<Int> get() = durationOptions

/**
 * Where item [index] of [total] starts on the arc that [ArcCanvasDrawer] draws, as fractions of the
 * canvas height from its centre: the items spread over the upper half circle, left to right.
 */
internal fun computeMaxHeight(index: Int, total: Int): Pair<Double, Double> {
    val angle = PI * (index + 1) / (total.coerceAtLeast(1) + 1)
    return Pair(-cos(angle) * 0.35, -sin(angle) * 0.35)
}

/** Draws the [width] by [height] frame at ([srcX], [srcY]) of a sprite strip over the whole canvas. */
internal fun drawSpriteFrame(scope: DrawScope, image: ImageBitmap, srcX: Int, srcY: Int, width: Int, height: Int) {
    scope.drawImage(
        image,
        srcOffset = IntOffset(srcX, srcY),
        srcSize = IntSize(width, height),
        dstOffset = IntOffset.Zero,
        dstSize = IntSize(scope.size.width.toInt(), scope.size.height.toInt()),
        filterQuality = FilterQuality.None,
    )
}

/** The latest records above the calendar, one line each. */
@Composable
fun RecentItems(items: List<*>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(LocaleText.localize("\u6700\u8fd1"), color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
        for (item in items) {
            val line = if (item is CalendarEntry) LocaleText.localize("%s \u00b7 %d \u5206\u949f", item.title, item.minutes) else item.toString()
            Text(line, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
        }
    }
}

/** The week's day labels; the selected day is drawn on the blue panel. */
@Composable
fun WeekDaysRow(selectedDay: Int, weekDays: List<*>) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        weekDays.forEachIndexed { index, day ->
            Box(
                Modifier.weight(1f)
                    .background((if (index == selectedDay) ColorRole.Blue else ColorRole.Card).fill, PixelComponentsKt.PixelShape)
                    .padding(vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(day.toString(), color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
            }
        }
    }
}
