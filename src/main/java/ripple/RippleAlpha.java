/*
 * Stateless holder of four fixed ripple alphas: every instance equals every other, and the hash is
 * built from the same constants, so all instances also hash alike.
 */
package ripple;

import app.util.FloatMath;

public final class RippleAlpha {
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RippleAlpha)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(0.16f) * 31;
        result = FloatMath.mixFloat(0.1f, result, 31);
        result = FloatMath.mixFloat(0.08f, result, 31);
        return Float.hashCode(0.1f) + result;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, " +
                "hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
