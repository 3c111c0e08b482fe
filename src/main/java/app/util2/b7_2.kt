package app.util2

/** R8 holder of the main screen's message formatting: a server message in the user's language. */
object b7_2 {
    @JvmStatic
    fun b(message: String): String = ErrorMessages.localizeMessageSimple(message)
}
