// Renamed androidx.compose.runtime.saveable.RememberSaveableKt (f3.m_2): d(inputs, init, composer) is rememberSaveable(*inputs, init = init) run with the caller's composer.
package f3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

public final class m_2 {
    private m_2() {}

    /** rememberSaveable(*inputs, saver = autoSaver(), key = null, init). */
    public static <T> T d(Object[] inputs, Function0<? extends T> init, Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, SaverKt.<T>autoSaver(), null, init, composer, 0, 0);
    }
}
