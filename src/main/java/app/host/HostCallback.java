package app.host;

/**
 * The host that owns a back callback group built for it (BackCallbackGroup's kind 0); the group
 * only keeps it as its owner.
 */
public interface HostCallback {
}
