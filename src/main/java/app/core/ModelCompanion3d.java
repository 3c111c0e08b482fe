/*
 * Returns the shared FocusCategoryNameParamsSerializer.INSTANCE as FocusCategoryNameParams's
 * kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion3d {
   public final KSerializer<FocusCategoryNameParams> serializer() {
      return FocusCategoryNameParamsSerializer.INSTANCE;
   }
}
