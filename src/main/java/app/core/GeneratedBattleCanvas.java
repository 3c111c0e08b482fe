/*
 * Serializable kotlinx pair of width and height ints with value equality, whose static Companion
 * hands out GeneratedBattleCanvasSerializer. One constructor takes the two ints directly. The
 * other also takes a seen-field bit mask and rejects input that lacks either field.
 */
package app.core;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GeneratedBattleCanvas {
   public static final ModelCompanion8b Companion = new ModelCompanion8b();
   public final int height;
   public final int width;

   public GeneratedBattleCanvas(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public GeneratedBattleCanvas(int seenMask, int width, int height) {
      // Both low bits must be set, one per field: seenMask 1 gives 1&3 = 1, not 3, and throws a
      // missing-field error, while 3 or 7 pass.
      if (3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, GeneratedBattleCanvasSerializer.INSTANCE.getDescriptor());
      }

      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GeneratedBattleCanvas)) {
         return false;
      } else {
         GeneratedBattleCanvas canvas = (GeneratedBattleCanvas)other;
         if (this.width != canvas.width) {
            return false;
         } else {
            return this.height == canvas.height;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so width 2 and height 3 hash to 2*31+3 = 65.
      return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
   }

   @Override
   public final String toString() {
      var builder = new StringBuilder();
      builder.append("GeneratedBattleCanvas(width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(')');
      return builder.toString();
   }
}
