/*
 * Returns the shared StartSessionV2ParamsSerializer.INSTANCE as StartSessionV2Params's kotlinx
 * serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion4d {
   public final KSerializer<StartSessionV2Params> serializer() {
      return StartSessionV2ParamsSerializer.INSTANCE;
   }
}
