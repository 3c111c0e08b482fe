// Renamed okhttp3.OkHttpClient (settings.SettingsHolder) and okhttp3.OkHttpClient.Builder (settings.SettingsBuilder), as the lazy `{ OkHttpClient() }` builds them: joined to the real classes.
package settings

typealias SettingsHolder = okhttp3.OkHttpClient

typealias SettingsBuilder = okhttp3.OkHttpClient.Builder
