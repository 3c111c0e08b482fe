/*
 * Collects small helpers for string building, hashing, arithmetic, exception creation, composer
 * slot writes and JSON text, and exposes many of them again through the CommonUtils object as JVM
 * statics so Java callers can reach them. Several object members are aliases that forward to the
 * same top-level function. For example, the four key-hash names all call applyPair, the three
 * builder names all call newStringBuilder, and weightedResponse and remap both call
 * computeScaledValue. The composer helpers write into the composer's current remembered slot, so
 * each must run at the same point in every composition for the slot to line up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.util2

import android.content.res.TypedArray
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.painter.Painter
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import collectors.TypeCollector
import collectors.accept
import diagnostics.Diagnostics
import errors.UnreachableException
import app.graphics.ColorUtils
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.h0_2
import app.typeinfo.displayName
import kotlin.jvm.internal.r_2
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder
import kotlinx.serialization.json.internal.minify
import model.KeyedValue
import nodes.ComposeNodeBlock
import nodes.ComposeNodeSetter
import reflection.ReflectClass
import reflection.ReflectType
import registry.RegistryUtils
import app.closures.Composer
import app.closures.ComposerUtils
import state.RememberedHolder
import app.holder2.TaggedHolder
import typeinfo.TypeDescriptor

/**
 * Applies the key with the first composer and the setter, then runs the block on the node
 * composer, in that order; applyPairChecked below does exactly the same.
 */
fun applyPair(key: Int, composer: Composer, setter: ComposeNodeSetter, nodeComposer: Composer, block: ComposeNodeBlock) {
    ComposerUtils.applyKey(key, composer, setter)
    ComposerUtils.applyBlock(nodeComposer, block)
}

/**
 * Maps the codes 1 to 4 to their names; any other code gives the four-letter text "null", not a
 * null reference, so describeKind(0) and describeKind(5) both return "null".
 */
fun describeKind(kind: Int): String {
    if (kind == 1) {
        return "DECLARATION"
    }
    return if (kind == 2) {
        "FAKE_OVERRIDE"
    } else if (kind == 3) {
        "DELEGATION"
    } else if (kind == 4) {
        "SYNTHESIZED"
    } else {
        "null"
    }
}

/**
 * Scales, shifts, then multiplies: value 2, scale 3, offset 1, factor 0.5 gives (6 + 1) * 0.5 =
 * 3.5.
 */
fun computeScaledValue(value: Float, scale: Float, offset: Float, factor: Float): Float {
    return (value * scale + offset) * factor
}

/**
 * Integer arithmetic that wraps on overflow; for text "a" (hash 97), seed 3 and multiplier 31 the
 * result is (97 + 3) * 31 = 3100.
 */
fun hashWithString(seed: Int, multiplier: Int, text: String): Int {
    return (text.hashCode() + seed) * multiplier
}

/**
 * Same formula as hashWithString but seeded from the value's own hashCode.
 */
fun hashWithObject(obj: KeyedValue, seed: Int, multiplier: Int): Int {
    return (obj.hashCode() + seed) * multiplier
}

/**
 * Records the name with Diagnostics and returns the exception without throwing it, so the caller
 * must throw it itself.
 */
fun createNamed(name: String): UnreachableException {
    Diagnostics.record(name)
    return UnreachableException()
}

/**
 * The returned registry is built only from i.
 */
fun newUnmodifiable(map: HashMap<*, *>, i: Int): RegistryUtils {
    Collections.unmodifiableMap(HashMap(map))
    return RegistryUtils(i)
}

fun newClassCastException(o: Any): ClassCastException {
    o.javaClass
    return ClassCastException()
}

/**
 * Interleaves the two numbers with the three strings: (2, 5, "[", "..", "]") gives "[2..5]".
 */
fun joinWithIndices(first: Int, second: Int, head: String, middle: String, tail: String): String {
    return StringBuilder(head).append(first).append(middle).append(second).append(tail).toString()
}

/**
 * The text comes first and the number is appended after it, the reverse of the parameter order:
 * (7, "id") gives "id7".
 */
fun concatIntString(number: Int, text: String): String {
    return StringBuilder(text).append(number).toString()
}

fun concat(left: String, right: String): String {
    return left + right
}

fun concat3(first: String, second: String, third: String): String {
    return first + second + third
}

/**
 * The returned string holds everything already in the builder plus what factory.b gives for the
 * class, and the builder itself keeps the appended text.
 */
fun appendClassName(factory: h0_2, type: Class<*>, builder: StringBuilder): String {
    builder.append(factory.b(type))
    return builder.toString()
}

fun minifyJson(element: JsonElement, offset: Int, mask: Int, marker: Any?): String {
    val text = element.toString()
    // bit 0 of mask selects the default offset
    return (if ((mask and 1) != 0) text.minify() else text.minify(offset)).toString()
}

