/*
 * Callback that yields Void.TYPE when invoked; both branches return the same value, so the two
 * shared instances behave alike.
 */
package app.focus.action

import functions.ActionCallback

class VoidTypeSupplier(private val kind: Int) : ActionCallback {
    override fun invoke(): Any =
        when (kind) {
            0 -> Void.TYPE
            else -> Void.TYPE
        }

    companion object {
        @JvmField
        val VOID_PRIMARY = VoidTypeSupplier(0)

        @JvmField
        val VOID_SECONDARY = VoidTypeSupplier(1)
    }
}
