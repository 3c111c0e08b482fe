// Renamed Guava ListenableFuture (com.google.common.util.concurrent): joined to the real interface.
package listenable

typealias ListenableFuture = com.google.common.util.concurrent.ListenableFuture<Any?>
