package common

typealias Strings = app.util2.LocaleText
