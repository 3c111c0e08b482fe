package app.values;

/** A mutable holder of an int, as ValueWrappers makes it. */
public final class IntValue {
    public int value;
}
