// Renamed kotlinx.coroutines ProducerScope (channels.ProducerScope): joined to the real interface.
package channels

typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
