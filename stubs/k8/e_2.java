// Stand-in for transport-runtime's package-private SQLiteEventStore.Function under its R8 name (its method renamed apply_2), as the app's FaceFrameTask implements it.
package k8;

public interface e_2 {
    Object apply_2(Object input);
}
