// Renamed kotlin.jvm.functions.Function1 (app.ui.pixel.z1_2) as the fling's per-frame callback that answers whether to stop: joined to the real interface.
package app.ui.pixel

typealias z1_2 = (Any?) -> Any?
