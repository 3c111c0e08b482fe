/*
 * Returns whatever serializer CurrentWeather.Companion.serializer() yields for CurrentWeather.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion7b {
   public final KSerializer<CurrentWeather> serializer() {
      return CurrentWeather.Companion.serializer();
   }
}
