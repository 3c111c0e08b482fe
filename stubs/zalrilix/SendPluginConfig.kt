// Renamed Ktor HttpCallValidatorConfig (io.ktor.client.plugins), whose constructor reference the app's PluginFactory holds (the HttpCallValidator plugin's config, with the Send hook the same group installs): joined to the real class.
package zalrilix

typealias SendPluginConfig = io.ktor.client.plugins.HttpCallValidatorConfig
