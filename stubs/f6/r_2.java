// Stand-in for emoji2's package-private EmojiProcessor.ProcessorSm (f6.r_2; a = state, c = current node, d = flush node, e = last code point, f = depth; a() = reset, b() = shouldUseEmojiPresentationStyleForSingleCodepoint), with useEmojiAsDefaultStyle off as in the app's copy.
package f6;

public final class r_2 {
    /** 1 = default, 2 = walking. */
    public int a = 1;

    private final u_2 root;

    public u_2 c;

    public u_2 d;

    public int e;

    public int f;

    public r_2(u_2 rootNode) {
        root = rootNode;
        c = rootNode;
    }

    /** Back to the root, not walking: ACTION_FLUSH (2). */
    public int a() {
        a = 1;
        c = root;
        f = 0;
        return 2;
    }

    /** A one-code-point match counts when its emoji is default-emoji or the last code point is the emoji style selector U+FE0F. */
    public boolean b() {
        return c.b.isDefaultEmoji() || e == 0xFE0F;
    }
}
