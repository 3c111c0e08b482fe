package app.suspend

import android.content.Context
import android.view.textclassifier.TextClassifier

/**
 * The text classification request as CoroutineTask reads it: the context, the kind of text and the
 * session kept once made. Compose foundation holds the same three values privately in its
 * PlatformSelectionBehaviorsImpl (under other names), so the caller can't reach them there.
 */
class TextClassifierRequest(
    @JvmField val context: Context,
    @JvmField val kind: TextKind,
) {
    @JvmField var session: TextClassifier? = null
}
