package app.scope;

/**
 * The monitor ResourceRegistry's resources are guarded with, as lifecycle's ViewModelImpl guards
 * its closeables with a SynchronizedObject: a plain object to lock on.
 */
public final class ResourceLock {
}
