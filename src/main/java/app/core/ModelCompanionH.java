/*
 * Returns GeneratedBattleCreature's serializer by delegating to its Companion object's
 * serializer() method.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanionH {
   public final KSerializer<GeneratedBattleCreature> serializer() {
      return GeneratedBattleCreature.Companion.serializer();
   }
}
