// Stand-ins for unidentified values that merged R8 lambda groups cast to (ui.FocusHost in AccountActionFunction case 13, ui.ItemHolder in SwitchLambda case 14, ui.StateSource and ui.ValueNode in TaskDispatcher cases 3 and 4): no public Compose UI class fits their callers, so each holds only the members those cases use.
package ui

/** Holder of the focus target that AccountActionFunction case 13 requests focus on. */
interface FocusHost {
    val focusTarget: Any?
}

/** Holder of the item that SwitchLambda case 14 hands to its callback. */
interface ItemHolder {
    val item: Any?
}

/** Source whose current value TaskDispatcher case 3 returns. */
fun interface StateSource {
    fun current(): Any?
}

/** The value TaskDispatcher case 4 makes from a source model and a start value. */
class ValueNode(@JvmField val source: Any?, @JvmField val value: Float)
