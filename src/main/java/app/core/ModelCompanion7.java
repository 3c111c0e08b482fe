/*
 * Returns the shared OpenMeteoResponseSerializer.INSTANCE as OpenMeteoResponse's kotlinx
 * serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion7 {
   public final KSerializer<OpenMeteoResponse> serializer() {
      return OpenMeteoResponseSerializer.INSTANCE;
   }
}
