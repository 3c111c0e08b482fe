/*
 * Shared tween spec lasting 15 ms with no delay, eased by w_2.c.
 */
package ripple;

import androidx.compose.animation.core.TweenSpec;
import app.render.w_2;

public abstract class RippleDefaults {
    public static final TweenSpec defaultSpec = new TweenSpec(
            15,
            0,
            w_2.c
    );
}
