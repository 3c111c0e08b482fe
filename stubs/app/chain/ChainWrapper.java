// Stand-in for the helper R8 put under app.chain.ChainWrapper in the static initializers of the app's copied proto encoders: pairs a property map with the field number of the next level.
package app.chain;

public final class ChainWrapper {
    /** The property map of the inner level. */
    public final Object inner;
    /** The field number of this level. */
    public final int tag;

    private ChainWrapper(Object inner, int tag) {
        this.inner = inner;
        this.tag = tag;
    }

    public static ChainWrapper wrap(Object inner, int tag) {
        return new ChainWrapper(inner, tag);
    }

    @Override
    public String toString() {
        return "ChainWrapper{tag=" + tag + ", inner=" + inner + "}";
    }
}
