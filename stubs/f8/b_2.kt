// Renamed transport-runtime's dagger Factory (f8.b_2, the interface the app's copies of its *_Factory classes implement; get() is javax.inject.Provider's): joined to the real interface.
package f8

typealias b_2 = com.google.android.datatransport.runtime.dagger.internal.Factory<Any?>
