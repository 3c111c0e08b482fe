/*
 * Returns the shared BuddyMessageBodySerializer.INSTANCE as BuddyMessageBody's kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion0 {
   public final KSerializer<BuddyMessageBody> serializer() {
      return BuddyMessageBodySerializer.INSTANCE;
   }
}
