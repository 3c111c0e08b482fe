// Renamed transport-runtime Scheduler (com.google.android.datatransport.runtime.scheduling), as the app's copy of TransportRuntime_Factory casts its provider's value: joined to the real interface.
package i8

typealias b_2 = com.google.android.datatransport.runtime.scheduling.Scheduler
