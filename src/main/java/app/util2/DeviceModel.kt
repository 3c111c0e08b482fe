package app.util2

/** The level of a total experience, as the focus jobs name it: one rule, in LevelCalculator. */
typealias DeviceModel = app.common.LevelCalculator
