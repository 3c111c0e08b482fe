/*
 * Returns the shared AccountDetachmentParamsSerializer.INSTANCE as AccountDetachmentParams's
 * kotlinx serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanionF {
   public final KSerializer<AccountDetachmentParams> serializer() {
      return AccountDetachmentParamsSerializer.INSTANCE;
   }
}
