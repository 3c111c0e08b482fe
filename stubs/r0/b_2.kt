// Renamed Guava ListenableFuture (com.google.common.util.concurrent): joined to the real interface.
package r0

/** The code names it without a type argument. */
typealias b_2 = com.google.common.util.concurrent.ListenableFuture<*>
