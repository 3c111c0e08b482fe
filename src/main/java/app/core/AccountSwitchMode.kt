package app.core

/**
 * What happens to the local data when the signed-in account changes: ADOPT hands it to the new
 * account, KEEP leaves it as it is, CLEAR drops it.
 */
enum class AccountSwitchMode {
    ADOPT,
    KEEP,
    CLEAR,
}
