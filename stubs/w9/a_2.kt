// Stand-in for ML Kit's MlKitException (no registry serves ML Kit here): a message and ML Kit's error code.
package w9

class a_2(message: String, @JvmField val code: Int) : Exception(message)