/**
 * Same layout as joinWithIndices but hands back the builder so the caller can keep appending.
 */
fun newStringBuilder(first: Int, second: Int, head: String, middle: String, tail: String): StringBuilder {
    return StringBuilder(head).append(first).append(middle).append(second).append(tail)
}

/**
 * Returns a mutable HashMap holding the single entry type to registry.
 */
fun singletonMap(type: Class<*>, registry: RegistryUtils): HashMap<Class<*>, RegistryUtils> {
    val map = HashMap<Class<*>, RegistryUtils>()
    map.put(type, registry)
    return map
}

/**
 * Stores a fresh holder in the composer's current slot without reading what is there, so each call
 * replaces the slot's value.
 */
fun createCollector(composer: Composer): RememberedHolder {
    val holder = RememberedHolder()
    composer.updateRememberedValue(holder)
    return holder
}

/**
 * Throws only when i is zero; any other value returns without effect.
 */
fun checkParameterNotNull(i: Int, s: String?) {
    if (i == 0) {
        // The exception message comes from r_2.h(s), and r_2.k is called with the exception before
        // it is thrown.
        val e = NullPointerException(r_2.h(s))
        r_2.k(e, r_2::class.java.name)
        throw e
    }
}

fun applyPairChecked(key: Int, composer: Composer, setter: ComposeNodeSetter, nodeComposer: Composer, block: ComposeNodeBlock) {
    ComposerUtils.applyKey(key, composer, setter)
    ComposerUtils.applyBlock(nodeComposer, block)
}

/**
 * Appends the formatted duration first, then the text.
 */
fun appendDuration(duration: Long, builder: StringBuilder, text: String) {
    builder.append(ColorUtils.format(duration))
    builder.append(text)
}

/**
 * The argument is declared AutoCloseable, so it is closed with close().
 */
fun closeQuietly(closeable: AutoCloseable) {
    if (closeable is AutoCloseable) {
        closeable.close()
    } else if (closeable is ExecutorService) {
        val executorService = closeable
        if (executorService !== ForkJoinPool.commonPool() && !executorService.isTerminated()) {
            executorService.shutdown()
            var probe = false
            var terminated = false
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS)
                } catch (unused: InterruptedException) {
                    // cancel the running tasks once, then keep waiting
                    if (!probe) {
                        executorService.shutdownNow()
                        probe = true
                    }
                }
            }
            if (probe) {
                Thread.currentThread().interrupt()
            }
        }
    } else if (closeable is TypedArray) {
        closeable.recycle()
    } else if (closeable is MediaMetadataRetriever) {
        closeable.release()
    } else if (closeable is MediaDrm) {
        closeable.release()
    } else {
        throw IllegalArgumentException()
    }
}

/**
 * Passes only for null; any non-null value throws a ClassCastException.
 */
fun checkNull(o: Any?) {
    if (o != null) {
        throw ClassCastException()
    }
}

fun unmodifiableCopy(map: HashMap<*, *>) {
    Collections.unmodifiableMap(HashMap(map))
}

/**
 * The callback fires before the new timestamp is stored.
 */
fun resumeAfter(holder: TaggedHolder, timestamp: Long) {
    holder.callback.fire()
    holder.setTimestamp(timestamp)
}

/**
 * Writes the display name of the given class, the separator, then the display name of the
 * element's runtime class.
 */
fun appendClassNames(factory: h0_2, type: Class<*>, builder: StringBuilder, separator: String, element: JsonElement) {
    builder.append(factory.b(type).displayName())
    builder.append(separator)
    builder.append(factory.b(element.javaClass).displayName())
}

/**
 * Wraps the class and its reflected type into one descriptor and hands it to the collector.
 */
fun emitTypeInfo(type: ReflectClass, reflectType: ReflectType, collector: TypeCollector) {
    collector.accept(TypeDescriptor(type, reflectType))
}

/**
 * JsonConfiguration.exceptionsWithDebugInfo of kotlinx-serialization-json 1.11; the 1.9 build used
 * here has no such switch and always puts the input into its exception messages, which is true.
 */
private val kotlinx.serialization.json.JsonConfiguration.exceptionsWithDebugInfo: Boolean
    get() = true

/**
 * Reads the flag through the private getter above, which returns true whatever the decoder's
 * configuration holds.
 */
fun isExceptionsWithDebugInfo(decoder: AbstractJsonTreeDecoder): Boolean {
    return decoder.json.configuration.exceptionsWithDebugInfo
}

/**
 * Throws only when i is zero; for s "id" the message is "id must not be null".
 */
fun checkNotNullMessage(i: Int, s: String) {
    if (i == 0) {
        val e = NullPointerException(concat(s, " must not be null"))
        r_2.k(e, r_2::class.java.name)
        throw e
    }
}

