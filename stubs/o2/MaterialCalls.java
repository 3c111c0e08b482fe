// Java helper for the renamed androidx.compose.material3 names: calls the library's lowered composables (Kotlin-mangled names) by reflection with the caller's composer, changed and default bits.
package o2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class MaterialCalls {
    private MaterialCalls() {}

    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    /** Finds the public static method `name` of `owner` with `arity` parameters whose first parameter type is assignable from `firstArg`. */
    public static Method method(String owner, String name, int arity, Class<?> firstType) {
        String key = owner + '#' + name + '#' + arity + '#' + (firstType == null ? "" : firstType.getName());
        Method cached = METHODS.get(key);
        if (cached != null) return cached;
        try {
            for (Method m : Class.forName(owner).getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == arity
                        && (firstType == null || m.getParameterTypes()[0].isAssignableFrom(firstType))) {
                    METHODS.put(key, m);
                    return m;
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No " + owner + "." + name + "/" + arity);
    }

    public static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The packed long of a Color/TextUnit/Dp-like value: a Long as is, a boxed Kotlin value class through its unbox-impl. */
    public static long packed(Object value) {
        if (value == null) return 0L;
        if (value instanceof Long) return (Long) value;
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return (Long) value.getClass().getMethod("unbox-impl").invoke(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a packed value: " + value, e);
        }
    }

    /** The int of an Int-backed Kotlin value class (TextOverflow, StrokeCap...): an Integer as is, else through unbox-impl. */
    public static int intValue(Object value) {
        if (value == null) return 0;
        if (value instanceof Integer) return (Integer) value;
        try {
            return (Integer) value.getClass().getMethod("unbox-impl").invoke(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not an int value class: " + value, e);
        }
    }

    /** A boxed TextAlign: a TextAlign as is, an Integer boxed through TextAlign.box-impl. */
    public static Object textAlign(Object value) {
        if (value == null || !(value instanceof Integer)) return value;
        try {
            return Class.forName("androidx.compose.ui.text.style.TextAlign").getMethod("box-impl", int.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
