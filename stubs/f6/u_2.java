// Stand-in for emoji2's package-private MetadataRepo.Node (f6.u_2; a = children, b = data), the trie node the app's copy of EmojiProcessor walks: same fields and put as the real node.
package f6;

import android.util.SparseArray;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class u_2 {
    /** Children by code point (mChildren); null on a leaf. */
    public SparseArray<u_2> a;

    /** The emoji that ends at this node (mData), or null. */
    public TypefaceEmojiRasterizer b;

    public u_2() {
        this(1);
    }

    public u_2(int defaultChildrenSize) {
        a = new SparseArray<>(defaultChildrenSize);
    }

    /** The child for a code point, or null. */
    public u_2 get(int key) {
        return a == null ? null : a.get(key);
    }

    /** Adds data under its code points from start (inclusive) to end (exclusive), as MetadataRepo.Node.put. */
    public void put(TypefaceEmojiRasterizer data, int start, int end) {
        u_2 node = get(data.getCodepointAt(start));
        if (node == null) {
            node = new u_2();
            a.put(data.getCodepointAt(start), node);
        }
        if (end > start) {
            node.put(data, start + 1, end);
        } else {
            node.b = data;
        }
    }
}
