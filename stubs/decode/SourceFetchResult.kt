// Renamed coil3.decode.BitmapFactoryDecoder: joined to the real class; source and request read its private source and options fields.
package decode

typealias SourceFetchResult = coil3.decode.BitmapFactoryDecoder

private fun coil3.decode.BitmapFactoryDecoder.field(name: String): Any? =
    coil3.decode.BitmapFactoryDecoder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The decoder's image source. */
val coil3.decode.BitmapFactoryDecoder.source: coil3.decode.ImageSource
    get() = field("source") as coil3.decode.ImageSource

/** The decoder's request options. */
val coil3.decode.BitmapFactoryDecoder.request: coil3.request.Options
    get() = field("options") as coil3.request.Options
