// Renamed kotlinx.coroutines.channels.SendChannel<Unit> (app.listener.Listener): the channel a snapshotFlow manager's apply observer (app.runtime.Registry, the stand-in app.closures.ObserverRegistry) signals with Unit when an object it read changed; joined to the real interface.
package app.listener

typealias Listener = kotlinx.coroutines.channels.SendChannel<Unit>
