// Stand-in for ML Kit face detection's internal detector-event builder (no registry serves ML Kit here): only the members the code sets.
package builders

import com.google.android.gms.internal.mlkit_vision_face_bundled.pb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ya_2

class DetectorEventData(@JvmField val kind: Int) {
    @JvmField var options: ya_2? = null
    @JvmField var status: pb_2? = null
}
