// Renamed javax.inject.Provider (the Context and EventStore providers of the app's copy of transport-runtime's SchedulingModule_WorkSchedulerFactory): joined to the real interface.
package dd

typealias a_2 = javax.inject.Provider<*>
