// Renamed kotlin.coroutines.CoroutineContext.Element (app.context.ContextElement): joined to the real interface.
package app.context

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
