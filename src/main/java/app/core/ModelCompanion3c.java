/*
 * Returns the shared FocusCategoryIdParamsSerializer.INSTANCE as FocusCategoryIdParams's kotlinx
 * serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion3c {
   public final KSerializer<FocusCategoryIdParams> serializer() {
      return FocusCategoryIdParamsSerializer.INSTANCE;
   }
}
