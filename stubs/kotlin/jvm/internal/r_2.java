// Renamed kotlin.jvm.internal.Intrinsics and ArrayIteratorKt, merged by R8 (r_2): each member hands on to the real one.
package kotlin.jvm.internal;

public final class r_2 {
    private r_2() {
    }

    /** The message of Intrinsics' parameter-is-null exception. */
    public static String h(String paramName) {
        return "Parameter specified as non-null is null: parameter " + paramName;
    }

    /** ArrayIteratorKt.iterator(array). */
    public static java.util.Iterator i(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** Intrinsics.sanitizeStackTrace(throwable, classNameToDrop). */
    public static Throwable k(Throwable throwable, String classNameToDrop) {
        return Intrinsics.sanitizeStackTrace(throwable, classNameToDrop);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException(propertyName). */
    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
