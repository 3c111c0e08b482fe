package app.model

/**
 * Part of the day a greeting is for. The constants keep this order: switch maps index them by
 * ordinal.
 */
enum class TimeOfDay {
    MORNING,
    NOON,
    AFTERNOON,
    EVENING,
    LATE_NIGHT,
}

typealias d2_2 = TimeOfDay
