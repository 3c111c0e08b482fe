/*
 * Returns BuddySwitchStatus's serializer by delegating to its Companion object's serializer().
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion0b {
   public final KSerializer<BuddySwitchStatus> serializer() {
      return BuddySwitchStatus.Companion.serializer();
   }
}
