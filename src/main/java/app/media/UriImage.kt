package app.media

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.core.BitmapLoader

/** The picture behind [uri] (a picked image), read off the main thread; nothing is drawn until it is read or when it can't be. */
@Composable
fun UriImage(uri: Uri, contentDescription: String?, modifier: Modifier = Modifier) {
    val resolver = LocalContext.current.contentResolver
    var bitmap by remember(uri) { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(uri) {
        bitmap = runCatching { BitmapLoader.loadBitmap(resolver, uri) }.getOrNull()
    }
    val image = bitmap ?: return
    Image(remember(image) { image.asImageBitmap() }, contentDescription, modifier, contentScale = ContentScale.Fit)
}
