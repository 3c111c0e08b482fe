/*
 * Two states are equal only when both the base time and the running flag match, and hashCode is 31
 * times the base's hash plus the flag's hash, consistent with equals.
 */
package app.focus;

/**
 * 专注计时器的展示模型。
 *
 * 只保存基准时间点与运行状态。
 */
public final class FocusClockState {
    public final long baseElapsedRealtimeMillis;
    public final boolean running;

    public FocusClockState(long baseElapsedRealtimeMillis, boolean running) {
        this.baseElapsedRealtimeMillis = baseElapsedRealtimeMillis;
        this.running = running;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FocusClockState)) return false;
        FocusClockState focusChronometerPresentation = (FocusClockState) o;
        if (this.baseElapsedRealtimeMillis != focusChronometerPresentation.baseElapsedRealtimeMillis) {
            return false;
        }
        return this.running == focusChronometerPresentation.running;
    }

    @Override
    public final int hashCode() {
        // Example: base 1000 with running true gives 31*1000 + 1231 = 32231.
        return Boolean.hashCode(this.running) + (Long.hashCode(this.baseElapsedRealtimeMillis) * 31);
    }

    @Override
    public final String toString() {
        return "FocusChronometerPresentation(baseElapsedRealtimeMillis=" + this.baseElapsedRealtimeMillis + ", running=" + this.running + ")";
    }
}
