// Stand-in for emoji2's package-private EmojiProcessor.EmojiProcessCallback (f6.o_2; x = handleEmoji, b = getResult).
package f6;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface o_2 {
    /** An emoji found from start to end; false stops the scan. */
    boolean x(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer metadata);

    /** The result of the scan. */
    Object b();
}
