package b2

/**
 * R8 lambda group of the main screen's paywall flag (app.buddy.MainScreen): tag 10 closes the
 * paywall (its dismiss action); every other tag opens it (the paywall buttons of the tabs, the
 * focus, offline and reward screens).
 */
class t_2(private val state: r2.u0<Any?>, private val tag: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = tag != 10
        return Unit
    }
}
