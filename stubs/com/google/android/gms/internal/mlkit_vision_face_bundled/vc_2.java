// Stand-in for ML Kit's shaded Guava Preconditions (R8 name vc_2; Guava is not on the class path): checkPositionIndexes as b, badPositionIndex as c, with Guava's checks and messages.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class vc_2 {
    private vc_2() {}

    /** checkPositionIndexes(start, end, size): 0 <= start <= end <= size, else IndexOutOfBoundsException. */
    public static void b(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = c(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = c(end, size, "end index");
            } else {
                message = String.format("end index (%s) must not be less than start index (%s)", end, start);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /** badPositionIndex(index, size, desc): the message for an index outside [0, size]. */
    public static String c(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
