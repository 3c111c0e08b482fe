// Renamed kotlinx.coroutines ScopeCoroutine (app.scopes.ScopedTask): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.scopes

typealias ScopedTask = kotlinx.coroutines.internal.ScopeCoroutine<*>
