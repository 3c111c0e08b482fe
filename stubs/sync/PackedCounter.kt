// Renamed java.util.concurrent.atomic.AtomicInteger (sync.PackedCounter, a counter whose bits pack a tag and a count): joined to the real class.
package sync

typealias PackedCounter = java.util.concurrent.atomic.AtomicInteger
