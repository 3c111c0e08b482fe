// Renamed androidx.core Preconditions.checkState (app.lifecycle.v6_2.e(message, expression), R8-moved into an app package with its arguments swapped): hands on to the real function.
package app.lifecycle

object v6_2 {
    @JvmStatic
    fun e(message: String?, expression: Boolean) {
        if (message == null) {
            androidx.core.util.Preconditions.checkState(expression)
        } else {
            androidx.core.util.Preconditions.checkState(expression, message)
        }
    }
}
