// Renamed com.russhwolf.settings.SharedPreferencesSettings (multiplatform-settings' Android artifact): joined to the real class.
package settings

typealias SharedPreferencesSettings = com.russhwolf.settings.SharedPreferencesSettings
