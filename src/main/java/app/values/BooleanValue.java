package app.values;

/** A mutable holder of a boolean, stored as 1 (true) or 0 (false), as ValueWrappers makes it. */
public final class BooleanValue {
    public int value;
}
