// Renamed kotlin.jvm.internal.Ref.BooleanRef (V = element): the app's own captured-variable box under its R8 name (Kotlin can't alias into the kotlin package).
package kotlin.jvm.internal;

public final class a0_2 implements java.io.Serializable {
    public boolean V;

    @Override
    public String toString() {
        return String.valueOf(V);
    }
}
