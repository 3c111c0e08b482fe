// Renamed kotlin.jvm.internal.ReflectionFactory (h0_2; b, j, k, l): Kotlin can't alias into the kotlin package, so this holder's members hand on to Reflection's own factory.
package kotlin.jvm.internal;

import java.lang.reflect.Field;
import java.util.List;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public final class h0_2 {
    /** The factory Reflection uses (ReflectionFactoryImpl when kotlin-reflect is present). */
    private static final ReflectionFactory FACTORY = realFactory();

    private static ReflectionFactory realFactory() {
        try {
            Field field = Reflection.class.getDeclaredField("factory");
            field.setAccessible(true);
            return (ReflectionFactory) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return new ReflectionFactory();
        }
    }

    /** ReflectionFactory.getOrCreateKotlinClass(javaClass). */
    public KClass b(Class javaClass) {
        return FACTORY.getOrCreateKotlinClass(javaClass);
    }

    /** ReflectionFactory.setUpperBounds(typeParameter, bounds). */
    public void j(KTypeParameter typeParameter, List<KType> bounds) {
        FACTORY.setUpperBounds(typeParameter, bounds);
    }

    /** ReflectionFactory.typeOf(classifier, arguments, isMarkedNullable); arguments is a list of KTypeProjection (raw, as R8 erased it). */
    @SuppressWarnings("unchecked")
    public KType k(KClassifier classifier, List arguments, boolean isMarkedNullable) {
        return FACTORY.typeOf(classifier, (List<KTypeProjection>) arguments, isMarkedNullable);
    }

    /**
     * ReflectionFactory.typeParameter(container, "PluginConfigT", INVARIANT, false), as R8 left it
     * with its one caller's constant arguments (Ktor's ClientPluginImpl key type).
     */
    public KTypeParameter l(Object container) {
        return FACTORY.typeParameter(container, "PluginConfigT", KVariance.INVARIANT, false);
    }
}
