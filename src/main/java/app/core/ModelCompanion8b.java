/*
 * Returns the shared GeneratedBattleCanvasSerializer.INSTANCE; GeneratedBattleCanvas.Companion is
 * this class.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion8b {
   public final KSerializer<GeneratedBattleCanvas> serializer() {
      return GeneratedBattleCanvasSerializer.INSTANCE;
   }
}
