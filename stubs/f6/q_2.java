// Stand-in for emoji2's package-private EmojiProcessor callbacks as R8 merged them (f6.q_2(value, kind); kind 0 = MarkExclusionCallback, the one the app's copy uses): marks the matched emoji as an exclusion through the real TypefaceEmojiRasterizer.setExclusion.
package f6;

import android.text.TextUtils;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class q_2 implements o_2 {
    private final Object value;
    private final int kind;

    public q_2(Object value, int kind) {
        if (kind != 0) throw new IllegalArgumentException("Unknown callback kind " + kind);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean x(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer metadata) {
        if (TextUtils.equals(charSequence.subSequence(start, end), (String) value)) {
            metadata.setExclusion(true);
            return false;
        }
        return true;
    }

    @Override
    public Object b() {
        return this;
    }
}
