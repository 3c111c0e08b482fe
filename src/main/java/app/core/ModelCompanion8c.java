/*
 * Returns the shared GeneratedBattleCreatureResponseSerializer.INSTANCE as
 * GeneratedBattleCreatureResponse's kotlinx serializer, typed accordingly.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion8c {
   public final KSerializer<GeneratedBattleCreatureResponse> serializer() {
      return GeneratedBattleCreatureResponseSerializer.INSTANCE;
   }
}