/**
 * The helpers above under the names the callers use (Java calls them as statics).
 */
object CommonUtils {
    /** A rolled item's focus EXP bonus, whole percents (ItemBonuses). */
    @JvmStatic fun focusBonus(item: app.model.GachaRolledItem): Int = ItemBonuses.exp(item)

    /**
     * Formats a whole-percent bonus through ItemBonuses.format.
     */
    @JvmStatic fun formatBonus(percent: Int): String = ItemBonuses.format(percent)

    /** The focus EXP bonus, as a fraction, of the item worn in one slot of the outfit. */
    @JvmStatic fun itemBonus(profile: app.model.ProfilePayload, outfit: app.model.Outfit?, slot: String): Double =
        ItemBonuses.expFraction(profile, outfit, slot)

    /**
     * Forwards to the top-level singletonMap, which builds a one-entry mutable map.
     */
    @JvmStatic
    fun singletonMap(type: Class<*>, registry: RegistryUtils): HashMap<Class<*>, RegistryUtils> =
        app.util2.singletonMap(type, registry)

    @JvmStatic
    fun unmodifiableCopy(map: HashMap<*, *>) = app.util2.unmodifiableCopy(map)

    /** The same copy of the Map that StringBuilders.bind makes (the copied proto encoders' static initializers). */
    @JvmStatic
    fun unmodifiableCopy(map: Map<*, *>) {
        Collections.unmodifiableMap(HashMap(map))
    }

    @JvmStatic
    fun newUnmodifiable(map: HashMap<*, *>, i: Int): RegistryUtils = app.util2.newUnmodifiable(map, i)

    @JvmStatic
    fun newStringBuilder(first: Int, second: Int, head: String, middle: String, tail: String): StringBuilder =
        app.util2.newStringBuilder(first, second, head, middle, tail)

    @JvmStatic
    fun twoFieldBuilder(first: Int, second: Int, head: String, middle: String, tail: String): StringBuilder =
        app.util2.newStringBuilder(first, second, head, middle, tail)

    @JvmStatic
    fun startBuilder(first: Int, second: Int, head: String, middle: String, tail: String): StringBuilder =
        app.util2.newStringBuilder(first, second, head, middle, tail)

    @JvmStatic
    fun joinWithIndices(first: Int, second: Int, head: String, middle: String, tail: String): String =
        app.util2.joinWithIndices(first, second, head, middle, tail)

    @JvmStatic
    fun concatIntString(number: Int, text: String): String = app.util2.concatIntString(number, text)

    @JvmStatic
    fun concat(left: String, right: String): String = app.util2.concat(left, right)

    @JvmStatic
    fun concat3(first: String, second: String, third: String): String = app.util2.concat3(first, second, third)

    /**
     * Forwards to closeQuietly.
     */
    @JvmStatic
    fun close(closeable: AutoCloseable) = closeQuietly(closeable)

    /** (value * scale + offset) * factor, as the color model and the shimmer use it. */
    @JvmStatic
    fun weightedResponse(value: Float, scale: Float, offset: Float, factor: Float): Float =
        computeScaledValue(value, scale, offset, factor)

    /**
     * Alias of weightedResponse; the same inputs give the same result.
     */
    @JvmStatic
    fun remap(value: Float, scale: Float, offset: Float, factor: Float): Float =
        computeScaledValue(value, scale, offset, factor)

    /**
     * applyPair, applyKeyHash, updateCompositeKeyHash and setCompositeKeyHash all forward to the
     * same top-level applyPair.
     */
    @JvmStatic
    fun applyPair(key: Int, composer: Composer, setter: ComposeNodeSetter, nodeComposer: Composer, block: ComposeNodeBlock) =
        app.util2.applyPair(key, composer, setter, nodeComposer, block)

    @JvmStatic
    fun applyKeyHash(key: Int, composer: Composer, setter: ComposeNodeSetter, nodeComposer: Composer, block: ComposeNodeBlock) =
        app.util2.applyPair(key, composer, setter, nodeComposer, block)

    @JvmStatic
    fun updateCompositeKeyHash(key: Int, composer: Composer, setter: ComposeNodeSetter, nodeComposer: Composer, block: ComposeNodeBlock) =
        app.util2.applyPair(key, composer, setter, nodeComposer, block)

    @JvmStatic
    fun setCompositeKeyHash(key: Int, composer: Composer, setter: ComposeNodeSetter, nodeComposer: Composer, block: ComposeNodeBlock) =
        app.util2.applyPair(key, composer, setter, nodeComposer, block)

    /** painterResource(id) run with the caller's composer. */
    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter = g9.h5_2.a(id, composer)

    /** A new interaction source, kept in the caller's slot. */
    @JvmStatic
    fun rememberInteraction(composer: Composer): MutableInteractionSource {
        // The slot is not read first, so each call makes and stores a new source.
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
