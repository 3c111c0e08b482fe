/*
 * Shares one Set of eight Integer day counts, from 3 to 365, filled when the class loads; lookups
 * need Integer keys, because a Long never equals them.
 */
package app.model;

import java.util.Set;

public abstract class StreakMilestones {
    public static final Set streakMilestones;
    static {
        streakMilestones = fd.p_2.K(new Integer[]{Integer.valueOf(3),
            Integer.valueOf(7), Integer.valueOf(14), Integer.valueOf(30),
            Integer.valueOf(50), Integer.valueOf(100), Integer.valueOf(200),
            Integer.valueOf(365)});
    }
}
