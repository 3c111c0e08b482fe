/*
 * Returns the shared EquipItemParamsSerializer.INSTANCE as EquipItemParams's kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion3 {
   public final KSerializer<EquipItemParams> serializer() {
      return EquipItemParamsSerializer.INSTANCE;
   }
}
