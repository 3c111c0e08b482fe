/*
 * Returns the shared BundledHappinessCategoryFileSerializer.INSTANCE as
 * BundledHappinessCategoryFile's kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion2 {
   public final KSerializer<BundledHappinessCategoryFile> serializer() {
      return BundledHappinessCategoryFileSerializer.INSTANCE;
   }
}
