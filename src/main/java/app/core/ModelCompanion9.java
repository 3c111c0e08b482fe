/*
 * Returns SceneDefinition's serializer by delegating to its Companion object's serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion9 {
   public final KSerializer<SceneDefinition> serializer() {
      return SceneDefinition.Companion.serializer();
   }
}
