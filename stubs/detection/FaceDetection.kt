// Stand-in for ML Kit face detection's internal option and log-event builders (no registry serves ML Kit here): only the members the code sets.
package detection

import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ua_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.va_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.wa_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.xa_2

class FaceOptionsBuilder {
    @JvmField var classificationMode: ua_2? = null
    @JvmField var landmarkMode: wa_2? = null
    @JvmField var contourMode: va_2? = null
    @JvmField var performanceMode: xa_2? = null
    @JvmField var trackingEnabled: Boolean? = null
    @JvmField var minFaceSize: Float? = null
}

/** One log event: its record and whether it is a create event (1) or not (0). */
class LogEvent(@JvmField val data: a0_2, @JvmField val isCreate: Int)
