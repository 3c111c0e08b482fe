package l10n

typealias Strings = app.util2.LocaleText

typealias Localized = app.util2.LocaleText
