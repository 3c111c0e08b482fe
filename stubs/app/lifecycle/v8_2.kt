// Renamed androidx.tracing.Trace (R8 name app.lifecycle.v8_2, as CameraX's trace() reaches it): a = beginSection, handing on to the real function.
package app.lifecycle

object v8_2 {
    /** Trace.beginSection(label) */
    @JvmStatic
    fun a(label: String) = androidx.tracing.Trace.beginSection(label)
}
