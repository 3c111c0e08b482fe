// Renamed kotlin.jvm.functions.Function0 (app.ui.pixel.Action, invoked for its effect): joined to the real interface.
package app.ui.pixel

typealias Action = () -> Any?
