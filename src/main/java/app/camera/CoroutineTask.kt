@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.camera

// import app.camera2.CameraSession
// import app.camera2.SessionClient
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
// import app.util.ArityTag
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.la_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.pf_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2
import h7.ApiCompat
// import app.auth.ResetEvent
import i7.DiskJournal
import kotlinx.serialization.builtins.ListSerializer
import billing.WaffoBillingManager
import app.suspend.TextClassifierRequest
import app.suspend.TextKind
import app.core.CachedMapLoader
import app.core.JsonHolder
import app.core.SplashCharacterLoader
import app.model.EquipmentStyle
import leaderboard.NetworkConfig
import leaderboard.Streams
import app.tiles.TileLoader
import java.io.IOException
import java.util.Collections
import kotlin.jvm.internal.Ref
import qh.f
import yg.i
import yg.D
import m0.b
import m0.a
import m0.g
import m0.c
import i7.writer
import i7.trimFailed
import i7.trim
import i7.size
import i7.rebuildFailed
import i7.rebuild
import i7.isClosing
import i7.isOpen
import i7.lock
import mh.Y
import mh.b0
import mh.f
import mh.h0
import mh.o0

// Runs one of several unrelated coroutine bodies, selected by caseId, on arg.
class CoroutineTask(private val caseId: Int, val arg: Any?) {
    /**
     * caseId picks the body, and arg must have the type that body casts to; any other type throws
     * ClassCastException. Every caseId not listed runs the camera-graph startup.
     */
    suspend fun run(): Any? {
        when (caseId) {
            // Left out: EndSessionParamsSerializer (with its finish) is not identifiable (see README)
//            0 -> {
//                finishSession(arg as EndSessionParamsSerializer)
//                return Unit
//            }
            // Left out: app.camera2.CameraSession, app.camera2.SessionClient, app.auth.ResetEvent are not identifiable (see README)
//            1 -> {
//                resetSession(arg as CameraSession)
//                return Unit
//            }
            2 -> {
                clearReference(arg as Ref.ObjectRef<Any?>)
                return Unit
            }
            // Left out: app.util.ArityTag (with its callback) is not identifiable (see README)
//            3 -> {
//                callbackOf(arg as ArityTag).invoke()
//                return Unit
//            }
            4 -> {
                cleanJournal(arg as DiskJournal)
                return Unit
            }
            5 -> return createClassificationSession(arg as TextClassifierRequest)
            6 -> return loadEquipmentStyles(arg as CachedMapLoader)
            7 -> return loadSplashCharacter(arg as SplashCharacterLoader)
            8 -> return fetchRanking(arg as RankingRequest)
            // Left out: m0.b2_2.f is not identifiable (see README)
//            9 -> {
//                // A null arg is accepted here and does nothing.
//                val config = arg as m0.b2_2?
//                if (config != null) {
//                    config.f?.a(config)
//                }
//                return Unit
//            }
            10 -> return loadCharacterLibrary(arg as TileLoader)
            11 -> return loadFlowerBitmap(arg as Context)
            12 -> {
                (arg as WaffoBillingManager).start()
                return Unit
            }
            13 -> {
                (arg as w.u_2).c?.close()
                return Unit
            }
            // Left out: app.camera.f0_2 and ua.s0_2 (around the camera-graph surface setup, which ja.c1_2, SceneCoroutine, runs as tag 9) are not identifiable (see README)
//            else -> {
//                val g = arg as w.s0_2
//                // An already-closed camera skips the whole setup and returns Unit.
//                if (g.h.b()) {
//                    if (uc_2.e(3, "CXCP")) {
//                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.")
//                    }
//                    return Unit
//                }
//                val cameraGraph = g.a.a()
//                val graphContainer = g.a
//                graphContainer.c.b = graphContainer.a()
//                val graphState = graphContainer.b
//                val updatedGraph = graphContainer.a()
//                synchronized(graphState.a) {
//                    if (uc_2.e(3, "CXCP")) {
//                        Log.d("CXCP", "Camera graph updated from " + graphState.d + " to " + updatedGraph)
//                    }
//                    val closed = m0.b0_2.CLOSED
//                    // A state that is not yet CLOSED passes through CLOSING before CLOSED. An
//                    // already-CLOSED state records no transitions and only takes the new graph.
//                    if (graphState.e != closed) {
//                        graphState.c(m0.b0_2.CLOSING, null)
//                        graphState.c(closed, null)
//                    }
//                    graphState.d = updatedGraph
//                    graphState.e = closed
//                }
//                // Starting a graph after close() throws IllegalStateException.
//                check(!cameraGraph.j0.b()) { "Cannot start $cameraGraph after calling close()" }
//                Trace.beginSection("$cameraGraph#start")
//                Log.i("CXCP", "Starting $cameraGraph")
//                val listener = cameraGraph.W
//                Log.d("CXCP", "$listener onGraphStarting")
//                listener.d.l(z.l0_2.c)
//                for (entry in listener.c as List<r.u_2>) {
//                    entry.a.b(entry.a(), z.l0_2.c)
//                }
//                val controller = cameraGraph.Z
//                synchronized(controller.q) {
//                    controller.f()
//                }
//                Trace.endSection()
//                val requests = g.a.f.value as Map<*, *>
//                val graphConfig = g.j.value as r.c0_2
//                val container = graphConfig.e.value
//                val templateParams = if ((container as m0.a2_2).c()) graphConfig.f.value as m0.b2_2 else null
//                val options = templateParams
//                if (options != null) {
//                    val additional = Collections.unmodifiableList(options.g.a)
//                    // First session surface that the repeating request does not use.
//                    val missing = options.b().firstOrNull { it !in additional }
//                    if (missing != null) {
//                        val streamId = fd.q_2.G(g.a.b(ec_2.g(missing))) as z.m1_2
//                    }
//                }
//                if (uc_2.e(3, "CXCP")) {
//                    Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager")
//                }
//                val sharedConfigurationOption = g.j.value as r.c0_2
//                val asMutableConfig = sharedConfigurationOption.e.value as m0.a2_2
//                val loadingScreenFinished = asMutableConfig.c()
//                // Surfaces are set up only when the shared configuration reports no conflict.
//                // Otherwise the error is logged and Unit is returned.
//                if (loadingScreenFinished) {
//                    return setUpSurfaces(g, cameraGraph, requests)
//                }
//                if (uc_2.e(6, "CXCP")) {
//                    Log.e("CXCP", "Unable to create capture session due to conflicting configurations")
//                }
//                return Unit
//            }
        }
        // The ids of the left-out branches above run nothing.
        return Unit
    }

