// Renamed CameraX names CameraInfo and UseCase (camera-core) and the members the code calls: joined to the real classes.
package g0

import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.UseCaseConfig

/** androidx.camera.core.CameraInfo */
typealias q_2 = androidx.camera.core.CameraInfo

/** androidx.camera.core.UseCase */
typealias b2_2 = UseCase

/** mergeConfigs(cameraInfo, extendedConfig, cameraDefaultConfig) */
fun UseCase.p(cameraInfo: CameraInfoInternal, extendedConfig: UseCaseConfig<*>?, cameraDefaultConfig: UseCaseConfig<*>?): UseCaseConfig<*> =
    mergeConfigs(cameraInfo, extendedConfig, cameraDefaultConfig)

/** The use case's current config (field h of the renamed class). */
val UseCase.h: UseCaseConfig<*> get() = currentConfig
