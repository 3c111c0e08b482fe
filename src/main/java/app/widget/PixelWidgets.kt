package app.widget

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.ItemCatalog
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The pixel kit (app.scene) under the argument names the scene cards, the splash and the web page panel use.

/** The panel looks of the cards and sheets. */
enum class PixelPanelStyle(@JvmField val role: ColorRole) {
    Card(ColorRole.Card),
    Sheet(ColorRole.Surface),
}

/** A panel: [color] fill (else [style]'s), [depth] dp inset, content in a column. */
@Composable
fun PixelPanel(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    depth: Int = 0,
    style: PixelPanelStyle = PixelPanelStyle.Card,
    content: @Composable ColumnScope.() -> Unit = {},
) = PixelComponentsKt.PixelCard(modifier, color, depth, style.role, content, currentComposer, 0, 0)

/** A pixel button with a text label, [height] dp tall. */
@Composable
fun PixelButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.buttonColor,
    enabled: Boolean = true,
    height: Int = 48,
) = PixelComponentsKt.PixelTextButton(text, onClick, modifier, color, enabled, height.toFloat(), 0L, currentComposer, 0, 0)

/** A pixel button [variant] dp tall around [content]. */
@Composable
fun PixelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.buttonColor,
    enabled: Boolean = true,
    variant: Int = 48,
    content: @Composable RowScope.() -> Unit = {},
) = app.scene.PixelButton(onClick, modifier, color, enabled, variant, content = content)

/** The grip bar at the top of a sheet, carrying the sheet's drag [modifier]. */
@Composable
fun PanelHandle(modifier: Modifier = Modifier) = app.scene.SheetDragHandle(modifier)

/** The height a full sheet takes in [maxHeight]. */
@Composable
fun availableHeight(maxHeight: Dp): Dp = PixelComponentsKt.availableHeight(maxHeight.value, currentComposer).dp

/** The picture of the scene [sceneId] (its background art), cropped to fill [modifier], through [colorFilter]. */
@Composable
fun SceneHeader(sceneId: String, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) {
    val context = LocalContext.current
    val picture by produceState<ImageBitmap?>(null, sceneId) {
        value = withContext(Dispatchers.IO) {
            val scene = ItemCatalog(context.applicationContext).findByName(sceneId) ?: return@withContext null
            runCatching { context.assets.open(scene.assetPath).use { BitmapFactory.decodeStream(it) } }.getOrNull()?.asImageBitmap()
        }
    }
    val bitmap = picture
    if (bitmap != null) {
        Image(bitmap, null, modifier, contentScale = ContentScale.Crop, colorFilter = colorFilter)
    } else {
        androidx.compose.foundation.layout.Box(modifier.background(AppTheme.background))
    }
}
