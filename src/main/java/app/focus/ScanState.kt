package app.focus

/**
 * The front camera's state: IDLE until a bind succeeds (and again after reset), ACTIVE while the
 * camera is bound, ERROR when the bind failed.
 */
enum class ScanState {
    IDLE,
    ACTIVE,
    ERROR,
}
