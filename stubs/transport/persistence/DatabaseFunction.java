// Stand-in for transport-runtime's package-private SQLiteEventStore.Function, under the name the app's copy of its scheduling code gives it.
package transport.persistence;

public interface DatabaseFunction {
    Object apply(Object input);
}
