package ripple;

import app.render.i1_2;
import app.render.w_2;

public abstract class RippleDefaults {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final i1_2 defaultSpec = new i1_2(
            15,
            0,
            w_2.c
    );
}
