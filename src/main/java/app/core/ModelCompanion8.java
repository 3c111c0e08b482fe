/*
 * Returns the shared GeneratedBattleActionClipSerializer.INSTANCE as GeneratedBattleActionClip's
 * kotlinx serializer, typed accordingly.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion8 {
   public final KSerializer<GeneratedBattleActionClip> serializer() {
      return GeneratedBattleActionClipSerializer.INSTANCE;
   }
}
