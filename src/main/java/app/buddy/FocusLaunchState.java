/*
 * Immutable pair of a FocusStage and a flag that tells whether the scene is covered, compared
 * field by field.
 */
package app.buddy;

public final class FocusLaunchState {
    public final FocusStage stage;
    public final boolean sceneCovered;

    public FocusLaunchState(FocusStage stage, boolean sceneCovered) {
        this.stage = stage;
        this.sceneCovered = sceneCovered;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FocusLaunchState) {
                FocusLaunchState state = (FocusLaunchState) other;
                // stage is compared with ==, that is, by reference.
                if (this.stage == state.stage && this.sceneCovered == state.sceneCovered) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Calls stage.hashCode(), so a null stage throws NullPointerException here even though
        // equals accepts it.
        return this.stage.hashCode() * 31 + Boolean.hashCode(this.sceneCovered);
    }

    public String toString() {
        return "FocusLaunchState(stage=" + this.stage + ", sceneCovered=" + this.sceneCovered + ")";
    }
}
