// The plainest key its one user needs: a branch of app.buddy.ProviderFactory (a dead copy of the library's
// composition-local defaults; no caller builds that branch) reads one before it hands out a default.
package app.ui.runtime

/** The key of a value provided down a composition, by [name]. */
class LocalKey(@JvmField val name: String)
