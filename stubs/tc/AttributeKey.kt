// Renamed Ktor AttributeKey (io.ktor.util), the key that the app's copy of Ktor's ClientPluginImpl builds from the plugin name and type: joined to the real class.
package tc

typealias a_2 = io.ktor.util.AttributeKey<Any>
