/*
 * Fixed list of four frame file names, built once through ec_2.h: three walk frames ordered 2, 1,
 * 0, then one stand frame.
 */
package app.focus;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2;

import java.util.List;

/**
 * 主角素材使用的帧名列表。
 */
public abstract class SpriteFrameNames {
    public static final List frameNames = ec_2.h(new String[]{
            "walk1_2.png",
            "walk1_1.png",
            "walk1_0.png",
            "stand1_0.png"
    });
}
