/*
 * Two effect specs, each written in WzEffectSpec constructor order: asset name, frame count, cell
 * width and height, anchor x and y, and frame delay in ms.
 */
package app.focus;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2;

import java.util.List;

/**
 * WZ 特效目录。
 *
 * 集中维护各特效素材的帧数、网格尺寸、锚点与帧间隔。
 */
public abstract class WzEffectCatalog {
    public static final List specs = ec_2.h(new WzEffectSpec[]{
            new WzEffectSpec("fx-arcana-wind-wz.b64", 12, 199, 93, 95, 82, 90L),
            new WzEffectSpec("fx-drop-wz.b64", 6, 192, 169, 93, 159, 120L)
    });
}
