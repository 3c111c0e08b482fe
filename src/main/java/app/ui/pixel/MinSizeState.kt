package app.ui.pixel

import f5.v
import f5.z0
import f5.C0

/**
 * Inputs of the minimum-size measurement. A change of any of them sets [dirty] so the size
 * is measured again.
 */
class MinSizeState(
    @JvmField var minSize: f5.m_2?,
    @JvmField var density: f5.c_2?,
    @JvmField var constraints: x4.h_2?,
    @JvmField var layout: t4.n0?,
    @JvmField var payload: Any?,
) {
    @JvmField
    val dirty: r2.d1_2 = r2.p_2.A(true)

    @JvmField
    var cachedSize: Long = MinSizeCalculator.calculate(layout, density, constraints)

    companion object {
        /**
         * Updates [state] in place. A set bit of [mask] keeps the current value instead of the
         * argument (bit 1: minSize, bit 2: density, bit 8: layout).
         */
        @JvmStatic
        fun copy(state: MinSizeState, minSize: f5.m_2?, density: f5.c_2?, layout: t4.n0?, mask: Int) {
            var newMinSize = minSize
            if ((mask and 1) != 0) {
                newMinSize = state.minSize
            }
            var newDensity = density
            if ((mask and 2) != 0) {
                newDensity = state.density
            }
            // Constraints and payload are always kept, since copy takes no arguments for them.
            val constraints = state.constraints
            var newLayout = layout
            if ((mask and 8) != 0) {
                newLayout = state.layout
            }
            val payload = state.payload
            val currentMinSize = state.minSize
            val dirty = state.dirty
            // minSize is compared by identity and the rest with equals, so an equal but distinct
            // minSize still marks the state dirty.
            if (newMinSize === currentMinSize &&
                newDensity == state.density &&
                constraints == state.constraints &&
                newLayout == state.layout
            ) {
                if (payload != state.payload) {
                    state.payload = payload
                    dirty.value = true
                }
                return
            }
            state.minSize = newMinSize
            state.density = newDensity
            state.constraints = constraints
            state.layout = newLayout
            dirty.value = true
        }
    }
}
