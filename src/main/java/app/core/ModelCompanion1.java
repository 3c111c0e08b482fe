/*
 * Returns MatchErrorBody's serializer by delegating to its Companion object's serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion1 {
   public final KSerializer<MatchErrorBody> serializer() {
      return MatchErrorBody.Companion.serializer();
   }
}
