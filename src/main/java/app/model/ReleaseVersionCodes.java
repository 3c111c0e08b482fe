/*
 * Holds one fixed, shared List of six release version codes in ascending order, built once when
 * the class loads.
 */
package app.model;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2;

import java.util.List;

public abstract class ReleaseVersionCodes {
    public static final List versionCodes = ec_2.h(new Integer[]{
        Integer.valueOf(3010074),
        Integer.valueOf(3010152),
        Integer.valueOf(3010194),
        Integer.valueOf(3010945),
        Integer.valueOf(3012007),
        Integer.valueOf(3013002)
    });
}
