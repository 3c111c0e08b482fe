// Renamed kotlin.Function0/Function1/Function3 (callbacks.ActionCallback, ValueCallback, ValueChangeCallback; ContentFunction = Function3) and the okhttp-coroutines response closer (ResponseCloser): joined to the real types / a stand-in.
package callbacks

typealias ActionCallback = kotlin.Function0<Any?>
typealias ValueCallback = kotlin.Function1<Any?, Any?>
typealias ValueChangeCallback = kotlin.Function1<Any?, Any?>

/** kotlin.Function3 (a composable content lambda: scope, composer, changed). */
typealias ContentFunction = kotlin.Function3<Any?, Any?, Any?, Any?>

/**
 * The cancellation handler an OkHttp callback passes with resume(response, ...): closes the
 * response that arrived after the continuation was cancelled.
 */
object ResponseCloser : (Throwable, Any?, kotlin.coroutines.CoroutineContext) -> Unit {
    /** The Java singleton field, as the Kotlin caller names it. */
    val INSTANCE: ResponseCloser get() = this

    override fun invoke(cause: Throwable, value: Any?, context: kotlin.coroutines.CoroutineContext) {
        (value as? java.io.Closeable)?.close()
    }
}
