// Renamed kotlinx.coroutines.channels.BufferedChannel (app.pixel.i_2; internal to kotlinx.coroutines): the same thing as ah.i_2, joined the same way (the public interface Channel).
package app.pixel

typealias i_2 = ah.i_2
