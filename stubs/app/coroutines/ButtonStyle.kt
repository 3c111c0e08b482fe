// Renamed kotlinx.coroutines.CoroutineScope (app.coroutines.ButtonStyle, the scope the text field's context menu items launch in): joined to the real interface.
package app.coroutines

typealias ButtonStyle = kotlinx.coroutines.CoroutineScope
