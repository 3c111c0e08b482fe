/*
 * Holds when auto refresh started, plus optional last and current refresh times.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.camera2

import timing.Timestamp

data class SessionRefreshInformation(
    val autoRefreshStartedAt: Timestamp,
    val lastRefreshedAt: Timestamp?,
    val refreshingAt: Timestamp?
)
