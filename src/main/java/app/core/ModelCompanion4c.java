/*
 * Returns the shared StartSessionParamsSerializer.INSTANCE as StartSessionParams's kotlinx
 * serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion4c {
   public final KSerializer<StartSessionParams> serializer() {
      return StartSessionParamsSerializer.INSTANCE;
   }
}
