package app.support

/** Lambdas without captures merged into one class; tag 26 answers true (a drag waits for touch slop). */
class SwitchLambda(private val tag: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (tag) {
            else -> return true
        }
    }
}
