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
