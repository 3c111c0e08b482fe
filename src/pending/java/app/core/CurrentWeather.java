/*
 * Serializable kotlinx wrapper for a single int weatherCode with value equality. Its only
 * constructor takes a seen-field bit mask and rejects input whose mask lacks bit 0. The static
 * Companion is a ModelCompanion7b.
 */
package app.core;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CurrentWeather {
   public static final ModelCompanion7b Companion = new ModelCompanion7b();
   public final int weatherCode;

   public CurrentWeather(int seenMask, int weatherCode) {
      // seenMask 0 or 2 fails the bit-0 test and throws a missing-field error; 1 or 3 passes.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, CurrentWeatherSerializer.INSTANCE.getDescriptor());
      }

      this.weatherCode = weatherCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurrentWeather)) {
         return false;
      } else {
         CurrentWeather current = (CurrentWeather)other;
         return this.weatherCode == current.weatherCode;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.weatherCode);
   }

   @Override
   public final String toString() {
      var builder = new StringBuilder();
      // Prints under the label Current, not CurrentWeather.
      builder.append("Current(weatherCode=");
      builder.append(this.weatherCode);
      builder.append(')');
      return builder.toString();
   }
}
