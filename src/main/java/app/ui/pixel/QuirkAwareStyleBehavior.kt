@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.pixel

/** The drag's end handlers over [stream]: tag 0 reports the end with onStop, tag 1 a cancel with onCancel. */
class QuirkAwareStyleBehavior(private val stream: Owner, private val tag: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (tag) {
            0 -> stream.onStop()
            else -> stream.onCancel()
        }
        return Unit
    }
}
