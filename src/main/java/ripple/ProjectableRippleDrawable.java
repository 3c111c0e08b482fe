/*
 * RippleDrawable whose projection flag is set only while an unbounded instance computes its dirty
 * bounds.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import app.graphics.t_2;

public final class ProjectableRippleDrawable extends RippleDrawable {
    public t_2 projector;
    public final boolean bounded;
    public boolean projected;

    public ProjectableRippleDrawable(boolean bounded) {
        // A white ColorDrawable mask is supplied only when the ripple is bounded; unbounded
        // ripples get no mask.
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public boolean isProjected() {
        return projected;
    }

    @Override
    public Rect getDirtyBounds() {
        if (!bounded) {
            projected = true;
        }
        Rect r = super.getDirtyBounds();
        // projected is cleared after the super call, so isProjected answers true only for calls
        // made during that computation.
        projected = false;
        return r;
    }
}
