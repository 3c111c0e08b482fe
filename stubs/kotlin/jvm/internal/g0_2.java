// Renamed kotlin.jvm.internal.Reflection (g0_2; a = the factory, b, c = typeOf): each member hands on to the real one (Kotlin can't alias into the kotlin package).
package kotlin.jvm.internal;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class g0_2 {
    private g0_2() {
    }

    /** Reflection's factory, with its R8 member names (see h0_2). */
    public static final h0_2 a = new h0_2();

    /** Reflection.typeOf(javaClass). */
    public static KType b(Class javaClass) {
        return Reflection.typeOf(javaClass);
    }

    /** Reflection.typeOf(javaClass, argument). */
    public static KType c(Class javaClass, KTypeProjection argument) {
        return Reflection.typeOf(javaClass, argument);
    }
}
