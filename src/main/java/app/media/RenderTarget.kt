// What this renamed library callback stood for can't be told from its two callers (TaskWrapper's
// default kind hands it an int, DispatchTask's default kind a converted result and a code); this
// is the plainest type those callers need.
package app.media

/** Receives a posted outcome: [select] an int value, [deliver] a result with its code. */
interface RenderTarget {
    fun select(value: Int)

    fun deliver(result: Any?, code: Int)
}
