/*
 * Holds a clock and a map of retry settings per priority, and computes retry delays from them.
 * Equality, hash and text form all come from those two fields.
 */
package transport.scheduling;

import java.util.HashMap;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

public final class SchedulerConfig {
  public final Clock clock;
  public final HashMap values;

  public SchedulerConfig(Clock monotonicClock, HashMap schedulerConfigs) {
    this.clock = monotonicClock;
    this.values = schedulerConfigs;
  }

  // Exponential backoff: at least the time left until minTimestamp, at most the configured maximum delay.
  public final long delayFor(Priority priority, long minTimestamp, int attempt) {
    long baseDelay = minTimestamp - clock.getTime();
    // The priority must have an entry in values; a missing one leaves billingFlow null, and
    // reading delta on the next line throws.
    AccountLocalState billingFlow = (AccountLocalState) values.get(priority);
    long retryInterval = billingFlow.delta;
    int exponent = attempt - 1;

    long logBase = retryInterval > 1 ? retryInterval : 2;

    // With an interval of 30000 at attempt 2, log(10000) / log(30000) is about 0.89, which is
    // raised to 1, so the delay is 3 * 30000 = 90000 before the clamps. With an interval of 1 at
    // attempt 3, the base becomes 2, the factor log(10000) / log(4) is about 6.64, and 9 * 1 *
    // 6.64 truncates to 59.
    double steppedFactor = Math.max(1, Math.log(10000) / Math.log(logBase * exponent));

    long maxWait = Math.max((long) (Math.pow(3, exponent) * retryInterval * steppedFactor), baseDelay);
    return Math.min(maxWait, billingFlow.maxAllowedDelay);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof SchedulerConfig) {
      SchedulerConfig other = (SchedulerConfig) obj;
      if (clock.equals(other.clock) && values.equals(other.values)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
   return (clock.hashCode() ^ 1_000_003) * 1_000_003 ^ values.hashCode();
  }

  @Override
  public final String toString() {
    String clockString = clock.toString();
    String valuesString = values.toString();
    return "SchedulerConfig{clock=" + clockString + ", values=" + valuesString + "}";
  }
}
