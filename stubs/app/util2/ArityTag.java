// Stand-in for the innermost field-number holder R8 put under app.util2.ArityTag in the static initializers of the app's copied proto encoders (the @Protobuf tag of the first level).
package app.util2;

public final class ArityTag {
    public final int tag;

    public ArityTag(int tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "ArityTag{tag=" + tag + "}";
    }
}
