/*
 * Variant 0 requests password recovery for action and yields Unit; any other variant returns the
 * magic-link sign-in result.
 */
package app.buddy

class ResetCoroutine(
    private val owner: FocusViewModel,
    private val action: String,
    private val variant: Int,
) {
    suspend fun run(): Any? = when (variant) {
        0 -> {
            owner.accountStore.requestPasswordRecovery(action)
            Unit
        }
        else -> owner.accountStore.signInWithMagicLink(action)
    }
}
