/*
 * Turns an IME action code into work. Codes 7 and 4 take handlers a and b from keyboardActions,
 * and codes 2, 3, 5 and 6 take none. Codes 0 and 1 take none without reading keyboardActions, and
 * any other code throws. When no handler is found, codes 6 and 5 call g on focusManager with 1 and
 * 2, and code 7 calls a on keyboardController. The Boolean result reports whether anything ran.
 */
package app.ui.pixel

import app.ui.pixel.m1_2
import j4.a
import n3.g

/**
 * keyboardController may be null, and then code 7 without a handler returns false.
 */
class KeyboardActionHandler(
    val keyboardController: j4.m2_2?,
) {
    lateinit var keyboardActions: m1_2
    /**
     * focusManager is read only on the fallback for codes 5 and 6, so it must be set before either
     * runs without a handler.
     */
    lateinit var focusManager: n3.l_2

    /**
     * Returns false for codes 0 to 4 when no handler is present, and for code 7 when both its
     * handler and keyboardController are null.
     */
    fun performImeAction(imeAction: Int): Boolean {
        // actions without a handler still read keyboardActions, so an unset one fails here
        val runAction = when (imeAction) {
            7 -> keyboardActions.a
            2 -> {
                keyboardActions
                null
            }
            6 -> {
                keyboardActions
                null
            }
            5 -> {
                keyboardActions
                null
            }
            3 -> {
                keyboardActions
                null
            }
            4 -> keyboardActions.b
            1, 0 -> null
            else -> error("invalid ImeAction")
        }

        if (runAction != null) {
            // The handler receives this KeyboardActionHandler as its argument.
            runAction.invoke(this)
            return true
        } else {
            if (imeAction == 6) {
                (focusManager as n3.o_2).g(1, true)
                return true
            } else if (imeAction == 5) {
                (focusManager as n3.o_2).g(2, true)
                return true
            } else if (imeAction == 7) {
                if (keyboardController != null) {
                    (keyboardController as j4.o1_2).a()
                    return true
                }
            }
        }
        return false
    }
}
