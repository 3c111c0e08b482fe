package geometry

/**
 * 2D尺寸
 *
 * @param width 宽
 * @param height 高
 */
data class Size2(val width: Dimension, val height: Dimension) {

    /**
     * Prints as Size, not Size2, overriding the generated data-class string.
     */
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val UNSPECIFIED = Size2(UnspecifiedDimension, UnspecifiedDimension)
    }
}
