// Renamed androidx.concurrent CallbackToFutureAdapter.Resolver (adapter.Resolver): joined to the real interface.
package adapter

typealias Resolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
