// Renamed kotlin-reflect Annotations.EMPTY holder (je.g_2.a): hands on to the real Annotations.Companion.getEMPTY().
package je;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class g_2 {
    public static final Annotations a = Annotations.Companion.getEMPTY();

    private g_2() {
    }
}
