// Stand-in for the unidentified class R8 put under play_billing.o1_2 (no public class with this shape was found): the one member the app's merged Runnable calls, as an interface its owner can implement.
package com.google.android.gms.internal.play_billing;

public interface o1_2 {
    /** Takes the int the task carries. */
    void u(int value);
}
