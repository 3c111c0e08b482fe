/*
 * Reads the serializer from InboxRewardKind's kotlin.Lazy cache, which creates it on first access
 * and reuses it afterwards.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class InboxRewardKindCompanion {
    public final KSerializer<InboxRewardKind> serializer() {
        return (KSerializer) ((kotlin.Lazy) InboxRewardKind.cachedSerializer).getValue();
    }
}
