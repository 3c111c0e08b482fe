/*
 * Two-way lookup between datatransport Priority values and small integers, built once when the
 * class loads; the HashMap is the source and the SparseArray is derived from it.
 */
package priority;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import app.util2.CommonUtils;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {

    public static final SparseArray priorityByValue = new SparseArray<>();
    public static final HashMap valueByPriority = new HashMap();

    static {
        valueByPriority.put(Priority.DEFAULT, Integer.valueOf(0));
        valueByPriority.put(Priority.VERY_LOW, Integer.valueOf(1));
        valueByPriority.put(Priority.HIGHEST, Integer.valueOf(2));

        // Deriving the reverse table from the forward map keeps the two in step; HashMap key order
        // is unspecified, but SparseArray.append still places out-of-order keys correctly.
        Iterator iterator = valueByPriority.keySet().iterator();
        while (iterator.hasNext()) {
            Priority priority = (Priority) iterator.next();
            priorityByValue.append((Integer) valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        // A Priority that was not put above, or null, yields null here and so an
        // IllegalStateException.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value.intValue();
    }

    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        // For example, fromValue(1) returns VERY_LOW, while fromValue(5) finds nothing and throws
        // IllegalArgumentException.
        if (priority == null) {
            throw new IllegalArgumentException(CommonUtils.concatIntString(value, "Unknown Priority for value "));
        }
        return priority;
    }
}
