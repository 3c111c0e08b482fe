/*
 * Immutable pairing of a Weather value with a long fetchedAtMillis timestamp, equal only when both
 * match.
 */
package app.core;

public final class CacheEntry {
   public final long fetchedAtMillis;
   public final Weather weather;

   public CacheEntry(Weather weather, long fetchedAtMillis) {
      this.weather = weather;
      this.fetchedAtMillis = fetchedAtMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CacheEntry)) {
         return false;
      } else {
         CacheEntry entry = (CacheEntry)other;
         // Weather is compared by reference with !=, not with equals.
         if (this.weather != entry.weather) {
            return false;
         } else {
            return this.fetchedAtMillis == entry.fetchedAtMillis;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls weather.hashCode(), so weather must be non-null; the long is folded in through
      // Long.hashCode.
      return this.weather.hashCode() * 31 + Long.hashCode(this.fetchedAtMillis);
   }

   @Override
   public final String toString() {
      return "CacheEntry(weather=" + this.weather + ", fetchedAtMillis=" + this.fetchedAtMillis + ")";
   }
}
