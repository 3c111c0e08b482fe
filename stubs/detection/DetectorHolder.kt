// Stand-in for ML Kit face detection's detector holder (detection.DetectorHolder; no registry serves ML Kit here): holds the contour detector once it is created.
package detection

class DetectorHolder {
    /** Set when the detector has been created; a(imageData, points) runs it on one frame. */
    @JvmField var detector: ContourDetector? = null
}

/** The detector a DetectorHolder holds: runs on a frame's bytes and a set of contour points. */
fun interface ContourDetector {
    fun a(imageData: ByteArray?, points: Any?): Any?
}
