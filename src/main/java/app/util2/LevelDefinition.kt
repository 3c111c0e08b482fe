package app.util2

/** The level of a total experience, as the focus summary names it: one rule, in LevelCalculator. */
typealias LevelDefinition = app.common.LevelCalculator
