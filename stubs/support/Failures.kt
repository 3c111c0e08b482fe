// Stand-in for the throw R8 left in RealtimeImpl.setAuth's loop over the subscribed channels (support.Failures.unexpectedElement), where it had proved no RealtimeChannel can exist: the error for the element met there.
package support

object Failures {
    /** The failure for the element the iterator holds where none was expected. */
    @JvmStatic
    fun unexpectedElement(values: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element: " + values.next())
}
