// Renamed kotlinx.coroutines.channels.BufferedChannel (app.pixel.i_2; internal to kotlinx.coroutines): joined through its public interface Channel.
package app.pixel

typealias i_2 = kotlinx.coroutines.channels.Channel<*>
