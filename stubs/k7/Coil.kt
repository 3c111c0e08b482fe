// Renamed Coil 3 names of package coil3.intercept (EngineInterceptor, its ExecuteResult) and the members the code calls, with those of the interceptor's system callbacks and memory cache service: joined to the real classes; private members are reached through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package k7

import coil3.ComponentRegistry
import coil3.EventListener
import coil3.Image
import coil3.ImageLoader
import coil3.decode.DataSource
import coil3.fetch.SourceFetchResult
import coil3.intercept.EngineInterceptor
import coil3.memory.MemoryCacheService
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.util.AndroidSystemCallbacks
import e7.callCoil
import e7.coilField
import e7.setCoilField
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation

/** coil3.intercept.Interceptor: the EngineInterceptor, as code outside Coil can name it (EngineInterceptor is internal to Coil). */
typealias f_2 = coil3.intercept.Interceptor

/** coil3.intercept.EngineInterceptor.ExecuteResult */
typealias a_2 = EngineInterceptor.ExecuteResult

/** EngineInterceptor's private functions, which the code calls as its statics. */
object EngineInterceptors {
    /** decode(fetchResult, components, request, mappedData, options, eventListener) (private), called from a state machine. */
    fun a(
        interceptor: coil3.intercept.Interceptor,
        fetchResult: SourceFetchResult?,
        components: ComponentRegistry?,
        request: ImageRequest,
        mappedData: Any?,
        options: Options?,
        eventListener: EventListener,
        continuation: Continuation<*>,
    ): Any? = callCoil(interceptor, "decode", fetchResult, components, request, mappedData, options, eventListener, continuation)

    /** execute(request, mappedData, options, eventListener) (private), called from a state machine. */
    fun b(
        interceptor: coil3.intercept.Interceptor,
        request: ImageRequest,
        mappedData: Any?,
        options: Options,
        eventListener: EventListener,
        continuation: Continuation<*>,
    ): Any? = callCoil(interceptor, "execute", request, mappedData, options, eventListener, continuation)
}

/** systemCallbacks (private) */
val coil3.intercept.Interceptor.b: AndroidSystemCallbacks get() = coilField(this, "systemCallbacks") as AndroidSystemCallbacks

/** memoryCacheService (private) */
val coil3.intercept.Interceptor.d: MemoryCacheService get() = coilField(this, "memoryCacheService") as MemoryCacheService

/** ExecuteResult.image */
val EngineInterceptor.ExecuteResult.a: Image get() = this.image

/** ExecuteResult.isSampled */
val EngineInterceptor.ExecuteResult.b: Boolean get() = isSampled

/** ExecuteResult.dataSource */
val EngineInterceptor.ExecuteResult.c: DataSource get() = dataSource

/** ExecuteResult.diskCacheKey */
val EngineInterceptor.ExecuteResult.d: String? get() = diskCacheKey

/** MemoryCacheService.imageLoader (private) */
val MemoryCacheService.V: ImageLoader get() = coilField(this, "imageLoader") as ImageLoader

/** AndroidSystemCallbacks.imageLoader */
val AndroidSystemCallbacks.b: WeakReference<*> get() = imageLoader

/** AndroidSystemCallbacks.componentCallbacks */
val AndroidSystemCallbacks.d: Any get() = componentCallbacks

/** AndroidSystemCallbacks.application (private) */
var AndroidSystemCallbacks.e: android.content.Context?
    get() = coilField(this, "application") as android.content.Context?
    set(value) = setCoilField(this, "application", value)

/** AndroidSystemCallbacks.shutdown() */
fun AndroidSystemCallbacks.e() = shutdown()

/** AndroidSystemCallbacks.activityCallbacks */
val AndroidSystemCallbacks.c: AndroidSystemCallbacks.ActivityCallbacks get() = activityCallbacks
