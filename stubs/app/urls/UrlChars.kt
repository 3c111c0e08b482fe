// Renamed io.ktor.http.CodecsKt URL character holder: unreserved = URL_ALPHABET, reserved = URL_PROTOCOL_PART and percentEncode(Byte), all private in Ktor and read from the real class.
package app.urls

object UrlChars {
    private val codecs = Class.forName("io.ktor.http.CodecsKt")

    private fun field(name: String): Any? = codecs.getDeclaredField(name).apply { isAccessible = true }.get(null)

    /** Letters, digits and "-._~": the bytes that are never encoded. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val unreserved: Set<Byte> = field("URL_ALPHABET") as Set<Byte>

    /** ":/?#[]@!$&'\"()*,;=": the URL's protocol part characters, kept as they are. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val reserved: List<Byte> = field("URL_PROTOCOL_PART") as List<Byte>

    private val percentEncodeByte = codecs.getDeclaredMethod("percentEncode", Byte::class.javaPrimitiveType).apply { isAccessible = true }

    /** "%XX" with the byte's two upper-case hex digits. */
    @JvmStatic
    fun percentEncode(byte: Byte): String = percentEncodeByte.invoke(null, byte) as String
}
