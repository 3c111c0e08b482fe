/*
 * Returns the shared ShareProofParamsSerializer.INSTANCE as ShareProofParams's kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion4b {
   public final KSerializer<ShareProofParams> serializer() {
      return ShareProofParamsSerializer.INSTANCE;
   }
}
