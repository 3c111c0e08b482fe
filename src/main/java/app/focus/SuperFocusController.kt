/*
 * Holds the shared state of the front-camera focus pipeline: session id, session version, running
 * quality, the FocusTracker and a StateFlow of SuperFocusCameraInfo, with the mutable values
 * guarded by one lock object. startSession loads the stored quality for an id, and bind schedules
 * camera setup tagged with the current version. Face callbacks feed the tracker and quality. reset
 * and clearSession raise the version, persist quality and clear the metrics.
 */
package app.focus

import android.content.Context
import androidx.core.content.ContextCompat
import app.core.FocusSessionStore
import app.core.StoredSuperQuality
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import c1.a
import c1.g

class SuperFocusController(
    context: Context,
    val sessionStore: FocusSessionStore,
) {
    /**
     * Keeping the application context avoids holding a shorter-lived context.
     */
    val context: Context = context.applicationContext
    val mainExecutor: Executor = ContextCompat.getMainExecutor(this.context)
    /**
     * A single-thread executor runs analysis tasks one at a time in submission order.
     */
    @JvmField
    val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor(FaceThreadFactory(0))
    @JvmField
    val faceDetector: ga.a_2

    init {
        val options = ea.d_2()
        val factory = aa.h_2.c().a(ga.d_2::class.java)
        faceDetector = ga.a_2(factory.a.D0(options) as ga.g_2, factory.b, options)
    }

    val focusTracker = FocusTracker()
    @JvmField
    val lock = Any()
    var cameraProvider: c1.g_2? = null
    @JvmField
    var sessionVersion = 0L
    var sessionId: String? = null
    var quality = StoredSuperQuality()
    var lastSaveTimeMillis = 0L
    @JvmField
    var lastUpdateTime = 0L
    @JvmField
    val state = MutableStateFlow(SuperFocusCameraInfo())
    val stateFlow = state.asStateFlow()

    /**
     * Binds the front camera to lifecycleOwner once the camera provider is ready; frames are
     * analysed for the current session version only.
     */
    fun bind(lifecycleOwner: androidx.lifecycle.u_2, previewView: d1.l_2) {
        // The version is read before the asynchronous provider future, so the task can tell later
        // whether a reset happened meanwhile.
        val version = synchronized(lock) { sessionVersion }
        val providerFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(context)
        providerFuture.addListener(SuperFocusCameraTask(version, this, providerFuture, lifecycleOwner, previewView), mainExecutor)
    }

    fun startSession(id: String) {
        synchronized(lock) {
            // Starting the same id again is a no-op, so quality and the tracker are not reloaded.
            if (sessionId == id) return
            sessionId = id
            quality = sessionStore.loadSuperQuality(id)
            lastSaveTimeMillis = 0L
            focusTracker.reset(System.currentTimeMillis())
            state.value = SuperFocusCameraInfo(averageQuality = quality.average)
        }
    }

    fun clearSession() {
        reset()
        synchronized(lock) {
            sessionId = null
            quality = StoredSuperQuality()
            focusTracker.reset(0L)
        }
        state.value = SuperFocusCameraInfo()
    }

    fun persistQuality() {
        val id: String
        val snapshot: StoredSuperQuality
        synchronized(lock) {
            // The return inside synchronized leaves persistQuality without saving anything when no
            // session is active.
            id = sessionId ?: return
            snapshot = quality
        }
        val preferences = sessionStore.preferences
        // Only write when the stored session is still this one.
        if (preferences.getString("session_id", null) == id) {
            preferences.edit()
                .putLong("super_quality_sum_bits", snapshot.sum.coerceAtLeast(0.0).toBits())
                .putLong("super_quality_sample_count", snapshot.sampleCount.coerceAtLeast(0L))
                .apply()
        }
        // The timestamp is set even when the stored id differs, so the one-second throttle in
        // FaceListCallback still advances.
        lastSaveTimeMillis = System.currentTimeMillis()
    }

    fun reset() {
        // Raising the version first makes pending camera tasks and face callbacks from the old
        // version drop their work.
        synchronized(lock) { sessionVersion += 1 }
        persistQuality()
        // cameraProvider is read on the main thread when the posted task runs and may still be
        // null.
        mainExecutor.execute { cameraProvider?.a?.g() }
        synchronized(lock) {
            val tracker = focusTracker
            tracker.reset(System.currentTimeMillis())
        }
        // The compare-and-set loop keeps averageQuality while clearing metrics, scan state and
        // error.
        do {
            val value = state.value
        } while (!state.compareAndSet(value, value.copy(scanState = ScanState.IDLE, metrics = SuperFocusMetrics(), errorMessage = null)))
    }
}
