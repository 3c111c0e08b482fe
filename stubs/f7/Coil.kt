// Renamed Coil 3 compose names (coil3.compose: AsyncImagePainter, its Input and States, AsyncImagePreviewHandler, the AsyncImage composable and asPainter) and the members the code calls: joined to the real ones; AsyncImagePainter's private members are reached through reflection.
package f7

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.request.ImageRequest

/** coil3.compose.AsyncImagePainter */
typealias i_2 = AsyncImagePainter

/** coil3.compose.AsyncImagePainter.Input */
typealias c_2 = AsyncImagePainter.Input

/** coil3.compose.AsyncImagePainter.State */
typealias h_2 = AsyncImagePainter.State

/** coil3.compose.AsyncImagePainter.State.Success */
typealias g_2 = AsyncImagePainter.State.Success

/** coil3.compose.AsyncImagePainter.State.Error */
typealias e_2 = AsyncImagePainter.State.Error

/** Input.imageLoader */
val AsyncImagePainter.Input.a: ImageLoader get() = imageLoader

/** Input.request */
val AsyncImagePainter.Input.b: ImageRequest get() = request

/** AsyncImagePainter.previewHandler (private) */
val AsyncImagePainter.l0: AsyncImagePreviewHandler?
    get() = AsyncImagePainter::class.java.getDeclaredField("previewHandler").also { it.isAccessible = true }.get(this) as AsyncImagePreviewHandler?

/** AsyncImagePainter.filterQuality (private) */
val AsyncImagePainter.k0: FilterQuality
    get() = when (AsyncImagePainter::class.java.getDeclaredField("filterQuality").also { it.isAccessible = true }.getInt(this)) {
        0 -> FilterQuality.None
        1 -> FilterQuality.Low
        2 -> FilterQuality.Medium
        else -> FilterQuality.High
    }

/** previewHandler.handle(imageLoader, request) */
suspend fun AsyncImagePreviewHandler.a(imageLoader: ImageLoader, request: ImageRequest): AsyncImagePainter.State =
    handle(imageLoader, request)

/** updateRequest(request, isPreview) (private) */
fun AsyncImagePainter.Companion.j(painter: AsyncImagePainter, request: ImageRequest, isPreview: Boolean): ImageRequest =
    painterCall(painter, "updateRequest", request, isPreview) as ImageRequest

/** updateState(state) (private) */
fun AsyncImagePainter.Companion.k(painter: AsyncImagePainter, state: AsyncImagePainter.State) {
    painterCall(painter, "updateState", state)
}

private fun painterCall(painter: AsyncImagePainter, name: String, vararg args: Any?): Any? {
    // The private method is picked by name and argument count alone, not by parameter types, so if
    // AsyncImagePainter declared two methods with the same name and count, this would call
    // whichever one the class lists first.
    val method = AsyncImagePainter::class.java.declaredMethods.first { it.name == name && it.parameterCount == args.size }
    method.isAccessible = true
    return try {
        method.invoke(painter, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

/** The coil3.compose file functions. */
object p_2 {
    /** AsyncImage(model, contentDescription, modifier), run with the caller's composer. */
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val content = asyncImage(model, contentDescription, modifier) as (Composer, Int) -> Unit
        content(composer, 0)
    }

    /** image.asPainter(context, filterQuality) */
    @JvmStatic
    fun c(image: coil3.Image, context: Context, filterQuality: FilterQuality): Painter = image.asPainter(context, filterQuality)
}

private fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier): @Composable () -> Unit = {
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier)
}
