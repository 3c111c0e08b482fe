/*
 * Looks up a converter for a class, unwrapping providers through their implementations until one
 * can answer by type.
 */
package app.util2

import info.BaseInfo
import infoimpl.ImplementationInfo
import reflection.ReflectClass
import wrappers.TypeKeyedProvider
import wrappers.provide

fun resolveConverter(provider: BaseInfo, type: ReflectClass): Any? {
    if (provider is TypeKeyedProvider) {
        return (provider as TypeKeyedProvider).provide(type)
    }
    // Recursion stops when the implementation is the provider itself, which prevents endless
    // self-recursion; in that case, or for any other provider, null is returned.
    if (provider is ImplementationInfo && (provider as ImplementationInfo).getImplementation() !== provider) {
        val implementation = (provider as ImplementationInfo).getImplementation()
        return resolveConverter(implementation, type)
    }
    return null
}
