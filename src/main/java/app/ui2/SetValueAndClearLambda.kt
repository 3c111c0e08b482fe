package app.ui2

import r2.setValue

/**
 * Any new text, even empty or unchanged, always clears the stored error.
 */
class SetValueAndClearLambda(
    val stateText: r2.u0<String?>,
    val stateError: r2.u0<String?>,
    val kind: Int
) : (String) -> Unit {
    // Every variant stores the new text and clears the error.
    override fun invoke(value: String) {
        stateText.setValue(value)
        stateError.setValue(null)
    }
}
