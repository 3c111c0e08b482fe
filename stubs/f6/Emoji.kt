// Renamed emoji2 public types the app's copy of EmojiProcessor uses: GlyphChecker (f6.g_2) and TypefaceEmojiRasterizer (f6.x_2; c = its glyph cache flags, b() = its flatbuffer MetadataItem), and the flatbuffer Table members it reads (a = __offset, Y = bb, V = bb_pos): joined to the real ones, private members read through reflection.
package f6

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.flatbuffer.MetadataItem
import androidx.emoji2.text.flatbuffer.Table
import java.nio.ByteBuffer

typealias g_2 = EmojiCompat.GlyphChecker

typealias x_2 = TypefaceEmojiRasterizer

private val cacheField = TypefaceEmojiRasterizer::class.java.getDeclaredField("mCache").apply { isAccessible = true }
private val metadataItemMethod = TypefaceEmojiRasterizer::class.java.getDeclaredMethod("getMetadataItem").apply { isAccessible = true }
private val offsetMethod = Table::class.java.getDeclaredMethod("__offset", Int::class.javaPrimitiveType).apply { isAccessible = true }
private val bbPosField = Table::class.java.getDeclaredField("bb_pos").apply { isAccessible = true }

/** The glyph cache flags (mCache): 1 = no glyph, 2 = has glyph, 4 = exclusion. */
var TypefaceEmojiRasterizer.c: Int
    get() = cacheField.getInt(this)
    set(value) = cacheField.setInt(this, value)

/** getMetadataItem(). */
fun TypefaceEmojiRasterizer.b(): MetadataItem = metadataItemMethod.invoke(this) as MetadataItem

/** Table.__offset(vtableOffset). */
fun Table.a(vtableOffset: Int): Int = offsetMethod.invoke(this, vtableOffset) as Int

/** Table.bb. */
val Table.Y: ByteBuffer get() = byteBuffer

/** Table.bb_pos. */
val Table.V: Int get() = bbPosField.getInt(this)
