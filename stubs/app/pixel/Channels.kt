// Renamed kotlinx.coroutines channels (app.pixel.Notifier, app.pixel.SignalChannel): the Unit signal channels that
// Compose's snapshot observers and the compose scope holder offer to.
package app.pixel

typealias Notifier = kotlinx.coroutines.channels.SendChannel<Unit>

typealias SignalChannel = kotlinx.coroutines.channels.Channel<Unit>
