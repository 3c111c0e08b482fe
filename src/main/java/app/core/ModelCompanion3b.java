/*
 * Returns the shared FeedbackParamsSerializer.INSTANCE as FeedbackParams's kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion3b {
   public final KSerializer<FeedbackParams> serializer() {
      return FeedbackParamsSerializer.INSTANCE;
   }
}
