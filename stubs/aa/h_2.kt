// Stand-in for ML Kit's MlKitContext (no registry serves ML Kit here): getInstance() as c(), get(type) as a(type), handing out the face detector's component.
package aa

class h_2 private constructor() {
    /** get(type): only the face detector's factory (ga.d_2) is known to this stand-in. */
    fun <T : Any> a(type: Class<T>): T = type.cast(ga.d_2())

    companion object {
        private val instance = h_2()

        /** getInstance() */
        @JvmStatic
        fun c(): h_2 = instance
    }
}
