// Renamed Ktor TypeInfo (io.ktor.util.reflect), built from a KClass and an optional KType by the app's copy of Ktor's ClientPluginImpl: joined to the real class.
package yc

typealias a_2 = io.ktor.util.reflect.TypeInfo
