package u1

/**
 * R8 lambda group of one-argument lambdas over one captured value: tag 5 is the camera preview's
 * view factory (app.pixel.DispatchLambda kind 13), which hands the captured PreviewView to
 * AndroidView whatever the context; tag 2 picks the entries equal to the captured item (the
 * removeAll in k1.f0_2).
 */
class o_2(private val tag: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (tag) {
        5 -> captured
        else -> p1 == captured
    }
}
