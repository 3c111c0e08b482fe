// Stand-in for ML Kit face detection's contour point source (detection.ContourSource; no registry serves ML Kit here): the points handed to the detector.
package detection

fun interface ContourSource {
    fun points(): Any?
}
