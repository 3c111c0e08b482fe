/*
 * Pairs new metrics with one quality sample for the running sum.
 */
package app.focus

data class SuperFocusScorerUpdate(
    val metrics: SuperFocusMetrics,
    val qualitySample: Double,
)
