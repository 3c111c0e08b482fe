// Renamed Coil 3 names of package coil3 (ImageLoader, its RealImageLoader options, ComponentRegistry, EventListener, Extras.Builder, Image, the memory cache the loader holds) and the members the code calls: joined to the real classes; private fields are read through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package e7

import coil3.RealImageLoader
import coil3.memory.MemoryCache
import coil3.memory.RealMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache
import coil3.request.ImageRequest
import coil3.request.ImageResult
import kotlin.coroutines.CoroutineContext

/** coil3.ImageLoader (the loader is always Coil's RealImageLoader, which Kotlin code outside Coil can't name) */
typealias s_2 = coil3.ImageLoader

/** coil3.ComponentRegistry */
typealias d_2 = coil3.ComponentRegistry

/** coil3.EventListener */
typealias f_2 = coil3.EventListener

/** coil3.Extras.Builder */
typealias h_2 = coil3.Extras.Builder

/** coil3.Image */
typealias k_2 = coil3.Image

/** RealImageLoader.options */
val coil3.ImageLoader.a: RealImageLoader.Options get() = (this as RealImageLoader).options

/** ImageLoader.execute(request) */
suspend fun coil3.ImageLoader.b(request: ImageRequest): ImageResult = execute(request)

/** ImageLoader.memoryCache, as the RealMemoryCache the loader builds. */
fun coil3.ImageLoader.c(): RealMemoryCache? = memoryCache as RealMemoryCache?

/** Options.application */
val RealImageLoader.Options.a: android.content.Context get() = application

/** Options.mainCoroutineContextLazy */
val RealImageLoader.Options.c: Lazy<CoroutineContext> get() = mainCoroutineContextLazy

/** RealMemoryCache.strongMemoryCache (private). */
val RealMemoryCache.a: StrongMemoryCache get() = coilField(this, "strongMemoryCache") as StrongMemoryCache

/** RealMemoryCache.weakMemoryCache (private). */
val RealMemoryCache.b: WeakMemoryCache get() = coilField(this, "weakMemoryCache") as WeakMemoryCache

/** RealMemoryCache.lock (private). */
val RealMemoryCache.c: Any get() = coilField(this, "lock")!!

/** StrongMemoryCache.set(key, image, extras, size) */
fun StrongMemoryCache.g(key: MemoryCache.Key, image: coil3.Image, extras: Map<String, Any>, size: Long) =
    set(key, image, extras, size)

/** RealStrongMemoryCache.cache (private): the LruCache under it. */
val StrongMemoryCache.X: Any? get() = coilField(this, "cache")

/** RealWeakMemoryCache.operationsSinceCleanUp (private). */
var WeakMemoryCache.V: Int
    get() = coilField(this, "operationsSinceCleanUp") as Int
    set(value) = setCoilField(this, "operationsSinceCleanUp", value)

/** RealWeakMemoryCache.cache */
val WeakMemoryCache.W: Any? get() = coilField(this, "cache")

/** Image.size */
fun coil3.Image.e(): Long = size

/** Image.shareable */
fun coil3.Image.f(): Boolean = shareable

/** Reads a private field of a Coil object. */
internal fun coilField(target: Any, name: String): Any? {
    var type: Class<*>? = target.javaClass
    while (type != null) {
        try {
            val field = type.getDeclaredField(name)
            field.isAccessible = true
            return field.get(target)
        } catch (_: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw NoSuchFieldException(name)
}

/** Writes a private field of a Coil object. */
internal fun setCoilField(target: Any, name: String, value: Any?) {
    var type: Class<*>? = target.javaClass
    while (type != null) {
        try {
            val field = type.getDeclaredField(name)
            field.isAccessible = true
            field.set(target, value)
            return
        } catch (_: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw NoSuchFieldException(name)
}

/** Calls a private method of a Coil object. */
internal fun callCoil(target: Any, name: String, vararg args: Any?): Any? {
    val method = target.javaClass.declaredMethods.first { it.name == name && it.parameterCount == args.size }
    method.isAccessible = true
    return try {
        method.invoke(target, *args)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}
