package app.ui.pixel

object LineLimits {
    /** Both limits must be positive and the minimum no larger than the maximum. */
    @JvmStatic
    fun validate(minLines: Int, maxLines: Int) {
        require(minLines > 0 && maxLines > 0) {
            "both minLines $minLines and maxLines $maxLines must be greater than zero"
        }
        require(minLines <= maxLines) {
            "minLines $minLines must be less than or equal to maxLines $maxLines"
        }
    }
}
