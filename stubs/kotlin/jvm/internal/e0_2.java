// Renamed kotlin.jvm.internal.Ref.LongRef (V = element): the app's own captured-variable box under its R8 name (Kotlin can't alias into the kotlin package).
package kotlin.jvm.internal;

public final class e0_2 implements java.io.Serializable {
    public long V;

    @Override
    public String toString() {
        return String.valueOf(V);
    }
}
