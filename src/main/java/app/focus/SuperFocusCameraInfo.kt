package app.focus

/**
 * What the Super Focus screen shows: the latest metrics, the session's average quality (null
 * before the first sample), the camera's state and an error to show, if any.
 */
data class SuperFocusCameraInfo(
    val metrics: SuperFocusMetrics = SuperFocusMetrics(),
    val averageQuality: Double? = null,
    val scanState: ScanState = ScanState.IDLE,
    val errorMessage: String? = null,
) {
    companion object {
        /**
         * copy() for Java callers: errorMessage is always replaced; mask bit 1 keeps metrics, bit
         * 2 keeps averageQuality, and scanState is always kept.
         */
        @JvmStatic
        fun withStatus(
            info: SuperFocusCameraInfo,
            metrics: SuperFocusMetrics?,
            averageQuality: Double?,
            errorMessage: String?,
            mask: Int,
        ): SuperFocusCameraInfo = info.copy(
            metrics = if (mask and 1 != 0 || metrics == null) info.metrics else metrics,
            averageQuality = if (mask and 2 != 0) info.averageQuality else averageQuality,
            errorMessage = errorMessage,
        )
    }
}
