// Stand-in for transport-runtime's SchedulerConfig.ConfigValue (an AutoValue with getDelta/getMaxAllowedDelay/getFlags) as the app's copy of SchedulerConfig reads it, under the name that copy gives it.
package transport.scheduling;

import java.util.Collections;
import java.util.Set;

public final class AccountLocalState {
    /** The base retry interval in ms. */
    public final long delta;
    /** The longest delay allowed in ms. */
    public final long maxAllowedDelay;
    /** The job constraints (network, idle, charging). */
    public final Set<Object> flags;

    public AccountLocalState(long delta, long maxAllowedDelay, Set<Object> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags == null ? Collections.emptySet() : flags;
    }

    @Override
    public String toString() {
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
