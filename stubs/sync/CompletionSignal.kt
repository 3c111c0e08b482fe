// Renamed kotlinx.coroutines.CompletableJob (sync.CompletionSignal): joined to the real type (complete() is its own).
package sync

typealias CompletionSignal = kotlinx.coroutines.CompletableJob
