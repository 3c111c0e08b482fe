/*
 * Returns SceneBody's serializer by delegating to its Companion object's serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion1c {
   public final KSerializer<SceneBody> serializer() {
      return SceneBody.Companion.serializer();
   }
}
