/*
 * Returns the shared MatchJoinBodySerializer.INSTANCE as MatchJoinBody's kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion1b {
   public final KSerializer<MatchJoinBody> serializer() {
      return MatchJoinBodySerializer.INSTANCE;
   }
}
