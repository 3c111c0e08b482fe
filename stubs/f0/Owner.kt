// Stand-in for two names of a library class that could not be identified (f0.i_2, the owner an app.holder.TaggedHolder of kind 16 keeps; f0.d_2.b, the initial value of its state). Only TaggedHolder's copy of that class names them and nothing makes a kind-16 holder, so they stand as an owner type and the initial-value marker.
package f0

/** The owner a kind-16 holder is made for. */
interface i_2

object d_2 {
    /** The initial value of the holder's state. */
    @JvmField
    val b: Any = d_2
}
