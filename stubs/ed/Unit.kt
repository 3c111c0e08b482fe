// Renamed kotlin.Unit (ed.Unit): joined to the real object.
package ed

typealias Unit = kotlin.Unit
