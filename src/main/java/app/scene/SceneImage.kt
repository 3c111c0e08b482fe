package app.scene

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The scene picture at asset [path], cropped to cover the box, pixel-sharp; nothing while it loads or when it can't be read. */
@Composable
fun SceneImage(path: String, modifier: Modifier) {
    val context = LocalContext.current
    val image = produceState<ImageBitmap?>(null, path) {
        value = withContext(Dispatchers.IO) {
            runCatching { context.assets.open(path).use { BitmapFactory.decodeStream(it) } }.getOrNull()?.asImageBitmap()
        }
    }
    val loaded = image.value ?: return
    Image(loaded, null, modifier, contentScale = ContentScale.Crop, filterQuality = FilterQuality.None)
}
