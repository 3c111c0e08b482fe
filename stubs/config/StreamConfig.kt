// Renamed Ktor TypeInfo (io.ktor.util.reflect), the type a ContentConverter deserializes to (config.StreamConfig, which TextStreamStage hands to deserialize): joined to the real class.
package config

typealias StreamConfig = io.ktor.util.reflect.TypeInfo
