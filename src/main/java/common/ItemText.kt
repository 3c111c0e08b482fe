package common

/** Item texts (slot labels) as the starter gift reads them: the app's ItemLabels. */
typealias ItemText = app.util2.ItemLabels
