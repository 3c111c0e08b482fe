/*
 * Static factories that put a boolean, int or object into a fresh holder by setting its public
 * value field; each call returns a new instance.
 */
package app.lifecycle;

import app.values.BooleanValue;
import app.values.IntValue;
import app.values.ObjectValue;

public abstract class ValueWrappers {
    public static final BooleanValue wrapBoolean(boolean value) {
        BooleanValue intValue = new BooleanValue();
        // BooleanValue keeps an int: true becomes 1 and false 0.
        intValue.value = value ? 1 : 0;
        return intValue;
    }

    public static final IntValue wrapInt(int value) {
        IntValue intValue = new IntValue();
        intValue.value = value;
        return intValue;
    }

    public static final ObjectValue wrapObject(Object value) {
        ObjectValue objectValue = new ObjectValue();
        objectValue.value = value;
        return objectValue;
    }
}
