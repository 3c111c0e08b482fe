/*
 * Immutable running total of samples, kept as a double sum and a long count, whose getAverage
 * yields their mean, or null when there are none.
 */
package app.core;

import app.lifecycle.MathUtils;

public final class StoredSuperQuality {
   public final long sampleCount;
   public final double sum;

   /**
    * Starts empty, so getAverage returns null until a non-empty instance is built.
    */
   public StoredSuperQuality() {
      this(0.0D, 0L);
   }

   public final Double getAverage() {
      // A zero or negative count returns null, which also keeps the division from running on a
      // zero count.
      if (this.sampleCount > 0L) {
         // A sum of 3.0 over 4 samples gives 0.75, which MathUtils.clampDouble then bounds to
         // 0..1.
         return MathUtils.clampDouble(this.sum / (double)this.sampleCount, 0.0D, 1.0D);
      }
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StoredSuperQuality)) {
         return false;
      } else {
         StoredSuperQuality quality = (StoredSuperQuality)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
         if (Double.compare(this.sum, quality.sum) != 0) {
            return false;
         } else {
            return this.sampleCount == quality.sampleCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.sum) * 31 + Long.hashCode(this.sampleCount);
   }

   @Override
   public final String toString() {
      return "StoredSuperQuality(sum=" + this.sum + ", sampleCount=" + this.sampleCount + ")";
   }

   public StoredSuperQuality(double sum, long sampleCount) {
      this.sum = sum;
      this.sampleCount = sampleCount;
   }
}
