// Stand-in for ML Kit's internal argument check that R8 put under t8.s_2 (Preconditions.checkArgument with the message first; ML Kit is not served here): throws IllegalArgumentException with the message when the condition fails.
package t8;

public final class s_2 {
    private s_2() {
    }

    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
