/*
 * Keeps a fixed source string and a replaceable current one, both starting equal.
 */
package app.ui.pixel;

import androidx.compose.ui.text.AnnotatedString;

public final class SourcePair {
    public final AnnotatedString source;
    public AnnotatedString current;

    public SourcePair(AnnotatedString node) {
        this.current = this.source = node;
    }
}
