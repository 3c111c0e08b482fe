// Renamed header callback of Ktor's mergeHeaders (app.httpheaders.HeaderSink, the (key, value) block an engine passes in): joined to the real Function2<String, String, Unit>.
package app.httpheaders

typealias HeaderSink = (String, String) -> Unit
