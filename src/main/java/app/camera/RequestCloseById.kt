/*
 * Carries the camera id to close and a deferred created for each request.
 */
package app.camera

class RequestCloseById(val activeCameraId: String) : CameraRequest() {
  val deferred: yg.r_2 = yg.r_2()

  override fun toString(): String {
    return "RequestCloseById(" + z.o_2.b(this.activeCameraId) + ")"
  }
}
