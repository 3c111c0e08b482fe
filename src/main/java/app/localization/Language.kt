package app.localization

/** The language the user picked in settings; SYSTEM follows the device's language. */
enum class Language {
    SYSTEM,
    CHINESE,
    ENGLISH,
}
