// Stand-in for the firebase-encoders FieldDescriptor property-map helpers R8 put under app.camera.StringBuilders (the static initializers of the app's copied proto encoders call them): bind makes the one-entry property map, wrapProperties the unmodifiable copy FieldDescriptor keeps.
package app.camera;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** {annotationType: value}, as FieldDescriptor.Builder.withProperty builds it. */
    public static Map bind(Class key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** Collections.unmodifiableMap(new HashMap(properties)), as FieldDescriptor's constructor keeps them. */
    public static Map wrapProperties(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
