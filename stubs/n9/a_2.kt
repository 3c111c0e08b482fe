// Renamed Guava ListenableFuture (n9.a_2, the input future of the app's copy of CameraX's propagateTransform callback): joined to the real interface, as r0.b_2.
package n9

typealias a_2 = com.google.common.util.concurrent.ListenableFuture<*>
