// Renamed datatransport runtime TransportContext (com.google.android.datatransport.runtime) and the members the code reads: joined to the real class; i_2(backendName, extras, priority) builds one through its public builder.
package d8

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

/** com.google.android.datatransport.runtime.TransportContext */
typealias i_2 = TransportContext

/** TransportContext.builder().setBackendName(..).setExtras(..).setPriority(..).build() */
fun i_2(backendName: String, extras: ByteArray?, priority: Priority): TransportContext =
    TransportContext.builder().setBackendName(backendName).setExtras(extras).setPriority(priority).build()

/** getBackendName() */
val TransportContext.a: String get() = backendName

/** getExtras() */
val TransportContext.b: ByteArray? get() = extras

/** getPriority() */
val TransportContext.c: Priority get() = priority
