/*
 * Immutable holder for a Bitmap, its frame count, its per-frame pixel size and a list of per-frame
 * delays, with value equality over all five fields. The constructor stores the Bitmap and the
 * delay list by reference. Later changes to that list therefore alter what equals, hashCode and
 * toString see.
 */
package app.core;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class BattleSpriteSheet {
   public final Bitmap bitmap;
   /**
    * Raw ArrayList, so element types are unchecked; equals compares it element by element through
    * ArrayList.equals.
    */
   public final ArrayList delaysMillis;
   public final int frameHeightPx;
   public final int frameWidthPx;
   public final int frames;

   public BattleSpriteSheet(Bitmap bitmap, int frames, int frameWidthPx, int frameHeightPx, ArrayList delaysMillis) {
      this.bitmap = bitmap;
      this.frames = frames;
      this.frameWidthPx = frameWidthPx;
      this.frameHeightPx = frameHeightPx;
      this.delaysMillis = delaysMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BattleSpriteSheet)) {
         return false;
      } else {
         BattleSpriteSheet sheet = (BattleSpriteSheet)other;
         // bitmap and delaysMillis are dereferenced here and in hashCode, so both must be
         // non-null.
         if (!this.bitmap.equals(sheet.bitmap)) {
            return false;
         } else if (this.frames != sheet.frames) {
            return false;
         } else if (this.frameWidthPx != sheet.frameWidthPx) {
            return false;
         } else if (this.frameHeightPx != sheet.frameHeightPx) {
            return false;
         } else {
            return this.delaysMillis.equals(sheet.delaysMillis);
         }
      }
   }

   @Override
   public final int hashCode() {
      return (((this.bitmap.hashCode() * 31 + this.frames) * 31 + this.frameWidthPx) * 31 + this.frameHeightPx) * 31 + this.delaysMillis.hashCode();
   }

   @Override
   public final String toString() {
      var builder = new StringBuilder();
      builder.append("BattleSpriteSheet(bitmap=");
      builder.append(this.bitmap);
      builder.append(", frames=");
      builder.append(this.frames);
      // Prints frameWidthPx and frameHeightPx under the labels cellWidth and cellHeight.
      builder.append(", cellWidth=");
      builder.append(this.frameWidthPx);
      builder.append(", cellHeight=");
      builder.append(this.frameHeightPx);
      builder.append(", delaysMillis=");
      builder.append(this.delaysMillis);
      builder.append(')');
      return builder.toString();
   }
}
