// Java glue for androidx.collection.ScatterMap's published fields (metadata, keys, values: internal to Kotlin callers), read by the f3.f_2 extensions.
package f3;

import androidx.collection.ScatterMap;

public final class ScatterMapFields {
    private ScatterMapFields() {}

    public static long[] metadata(ScatterMap<?, ?> map) {
        return map.metadata;
    }

    public static Object[] keys(ScatterMap<?, ?> map) {
        return map.keys;
    }

    public static Object[] values(ScatterMap<?, ?> map) {
        return map.values;
    }
}
