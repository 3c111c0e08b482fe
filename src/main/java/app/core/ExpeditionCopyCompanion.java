/*
 * Delegates to ExpeditionCopy.Companion to obtain the ExpeditionCopy serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ExpeditionCopyCompanion {
    public final KSerializer<ExpeditionCopy> serializer() {
        return ExpeditionCopy.Companion.serializer();
    }
}
