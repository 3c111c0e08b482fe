package config

/** Another name of the app's user preferences (the settings sheet hands them to its panel). */
typealias AppTheme = app.core.UserPreferences
