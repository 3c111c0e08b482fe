// Stand-ins for camera2-pipe's value and configuration classes (StreamId, CameraId, CameraError, GraphState, CameraPipe and its configs; not served here, no camera device is rebuilt): only the members the app's code calls.
package z

import android.content.Context

/** StreamId: a is its value; a(value) prints one. */
class m1_2(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        fun a(value: Int): String = "StreamId-$value"
    }
}

/** GraphState: c is GraphStateStarting. */
object l0_2 {
    @JvmField
    val c: Any = "GraphStateStarting"
}

/** CameraId: b(value) prints one. */
object o_2 {
    @JvmStatic
    fun b(value: String): String = "CameraId-$value"
}

/** CameraError with its code. */
class i_2(@JvmField val a: Int)

/** CameraPipe.CameraInteropConfig */
class t_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

/** CameraPipe.Config */
class u_2(@JvmField val a: Context, @JvmField val b: w_2, @JvmField val c: t_2)

/** CameraPipe.ThreadConfig (threads and the defaults mask). */
class w_2(@JvmField val a: Any?, @JvmField val b: Int)

/** CameraPipe */
class x_2(@JvmField val a: u_2)

/** CameraPipe's factory. */
object y_2 {
    @JvmStatic
    fun a(config: u_2): x_2 = x_2(config)
}