    // Left out: EndSessionParamsSerializer is not identifiable (see README)
//    private fun finishSession(arg: EndSessionParamsSerializer) {
//        arg.finish(true)
//    }

    // Left out: app.camera2.CameraSession, app.camera2.SessionClient, app.auth.ResetEvent are not identifiable (see README)
//    private fun resetSession(arg: CameraSession) {
//        val client = arg as SessionClient
//        client.reset()
//        client.emit(ResetEvent)
//    }

    private fun clearReference(arg: Ref.ObjectRef<Any?>) {
        arg.element = null
    }

    // Left out: app.util.ArityTag is not identifiable (see README)
//    private fun callbackOf(arg: ArityTag): Action {
//        return arg.callback as Action
//    }

    private fun cleanJournal(arg: DiskJournal) {
        synchronized(arg.lock) {
            // The journal is left untouched unless it is open and not closing. The check sits
            // inside the lock, so the state cannot change before the rebuild runs.
            if (!arg.isOpen || arg.isClosing) {
                return
            }
            try {
                arg.rebuild()
            } catch (e: IOException) {
                arg.rebuildFailed = true
            }
            try {
                // The trim runs only once the journal holds 2000 or more entries, and it is tried
                // even when the rebuild above failed.
                if (arg.size >= 2000) {
                    arg.trim()
                }
            } catch (e: IOException) {
                // A failed trim is recorded and the writer is replaced, so later writes do not use
                // the old writer.
                arg.trimFailed = true
                arg.writer = la_2.a(di.c_2())
            }
        }
    }

