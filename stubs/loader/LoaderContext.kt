// Renamed coil3.ImageLoader.Builder: joined to the real class; context is its private application context.
package loader

import android.content.Context

typealias LoaderContext = coil3.ImageLoader.Builder

/** The builder's application context. */
val coil3.ImageLoader.Builder.context: Context
    get() = coil3.ImageLoader.Builder::class.java.getDeclaredField("application").apply { isAccessible = true }.get(this) as Context
