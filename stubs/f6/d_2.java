// Stand-in for emoji2's package-private DefaultGlyphChecker (f6.d_2; a = its TextPaint, b = the per-thread StringBuilder), the checker the app's copy of EmojiCompat makes: implements the real EmojiCompat.GlyphChecker the same way.
package f6;

import android.text.TextPaint;
import androidx.core.graphics.PaintCompat;
import androidx.emoji2.text.EmojiCompat;

public final class d_2 implements EmojiCompat.GlyphChecker {
    /** The per-thread StringBuilder (sStringBuilder). */
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();

    /** The paint that checks glyphs (mTextPaint), at text size 10. */
    public final TextPaint a;

    public d_2() {
        a = new TextPaint();
        a.setTextSize(10);
    }

    @Override
    public boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded) {
        if (b.get() == null) b.set(new StringBuilder());
        StringBuilder builder = b.get();
        builder.setLength(0);
        while (start < end) {
            builder.append(charSequence.charAt(start));
            start++;
        }
        return PaintCompat.hasGlyph(a, builder.toString());
    }
}
