// The plainest names their one user needs: the values that branches 6, 7, 10, 12 and 13 of
// app.closures.SwitchLambda hand to their callbacks (no caller in the repo builds those branches, so
// nothing tells more of them than that they are passed on).
package model

/** A picked choice, passed on as it is. */
typealias Choice = Any

/** A list entry, passed on as it is. */
typealias Entry = Any

/** A list item, passed on as it is. */
typealias Item = Any

/** An option, passed on as it is. */
typealias Option = Any

/** A selection held in a state: its current value is what is passed on. */
typealias Selection = androidx.compose.runtime.State<*>
