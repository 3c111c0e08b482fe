// Renamed kotlin.Unit as R8 left its INSTANCE holder (ed.h0_2; a = Unit.INSTANCE): hands on the real object.
package ed;

public final class h0_2 {
    private h0_2() {
    }

    /** kotlin.Unit.INSTANCE. */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
