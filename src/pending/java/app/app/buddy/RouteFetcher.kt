package app.buddy

internal suspend fun routeFetch(
    kind: Int,
    store: FocusViewModel,
    key: String,
    name: String,
): Any? {
    // Kind 0 links an email login to the current account (a verification email follows). Any
    // other value signs in with it.
    return when (kind) {
        0 -> store.accountStore.updateCredentials(key, name)
        else -> store.accountStore.signInWithCredentials(key, name)
    }
}

/** The account request ActionDispatcher 7 (kind 0, link) and 8 (kind 1, sign in) hand to runAccountTask. */
internal class RouteFetcher(
    private val store: FocusViewModel,
    private val key: String,
    private val name: String,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = routeFetch(kind, store, key, name)
}

