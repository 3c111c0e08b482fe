// Renamed kotlin.Result (ed.p_2; `a` = exceptionOrNull on the unboxed result value): hands on to the real Result.Failure.
package ed;

public final class p_2 {
    private p_2() {
    }

    /** Result.exceptionOrNull() of an unboxed result value. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
