package platform

/** The paywall panel is handed the app's navigator under this name. */
typealias PlatformService = app.startup.Navigator
