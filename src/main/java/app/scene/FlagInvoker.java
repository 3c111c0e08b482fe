package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import app.ui2.OutfitScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * kind 0 draws the scene overlay, and every other value draws the outfit navigation button. Both
 * calls get the same arguments in the same order.
 */
public final class FlagInvoker
    implements Function2 {

  public final int kind;
  public final int count;
  public final Function0 handler;
  public final boolean enabled;

public FlagInvoker(
      int count,
      boolean enabled,
      Function0 handler,
      int changed,
      int kind) {
    this.kind = kind;
    this.count = count;
    this.handler = handler;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(
      Object obj,
      Object obj2) {
    switch (kind) {
      case 0:
        // The composer is invoke's first argument, and the second argument is ignored. The flags
        // passed are always updateChangedFlags(1), whatever was captured.
        // Left out: SceneOverlay.drawOverlay(int, int, Composer, Function0, boolean) are not identifiable (see README)
//        SceneOverlay.drawOverlay(
//            count,
//            ComposerUtils.updateChangedFlags(1),
//            (Composer) obj,
//            handler,
//            enabled);
        break;
      default:
        OutfitScreenKt.navigationButton(
            count,
            ComposerUtils.updateChangedFlags(1),
            (Composer) obj,
            handler,
            enabled);
        break;
    }
    return Unit.INSTANCE;
  }
}
