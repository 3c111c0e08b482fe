/*
 * Immutable value of four ints (y, width, height, frames) with value equality: two instances are
 * equal only when all four fields match, and hashCode mixes the same four fields.
 */
package app.core;

public final class AtlasStanceMeta {
   public final int frames;
   public final int height;
   public final int width;
   public final int y;

   public AtlasStanceMeta(int y, int width, int height, int frames) {
      this.y = y;
      this.width = width;
      this.height = height;
      this.frames = frames;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AtlasStanceMeta)) {
         return false;
      } else {
         AtlasStanceMeta meta = (AtlasStanceMeta)other;
         if (this.y != meta.y) {
            return false;
         } else if (this.width != meta.width) {
            return false;
         } else if (this.height != meta.height) {
            return false;
         } else {
            return this.frames == meta.frames;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order y, width, height, frames with multiplier 31, so y=0,
      // width=1, height=2, frames=3 gives ((0*31+1)*31+2)*31+3 = 1026.
      return ((Integer.hashCode(this.y) * 31 + this.width) * 31 + this.height) * 31 + this.frames;
   }

   @Override
   public final String toString() {
      var builder = new StringBuilder();
      builder.append("AtlasStanceMeta(y=");
      builder.append(this.y);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", frames=");
      builder.append(this.frames);
      builder.append(')');
      return builder.toString();
   }
}
