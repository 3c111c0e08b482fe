// Renamed kotlin.coroutines.Continuation<Unit> (app.tasks.SuspendedWaiter, a suspended awaiter resumed with Unit): joined to the real interface.
package app.tasks

typealias SuspendedWaiter = kotlin.coroutines.Continuation<Unit>
