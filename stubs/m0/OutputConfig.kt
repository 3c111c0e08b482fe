// Stand-in for camera2-pipe's OutputStream.Config that R8 named m0.j2_2 (not served here, no camera device is rebuilt): c its stream use case, whose V is the value.
package m0

class j2_2(@JvmField val c: StreamUseCase) {
    /** OutputStream.StreamUseCase */
    class StreamUseCase(@JvmField val V: Long)
}
