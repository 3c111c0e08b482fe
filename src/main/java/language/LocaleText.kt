package language

typealias LocaleText = app.util2.LocaleText