    private fun createClassificationSession(arg: TextClassifierRequest): TextClassifier {
        val context = arg.context
        val kind = arg.kind
        val classificationManager =
            context.getSystemService(TextClassificationManager::class.java)!!
        val hint = when (kind) {
            TextKind.EDIT -> "edittext"
            TextKind.VIEW -> "textview"
        }
        ApiCompat.prepare()
        val session = classificationManager.createTextClassificationSession(
            ApiCompat.contextBuilder(context.packageName, hint)
                .build()
        )
        // The session is kept on the request as well as returned.
        arg.session = session
        return session
    }

    private fun fetchRanking(arg: RankingRequest): String {
        val client = NetworkConfig.httpClient
        val request = mh.u_2(arg)
        val response = qh.n_2(client, request, false).f()
        // use closes the response on every path, including the throws below.
        return response.use {
            val code = it.Y
            // Only status 200 is accepted. Any other code, even another 2xx, becomes an
            // IOException.
            if (code != 200) {
                throw IOException("Ranking request failed ($code)")
            }
            val body = it.b0 ?: throw IOException("Empty response")
            // The check and the read share one limit of 1048576 bytes (1024 × 1024). A failing
            // require throws IllegalArgumentException, not IOException.
            require(body.f() <= 1048576L)
            val bytes = Streams.readBounded(body.h0().o0(), 1048576)
            String(bytes, Charsets.UTF_8)
        }
    }

    private fun loadCharacterLibrary(arg: TileLoader) =
        runCatching { TileLoader.loadBundledLibrary(arg) }
            .onFailure {
                // A load failure is logged and yields null rather than propagating.
                Log.e("LocalCharacterRenderer", "Bundled character library failed to load", it)
            }
            .getOrNull()

    private fun loadFlowerBitmap(arg: Context): ImageBitmap? {
        return arg.assets.open("fx-flower-wz.b64").bufferedReader()
            .use {
                // Flags 0 means Base64.DEFAULT. Malformed Base64 throws IllegalArgumentException,
                // and bytes that are not an image give a null result.
                val bytes = Base64.decode(it.readText(), /* flags= */ 0)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
            }
    }

    private fun loadSplashCharacter(arg: SplashCharacterLoader) =
        pd.i_2.a(arg.splashCharacterFile)

    private fun loadEquipmentStyles(arg: CachedMapLoader): Map<String, EquipmentStyle> {
        return arg.context.assets.open("equipment_styles.json").bufferedReader()
            .use {
                JsonHolder.json.decodeFromString(
                    ListSerializer(EquipmentStyle.serializer()),
                    it.readText(),
                )
                    .associateBy(EquipmentStyle::slug)
            }
    }

    // Left out: app.camera.f0_2 and ua.s0_2 are not identifiable (see README)
//    private suspend fun setUpSurfaces(
//        g: w.s0_2,
//        cameraGraph: d0.b_2,
//        arg: Map<*, *>
//    ): Unit {
//        val surfaceManager = g.i.value as w.l1_2
//        val adapter = g.j.value as r.c0_2
//        val job: yg.r1_2 = synchronized(surfaceManager.e) {
//            // These checks run under the same lock that stores the deferred, so a second setup, or
//            // a setup after stop, fails with IllegalStateException.
//            check(surfaceManager.f == null) { "Surfaces should only be set up once!" }
//            check(surfaceManager.i == null) { "Surfaces being setup after stopped!" }
//            check(surfaceManager.h == null)
//            val surfaces = adapter.g.value as List<*>
//            val surfacesReady = try {
//                pf_2.a(surfaces)
//                true
//            } catch (e: m0.t0_2) {
//                if (uc_2.e(5, "CXCP")) {
//                    Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed")
//                }
//                // When the surfaces cannot be incremented, no deferred is stored in
//                // surfaceManager.f.
//                yg.d0_2.A(surfaceManager.a.a, null, null, f0_2(adapter, e, null, 24), 3)
//                false
//            }
//            if (surfacesReady) {
//                val deferred = yg.d0_2.f(
//                    surfaceManager.a.a,
//                    null,
//                    ja.c1_2(adapter, surfaceManager, surfaces, arg, cameraGraph, null, 9),
//                    3
//                )
//                deferred.D(ua.s0_2(1, surfaces))
//                // Storing the deferred here makes the first check above reject any later call.
//                surfaceManager.f = deferred
//                deferred
//            } else {
//                yg.d0_2.b(false)
//            }
//        }
//        job.D(w.r0_2.V)
//    }
}
