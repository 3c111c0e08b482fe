/*
 * Returns the shared ResolveGachaParamsSerializer.INSTANCE as ResolveGachaParams's kotlinx
 * serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion4 {
   public final KSerializer<ResolveGachaParams> serializer() {
      return ResolveGachaParamsSerializer.INSTANCE;
   }
}
