/*
 * Builds an int table once, at class load, sized to BattlePhase.values(). Slots 1, 3, 4 and 2 hold
 * 1, 2, 3 and 4, and every other slot stays 0.
 */
package app.ui2;

public abstract class StateMapHolder {
    public static final int[] $SwitchMap$ui$ScreenState;

    // Maps ScreenState ordinals to switch case numbers.
    static {
        int[] ordinals = new int[BattlePhase.values().length];
        // Each write has its own try that catches NoSuchFieldError. A failed BattlePhase.IDLE
        // lookup leaves only that slot at 0, and the other writes still run.
        try {
            BattlePhase state = BattlePhase.IDLE;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BattlePhase state = BattlePhase.IDLE;
            ordinals[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BattlePhase state = BattlePhase.IDLE;
            ordinals[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BattlePhase state = BattlePhase.IDLE;
            ordinals[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$ScreenState = ordinals;
    }
}
