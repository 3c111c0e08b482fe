/*
 * Returns the shared BattleCoinClaimParamsSerializer.INSTANCE as BattleCoinClaimParams's kotlinx
 * serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion2b {
   public final KSerializer<BattleCoinClaimParams> serializer() {
      return BattleCoinClaimParamsSerializer.INSTANCE;
   }
}
