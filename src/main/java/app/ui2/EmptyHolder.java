/*
 * Exposes one shared instance of a class with no state.
 */
package app.ui2;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
