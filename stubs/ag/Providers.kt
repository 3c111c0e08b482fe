// Renamed transport-runtime DI names as the app's copy of TransportRuntime_Factory names them: c0_2 = javax.inject.Provider (its Uploader provider), k_2 = Uploader; joined to the real types.
package ag

typealias c0_2 = javax.inject.Provider<*>

typealias k_2 = com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
