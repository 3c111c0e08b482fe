package app.lifecycle;

/**
 * The parcel flags the face detector proxy reads before writing its request. Its one caller
 * reads the value into a local it never uses, so what it stood for can't be told: the plainest
 * holder, with no flags set.
 */
public final class LoopTrack {
    public static final int flags = 0;

    private LoopTrack() {}
}
