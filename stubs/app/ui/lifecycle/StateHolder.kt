// Renamed library name: the scope a lifecycle start/stop effect runs in (androidx.lifecycle.compose).
package app.ui.lifecycle

typealias StateHolder = androidx.lifecycle.compose.LifecycleStartStopEffectScope
