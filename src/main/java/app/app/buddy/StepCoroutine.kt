/*
 * Maps kind to an account action: 0 deletes permanently, 1 prepares detachment, 2 resends
 * confirmation, others sign in anonymously.
 */
package app.buddy

internal suspend fun stepCoroutine(kind: Int, store: FocusViewModel): Any? {
    return when (kind) {
        0 -> store.accountStore.permanentlyDeleteAccount()
        1 -> store.accountStore.prepareAccountDetachment()
        2 -> store.accountStore.resendConfirmation()
        else -> store.accountStore.signInAnonymously()
    }
}
