// Stand-in for ML Kit face detection's Face and FaceDetectorOptions (no registry serves ML Kit here): only the members the code reads.
package ea

import android.graphics.Rect

/**
 * One detected face. a is the bounding box; c the right eye's open probability, d and e the left
 * eye's; f the head pitch (Euler X) and g the head yaw (Euler Y), in degrees. A probability that
 * was not computed is -1, as in ML Kit.
 */
class a_2(
    @JvmField val a: Rect,
    @JvmField val c: Float = -1f,
    @JvmField val d: Float = -1f,
    @JvmField val e: Float = d,
    @JvmField val f: Float = 0f,
    @JvmField val g: Float = 0f,
)

/** FaceDetectorOptions with ML Kit's defaults (fast, no landmarks, contours or classification). */
class d_2
