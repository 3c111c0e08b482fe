// Stand-in for ML Kit face detection's internal logging types (no registry serves ML Kit here): the logged detector options, the event kinds, the logger and its send task, with only the members the code calls; nothing is sent anywhere.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import java.util.concurrent.ConcurrentHashMap

enum class ua_2 { NO_CLASSIFICATIONS, ALL_CLASSIFICATIONS }

enum class va_2 { NO_CONTOURS, ALL_CONTOURS }

enum class wa_2 { NO_LANDMARKS, ALL_LANDMARKS }

enum class xa_2 { FAST, ACCURATE }

/** The detector options as logged, taken from the builder. */
class ya_2(builder: detection.FaceOptionsBuilder) {
    @JvmField val classificationMode: ua_2? = builder.classificationMode
    @JvmField val landmarkMode: wa_2? = builder.landmarkMode
    @JvmField val contourMode: va_2? = builder.contourMode
    @JvmField val performanceMode: xa_2? = builder.performanceMode
    @JvmField val trackingEnabled: Boolean? = builder.trackingEnabled
    @JvmField val minFaceSize: Float? = builder.minFaceSize
}

/** The logged event kinds the code names. */
enum class qb { OPTIONAL_MODULE_FACE_DETECTION_CREATE, OPTIONAL_MODULE_FACE_DETECTION_INFERENCE }

/**
 * The detector's options as its parcel holds them: V performance, W landmark, X classification
 * and Y contour mode (2 = accurate/all), Z the minimum face size, a0 tracking.
 */
class kg_2(
    @JvmField val V: Int = 1,
    @JvmField val W: Int = 1,
    @JvmField val X: Int = 1,
    @JvmField val Y: Int = 1,
    @JvmField val Z: Float = 0.1f,
    @JvmField val a0: Boolean = false,
)

/** The status logged with an event. */
class pb_2

/** A value that may not be known yet (the logging session id). */
class LazyValue<T>(private val value: T?) {
    fun isSet(): Boolean = value != null

    fun get(): T? = value
}

/** The logger: e the session id, i when each event kind was last logged, g the package name. */
class cg_2(@JvmField val g: String) {
    @JvmField val e: LazyValue<String> = LazyValue(null)
    @JvmField val i: MutableMap<qb, Long> = ConcurrentHashMap()
}

/** A log record being built; X holds its detector event. */
class a0_2 {
    @JvmField var X: ta_2? = null
}

/** The detector event of a log record. */
class ta_2(@JvmField val data: builders.DetectorEventData)

/** Sends one log event; the stand-in drops it. */
class ag_2(
    @JvmField val logger: cg_2,
    @JvmField val event: detection.LogEvent,
    @JvmField val kind: qb,
    @JvmField val version: String,
    @JvmField val flags: Int,
) : Runnable {
    override fun run() {}
}
