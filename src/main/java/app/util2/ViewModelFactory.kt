/*
 * Instantiates a class reflectively through its public no-argument constructor.
 */
package app.util2

import androidx.lifecycle.u0
import java.lang.reflect.Modifier

fun createViewModel(modelClass: Class<*>): u0 {
    // A missing no-argument constructor becomes a RuntimeException carrying the cause.
    val constructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
    // A non-public constructor is rejected before any instance is created.
    if (!Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        // Access and instantiation failures are wrapped with the same message; other exceptions
        // from the constructor propagate unchanged.
        return constructor.newInstance() as u0
    } catch (e2: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e2)
    } catch (e3: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e3)
    }
}
