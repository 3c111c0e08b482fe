// Renamed kotlin-reflect's LazyJavaClassMemberScope (app.camera.zoom.SettingsHolder; its bound references searchMethodsByNameWithoutBuiltinMagic / searchMethodsInSupertypesWithoutBuiltinMagic were merged into ReceiverDispatch cases 1 and 2): joined to the real class; resolve/resolveAll call the real private methods through reflection.
package app.camera.zoom

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name
import java.lang.reflect.Method

typealias SettingsHolder = LazyJavaClassMemberScope

private fun scopeMethod(name: String): Method =
    LazyJavaClassMemberScope::class.java.getDeclaredMethod(name, Name::class.java).apply { isAccessible = true }

private val byName: Method by lazy(LazyThreadSafetyMode.PUBLICATION) { scopeMethod("searchMethodsByNameWithoutBuiltinMagic") }

private val inSupertypes: Method by lazy(LazyThreadSafetyMode.PUBLICATION) { scopeMethod("searchMethodsInSupertypesWithoutBuiltinMagic") }

/** searchMethodsByNameWithoutBuiltinMagic(name) (private): the class's own Java methods with that name. */
fun LazyJavaClassMemberScope.resolve(name: Name): Collection<*> = byName.invoke(this, name) as Collection<*>

/** searchMethodsInSupertypesWithoutBuiltinMagic(name) (private): the methods with that name from the supertypes. */
fun LazyJavaClassMemberScope.resolveAll(name: Name): Collection<*> = inSupertypes.invoke(this, name) as Collection<*>
