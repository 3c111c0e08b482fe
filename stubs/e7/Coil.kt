// Renamed Coil 3 names of package coil3 (ImageLoader, its RealImageLoader options, ComponentRegistry, EventListener, Extras.Builder, Image, the memory cache the loader holds) and the members the code calls: joined to the real classes; Coil-internal parts (the loader options, the strong and weak caches) are read through small views, private fields through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package e7

import coil3.RealImageLoader
import coil3.memory.MemoryCache
import coil3.memory.StrongMemoryCache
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

/** RealImageLoader.options, seen through [LoaderOptions] (Options is internal to Coil). */
val coil3.ImageLoader.a: LoaderOptions get() = LoaderOptions((this as RealImageLoader).options)

/** ImageLoader.execute(request) */
suspend fun coil3.ImageLoader.b(request: ImageRequest): ImageResult = execute(request)

/** ImageLoader.memoryCache */
fun coil3.ImageLoader.c(): MemoryCache? = memoryCache

/** The fields of RealImageLoader.Options that the code reads. */
class LoaderOptions internal constructor(options: RealImageLoader.Options) {
    /** application */
    @JvmField
    val a: android.content.Context = options.application

    /** mainCoroutineContextLazy */
    @JvmField
    val c: Lazy<CoroutineContext> = options.mainCoroutineContextLazy
}

/** RealMemoryCache.strongMemoryCache (private). */
val MemoryCache.a: StrongCache get() = StrongCache(coilField(this, "strongMemoryCache")!!)

/** RealMemoryCache.weakMemoryCache (private). */
val MemoryCache.b: WeakCache get() = WeakCache(coilField(this, "weakMemoryCache")!!)

/** RealMemoryCache.lock (private). */
val MemoryCache.c: Any get() = coilField(this, "lock")!!

/** The loader's StrongMemoryCache (internal to Coil), as the code reaches it. */
class StrongCache internal constructor(private val cache: Any) {
    /** RealStrongMemoryCache.cache: the LruCache under it. */
    val X: Any? get() = coilField(cache, "cache")

    /** set(key, image, extras, size) */
    fun g(key: MemoryCache.Key, image: coil3.Image, extras: Map<String, Any>, size: Long) {
        (cache as StrongMemoryCache).set(key, image, extras, size)
    }
}

/** The loader's WeakMemoryCache (internal to Coil), as the code reaches it. */
class WeakCache internal constructor(private val cache: Any) {
    /** RealWeakMemoryCache.operationsSinceCleanUp */
    var V: Int
        get() = coilField(cache, "operationsSinceCleanUp") as Int
        set(value) = setCoilField(cache, "operationsSinceCleanUp", value)

    /** RealWeakMemoryCache.cache */
    val W: Any? get() = coilField(cache, "cache")
}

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
