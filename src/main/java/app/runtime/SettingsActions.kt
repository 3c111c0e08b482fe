package app.runtime

/** The settings rows' rate action is SwitchLambda's branch 19 (open the store page). */
typealias IndexedAction = app.closures.SwitchLambda

/** The settings rows' sound switch is MultiCaseLambda's branch 21 (store and apply the setting). */
typealias IndexedSetter = app.closures.MultiCaseLambda
