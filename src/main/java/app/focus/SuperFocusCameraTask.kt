/*
 * A Runnable with two unrelated jobs, chosen by kind at construction, with the four generic fields
 * holding different types in each mode and cast back in run(). In kind 0, once the camera provider
 * future completes, it checks that the session version still matches and, if so, binds a
 * front-camera preview and a 640x480 image analyser that feeds FaceFrameAnalyzer. It then moves
 * the controller state to ACTIVE or ERROR. In kind 1, it relays onCaptureBufferLost with the
 * stored session, request, surface and frame number.
 */
package app.focus

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Trace
import android.util.Log
import android.util.Size
import android.view.Surface
import g0.j0_2
import g0.k1_2
import g0.v_2
import app.lifecycle.v8_2
import m0.b1_2
import m0.o1_2
import m0.p1_2
import m0.y0_2
import a1.x
import c1.a
import c1.d
import c1.g
import g0.H
import g0.c
import g0.q
import g0.r
import g0.s
import g0.t

class SuperFocusCameraTask : Runnable {
    val kind: Int
    val timestamp: Long
    val owner: Any
    val providerFuture: Any
    val lifecycleOwner: Any
    val surfaceProvider: Any

    constructor(
        timestamp: Long,
        controller: SuperFocusController,
        providerFuture: r0.b_2,
        lifecycleOwner: androidx.lifecycle.u_2,
        previewView: d1.l_2,
    ) {
        kind = 0
        this.timestamp = timestamp
        owner = controller
        this.providerFuture = providerFuture
        this.lifecycleOwner = lifecycleOwner
        surfaceProvider = previewView
    }

    constructor(
        callback: r.m_2,
        session: CameraCaptureSession,
        request: CaptureRequest,
        surface: Surface,
        frameNumber: Long,
    ) {
        kind = 1
        owner = callback
        providerFuture = session
        lifecycleOwner = request
        surfaceProvider = surface
        // In this mode timestamp carries the frame number that is passed on to
        // onCaptureBufferLost.
        timestamp = frameNumber
    }

    override fun run() {
        when (kind) {
            0 -> {
                val controller = owner as SuperFocusController
                val future = providerFuture as r0.b_2
                val lifecycle = lifecycleOwner as androidx.lifecycle.u_2
                val previewView = surfaceProvider as d1.l_2
                val currentVersion = synchronized(controller.lock) { controller.sessionVersion }
                // A reset() between scheduling and running raises sessionVersion, so a stale task
                // returns without binding anything or touching state.
                if (timestamp != currentVersion) return
                // Any exception inside, including the missing-camera check, is captured here so it
                // ends as an ERROR state instead of escaping the executor.
                val result = runCatching {
                    val provider = future.get() as c1.g_2
                    val frontCamera = g0.r_2.b
                    val providerImpl = provider.a
                    v8_2.a("CX:hasCamera")
                    var hasCamera = false
                    // hasCamera is set only when the selector call does not throw
                    // IllegalArgumentException, and finally ends the trace section whether or not
                    // it threw.
                    try {
                        val cameraX = providerImpl.d as v_2
                        frontCamera.c(cameraX.a.c())
                        hasCamera = true
                    } catch (ignored: IllegalArgumentException) {
                        // 选择器没有匹配到摄像头
                    } finally {
                        Trace.endSection()
                    }
                    if (!hasCamera) throw IllegalStateException("此设备没有可用的前置摄像头")

                    // 预览
                    val previewBuilder = a1.g_2(2)
                    val previewConfig = p1_2(o1_2.u(previewBuilder.b))
                    b1_2.q(previewConfig)
                    val preview = k1_2(previewConfig)
                    preview.r = k1_2.y
                    preview.H(previewView.surfaceProvider)

                    // 640x480 的图像分析
                    val aspectRatio = z0.a_2.a
                    // The analyser asks for 640x480 frames.
                    val resolution = z0.c_2(Size(640, 480))
                    val resolutionSelector = z0.b_2(aspectRatio, resolution)
                    val analysisBuilder = a1.g_2(1)
                    analysisBuilder.b.x(b1_2.u, resolutionSelector)
                    analysisBuilder.b.x(y0_2.W, 0)
                    val analysisConfig = y0_2(o1_2.u(analysisBuilder.b))
                    b1_2.q(analysisConfig)
                    val analysis = j0_2(analysisConfig)

                    // Analysis runs on the controller's single background thread, and the analyzer
                    // is given the same version this task just checked.
                    val executor = controller.backgroundExecutor
                    val analyzer = FaceFrameAnalyzer(controller, timestamp)
                    synchronized(analysis.q) {
                        val current = analysis.r
                        if (current != null) {
                            val wrapped = b8.b_2(7, analyzer)
                            synchronized(current.o0) {
                                current.V = wrapped
                                current.b0 = executor
                            }
                        }
                        if (analysis.t == null) {
                            analysis.q()
                        }
                        analysis.s = executor
                        analysis.t = analyzer
                    }
                    // The same call that reset() posts to the main executor is made here right
                    // before the new use cases are bound.
                    provider.a.g()
                    provider.a(lifecycle, frontCamera, preview, analysis)
                    // Storing the provider lets reset() reach it later.
                    controller.cameraProvider = provider
                }
                // 更新状态
                if (result.isSuccess) {
                    // The compare-and-set loop retries if another thread changed state between the
                    // read and the write, so only scanState and errorMessage change and fields
                    // such as metrics survive.
                    do {
                        val value = controller.state.value
                    } while (!controller.state.compareAndSet(value, value.copy(scanState = ScanState.ACTIVE, errorMessage = null)))
                }
                // 处理错误
                result.exceptionOrNull()?.let { throwable ->
                    Log.e("SuperFocus", "front camera bind failed", throwable)
                    // The error message falls back to a fixed text when the throwable carries
                    // none.
                    do {
                        val value = controller.state.value
                    } while (!controller.state.compareAndSet(value, value.copy(scanState = ScanState.ERROR, errorMessage = throwable.message ?: "前置摄像头启动失败")))
                }
            }
            else -> {
                val callback = owner as r.m_2
                val session = providerFuture as CameraCaptureSession
                val request = lifecycleOwner as CaptureRequest
                val surface = surfaceProvider as Surface
                callback.a.onCaptureBufferLost(session, request, surface, timestamp)
            }
        }
    }
}
