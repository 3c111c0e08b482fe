/*
 * Returns SwitchOutfitParams's serializer by delegating to its Companion object's serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion4e {
   public final KSerializer<SwitchOutfitParams> serializer() {
      return SwitchOutfitParams.Companion.serializer();
   }
}
