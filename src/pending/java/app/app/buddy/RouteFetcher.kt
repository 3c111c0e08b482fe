package app.buddy

internal suspend fun routeFetch(
    kind: Int,
    store: FocusViewModel,
    key: String,
    name: String,
): Any? {
    // Kind 0 signs in with credentials. Any other value uses the token.
    return when (kind) {
        0 -> store.accountStore.signInWithCredentials(key, name)
        else -> store.accountStore.signInWithToken(key, name)
    }
}
