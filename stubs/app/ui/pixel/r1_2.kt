// Stand-in for the closure of foundation's mouse-selection drag (SelectionGestures.mouseSelection, internal to foundation) that R8 named app.ui.pixel.r1_2: it holds the MouseSelectionObserver (W), here over the m2 stand-ins for the selection internals.
package app.ui.pixel

/** Holds the observer that each drag change is reported to. */
class r1_2(@JvmField val W: Observer) {
    /** MouseSelectionObserver: only onDrag is called here. */
    fun interface Observer {
        /** onDrag(dragPosition packed as an Offset, adjustment): true when the drag was handled. */
        fun d(dragPosition: Long, adjustment: m2.c0_2): Boolean
    }
}
