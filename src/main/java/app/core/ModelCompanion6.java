/*
 * Returns AppConfig's serializer by delegating to its Companion object's serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion6 {
   public final KSerializer<AppConfig> serializer() {
      return AppConfig.Companion.serializer();
   }
}
