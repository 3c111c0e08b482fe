// Stand-ins for camera2-pipe-integration's UseCaseCameraRequestControl, its request bundles and their types (not served here; no camera device is rebuilt): only the members the lambdas R8 merged into the app's CameraControlSuspendLambda call.
package usecase

import builders.OptionsBuilder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** The kinds of request the control keeps a bundle for. */
enum class RequestType {
    DEFAULT,
    USE_CASE_CAMERA_STATE,
    USE_CASE_CAMERA_CAPTURE_CONFIG,
}

/** One request's options, attributes, capture callbacks and template. */
class RequestBundle(
    @JvmField val builder: OptionsBuilder = OptionsBuilder(0),
    @JvmField val attributes: Map<Any?, Any?> = emptyMap(),
    @JvmField val callbacks: Set<Any?> = emptySet(),
    @JvmField val template: Int? = null,
)

/** The outcome of a camera request. */
class CameraResult {
    /** Waits until the request is done: at once here. */
    suspend fun awaitDone() {
    }
}

/** A camera session: focus and metering requests complete at once without a camera. */
class CameraSession : AutoCloseable {
    fun cancelFocus(frameLimit: Long): CameraResult = CameraResult()

    override fun close() {
    }
}

/** Where sessions come from. */
class SessionSource {
    fun openSession(): Deferred<CameraSession> = CompletableDeferred(CameraSession())
}

class UseCaseCameraRequestControl {
    @JvmField
    val sessionSource: SessionSource = SessionSource()

    @JvmField
    val bundles: MutableMap<RequestType, RequestBundle> = LinkedHashMap()

    /** Submits the merged bundle: done at once, with no camera to send it to. */
    fun submitBundle(bundle: RequestBundle, cause: Any?): Deferred<Unit> = CompletableDeferred(Unit)

    companion object {
        @JvmField
        val FAILED_RESULT: CameraResult = CameraResult()

        /** Merges all bundles into one: options, attributes and callbacks together, the last template. */
        @JvmStatic
        fun mergeBundles(bundles: Map<RequestType, RequestBundle>): RequestBundle {
            val builder = OptionsBuilder(0)
            val attributes = LinkedHashMap<Any?, Any?>()
            val callbacks = LinkedHashSet<Any?>()
            var template: Int? = null
            for (bundle in bundles.values) {
                builder.addAll(bundle.builder.options)
                attributes.putAll(bundle.attributes)
                callbacks.addAll(bundle.callbacks)
                template = bundle.template ?: template
            }
            return RequestBundle(builder, attributes, callbacks, template)
        }
    }
}
