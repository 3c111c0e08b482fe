// Stand-in for ML Kit face detection's input (detection.DetectionInput; no registry serves ML Kit here): one frame, whose image bytes the detector reads.
package detection

class DetectionInput(@JvmField val image: Frame) {
    /** One camera frame's image data. */
    class Frame(@JvmField val data: ByteArray?)
}
