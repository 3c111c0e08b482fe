package g9

/** The app's localized-text holder under the R8 name some screens call it by. */
typealias z6_2 = app.util2.LocaleText
