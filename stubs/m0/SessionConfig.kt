// Renamed CameraX camera-core impl names that camera2-pipe's code uses (SessionConfig and its ValidatingBuilder, CaptureConfig, CameraInternal.State, DeferrableSurface.SurfaceClosedException, CameraThreadConfig, Config) and the members it calls: joined to the real classes.
package m0

import androidx.camera.core.impl.CameraThreadConfig
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.SessionConfig
import java.util.concurrent.Executor

/** androidx.camera.core.impl.SessionConfig.ValidatingBuilder */
typealias a2_2 = SessionConfig.ValidatingBuilder

/** androidx.camera.core.impl.SessionConfig */
typealias b2_2 = SessionConfig

/** androidx.camera.core.impl.CameraInternal.State */
typealias b0_2 = androidx.camera.core.impl.CameraInternal.State

/** androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException */
typealias t0_2 = DeferrableSurface.SurfaceClosedException

/** androidx.camera.core.impl.CameraThreadConfig */
typealias e_2 = CameraThreadConfig

/** androidx.camera.core.impl.Config */
typealias q0_2 = androidx.camera.core.impl.Config

/** isValid() */
fun SessionConfig.ValidatingBuilder.c(): Boolean = isValid

/** getRepeatingCaptureConfig() */
val SessionConfig.g: CaptureConfig get() = repeatingCaptureConfig

/** getSurfaces() */
fun SessionConfig.b(): List<DeferrableSurface> = surfaces

/** getSurfaces() */
val CaptureConfig.a: List<DeferrableSurface> get() = surfaces

/** getDeferrableSurface() */
val DeferrableSurface.SurfaceClosedException.V: DeferrableSurface get() = deferrableSurface

/** getCameraExecutor() */
val CameraThreadConfig.a: Executor get() = cameraExecutor
