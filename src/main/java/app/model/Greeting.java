/*
 * Value wrapper around one TimeOfDay period.
 */
package app.model;

public final class Greeting {
    public final TimeOfDay period;

    public Greeting(TimeOfDay period) {
        this.period = period;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Greeting) {
            // Periods are compared with ==, that is by reference, not through equals().
            return period == ((Greeting) o).period;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // period must not be null, or hashing throws NullPointerException.
        return period.hashCode();
    }

    @Override
    public final String toString() {
        return "Greeting(period=" + period + ")";
    }
}
