// Renamed javax.inject.Provider (the Dagger factory that the app's copy of transport-runtime's TransportRuntime_Factory reads its Scheduler from): joined to the real interface.
package app.camera

typealias m4_2 = javax.inject.Provider<*>
