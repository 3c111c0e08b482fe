/*
 * Runs one of five suspend bodies chosen by caseId, casting arg1 and arg2 to the types that branch
 * expects. Case 0 applies a session config to a NoteMapFactory. Case 1 shows a floating
 * action-mode toolbar and waits for its result. Case 2 publishes a pending request in a holder
 * until it completes. Case 3 cancels focus and then resets metering regions. Any other id removes
 * capture-request keys from the default bundle and resubmits the merged bundles. The secondary
 * constructors fix caseId at 3 or 4, or drop the continuation argument.
 */
package app.camera2

import actionmode.FloatingToolbar
import actionmode.ToolbarActionModeCallback
import actionmode.ToolbarCallbacks
import actionmode.ToolbarItemAction
import actionmode.ToolbarResult
import actionmode.release
import android.hardware.camera2.CaptureRequest
import android.os.Looper
import android.util.Log
import android.view.ActionMode
import builders.OptionsBuilder
import com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2
import config.SessionConfig
import metering.MeteringDefaults
import metering.MeteringUpdates
import options.CaptureOptions
import runnables.HostRunnable
import tasks.ToolbarTask
import toolbar.PendingToolbarRequest
import toolbar.ToolbarRequest
import toolbar.ToolbarRequestHolder
import usecase.RequestBundle
import usecase.RequestType
import usecase.UseCaseCameraRequestControl
import java.util.concurrent.CancellationException

/**
 * arg1 and arg2 are cast without checks in invoke, so passing a caseId with the wrong argument
 * types throws ClassCastException.
 */
class CameraControlSuspendLambda(
    private val arg1: Any?,
    private val arg2: Any?,
    private val caseId: Int
) : suspend () -> Any? {

    constructor(control: UseCaseCameraRequestControl) : this(null, control, 3)

    /**
     * The completion continuation is ignored; only arg1, arg2 and caseId are kept.
     */
    constructor(arg1: Any?, arg2: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(arg1, arg2, caseId)

    constructor(control: UseCaseCameraRequestControl, keys: List<*>) : this(control, keys, 4)

    /**
     * Cases 0 to 2 end with Unit, while case 3 and the default branch return the result of their
     * session or submit call.
     */
    override suspend fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val factory = arg1 as NoteMapFactory
                val config = arg2 as SessionConfig
                val enabled = factory.settings.enabled
                NoteMapFactory.applyConfig(factory, config, enabled)
            }
            1 -> {
                val host = arg1 as FloatingToolbar
                val tracker = host.tracker
                val view = host.view
                val result = ToolbarResult()
                val request = arg2 as ToolbarRequest
                val first = ToolbarItemAction(host, request, 0)
                val second = ToolbarItemAction(host, request, 1)

                var creationResult = ToolbarCallbacks(result, first, second, view)
                // A non-null interceptor result replaces the callbacks; a null interceptor or a
                // null result keeps the originals.
                host.callbackInterceptor?.invoke(creationResult)?.let { creationResult = it }

                // The action mode has to be started and finished on the view's looper.
                val looper = Looper.myLooper()
                val handler = view.handler
                // Off the view's looper, the show task is posted instead, and it is cached in
                // host.showTask so later calls reuse the same instance.
                if (looper != handler?.looper) {
                    val actionModeAction = host.showTask
                        ?: ToolbarTask(host, creationResult, result, 2).also { host.showTask = it }
                    view.post(actionModeAction)
                } else {
                    // If startActionMode returns null, the lambda returns at once, before the try
                    // block, so neither the wait nor the cleanup runs.
                    host.actionMode = view.startActionMode(ToolbarActionModeCallback(creationResult), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                }

                // Suspends until the toolbar result completes. The finally block still runs on
                // cancellation, releasing the tracker and ending the action mode.
                try {
                    result.completion.join()
                } finally {
                    tracker.release()
                    val looperAnother = Looper.myLooper()
                    val handlerAnother = view.handler

                    if (looperAnother != handlerAnother?.looper) {
                        val runnable = host.hideRunnable
                            ?: HostRunnable(15, host).also { host.hideRunnable = it }
                        view.post(runnable)
                    } else {
                        host.actionMode?.finish()
                    }
                    // A show task that was posted but has not yet run is dropped, so it cannot
                    // start after this teardown.
                    host.showTask?.let { view.removeCallbacks(it) }
                    host.actionMode = null
                }
            }
            2 -> {
                val request = arg2 as PendingToolbarRequest
                val ref = (arg1 as ToolbarRequestHolder).activeRequest

                try {
                    // The request is visible in the holder only while its completion is pending,
                    // and finally clears it even on cancellation.
                    ref.value = request
                    request.completion.join()
                } finally {
                    ref.value = null
                }
            }
            3 -> {
                val sessionSource = (arg2 as UseCaseCameraRequestControl).sessionSource
                if (uc_2.e(3, "CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#cancelFocusAndMeteringAsync")
                }
                // Cancel the running focus first, then reset the metering regions.
                val cancelResult = try {
                    // use closes the session after cancelFocus. A CancellationException while
                    // acquiring the session becomes FAILED_RESULT instead of propagating.
                    sessionSource.openSession().await().use { session ->
                        session.cancelFocus(0L)
                    }
                } catch (e: CancellationException) {
                    if (uc_2.e(3, "CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                    }
                    UseCaseCameraRequestControl.FAILED_RESULT
                }
                // The region reset below opens its own session only after the cancel result is
                // done.
                cancelResult.awaitDone()

                return try {
                    sessionSource.openSession().await().use { session ->
                        val regions = MeteringDefaults.DEFAULT_REGIONS
                        MeteringUpdates.updateRegions(
                            session,
                            aeRegions = regions.asList(),
                            afRegions = regions.asList(),
                            awbRegions = regions.asList()
                        )
                    }
                } catch (e: CancellationException) {
                    if (uc_2.e(3, "CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                    }
                    UseCaseCameraRequestControl.FAILED_RESULT
                }
            }
            else -> {
                val control = arg1 as UseCaseCameraRequestControl
                val bundles = control.bundles
                val list = arg2 as List<Any>
                val type = RequestType.DEFAULT
                if (uc_2.e(3, "CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#removeParametersAsync: [$type] keys = $list")
                }
                // A missing DEFAULT bundle is created and stored before its options are copied.
                var bundle = bundles[type]
                if (bundle == null) {
                    bundle = RequestBundle()
                    bundles[type] = bundle
                }
                val builder = OptionsBuilder(2)
                builder.addAll(bundle.builder.options)
                // Each key must be a CaptureRequest.Key; any other element throws
                // ClassCastException.
                list.forEach {
                    val option = CaptureOptions.fromKey(it as CaptureRequest.Key<*>)
                    builder.options.removeOption(option)
                }

                val attributes = bundle.attributes.toMutableMap()
                val callbacks = bundle.callbacks.toMutableSet()
                val template = bundle.template
                // The stored bundle is replaced by one holding the trimmed options and copies of
                // its attributes and callbacks, with the same template.
                bundles[type] = RequestBundle(builder, attributes, callbacks, template)

                // Every stored bundle, not only DEFAULT, is merged and submitted as one request.
                val merged = UseCaseCameraRequestControl.mergeBundles(control.bundles)
                return control.submitBundle(merged, null)
            }
        }
        return Unit
    }
}
