/*
 * Draws one row of a lazy list. Given the item scope and an index, it shows the message at that
 * index with ChatComponents.MessageHeader, or skips when Compose reports nothing changed.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.model.BuddyChatMessage;
import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.List;

public final class ListItemRowLambda implements Function4 {
    public final List messages;

    public ListItemRowLambda(List messages) {
        this.messages = messages;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope columnScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // When a slot is still unknown, the scope's bits get 4 for changed and 2 for unchanged.
        // The index slot uses 32 and 16 in the same way.
        if ((flags & 6) == 0) {
            flags |= composer.changed(columnScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked bits equal 146. For example, flags 34 (scope
        // unchanged, index changed) gives 34 & 147 = 2, so the row draws.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // index must lie within messages, or List.get throws.
            BuddyChatMessage buddyChatMessage = (BuddyChatMessage) this.messages.get(index);
            composer.startReplaceGroup(-1242381627);
            ChatComponents.MessageHeader(buddyChatMessage, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
