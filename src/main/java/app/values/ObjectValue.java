package app.values;

/** A mutable holder of an object, as ValueWrappers makes it. */
public final class ObjectValue {
    public Object value;
}
