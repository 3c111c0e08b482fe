// Stand-in for ML Kit's detection call (no registry serves ML Kit here): runs the detector's task on one image.
package da

import java.util.concurrent.Callable

class e_2(private val detector: ga.a_2, private val image: ca.a_2) : Callable<List<ea.a_2>> {
    override fun call(): List<ea.a_2> = detector.task.detect(image)
}
