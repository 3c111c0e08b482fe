/*
 * Wraps one of six composable calls as a two-argument Kotlin function, so it can be passed where a
 * content lambda taking a Composer and change flags is expected. Each instance captures two ints,
 * a Modifier and a kind. invoke casts its first argument to Composer, ignores the second and
 * dispatches on kind. The two constructors order their parameters differently, and the second one
 * discards its changed argument.
 */
package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import app.ui2.AvatarScreensKt;
import app.ui2.ScreensKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class IntInvoker
    implements kotlin.jvm.functions.Function2 {

  public final int kind;

  public final Modifier modifier;

  public final int index;

  public final int count;


  public IntInvoker(
      int index,
      int count,
      int kind,
      Modifier modifier) {
    this.kind = kind;
    this.modifier = modifier;
    this.index = index;
    this.count = count;
  }

  @Override
  public final Object invoke(
      Object obj,
      Object obj2) {
    // kind selects which composable this lambda calls
    switch (kind) {
      case 0:
        // Kinds 0 and 2 pass index through updateChangedFlags, with its low bit forced on, as the
        // flag argument rather than as data.
        PixelComponentsKt.PixelDivider(
            ComposerUtils.updateChangedFlags(index | 1),
            count,
            modifier,
            (Composer) obj);
        break;
      case 1:
        PixelComponentsKt.PixelRatioBar(
            index,
            count,
            modifier,
            (Composer) obj,
            ComposerUtils.updateChangedFlags(1));
        break;
      case 2:
        PixelComponentsKt.PixelInfoBar(
            ComposerUtils.updateChangedFlags(index | 1),
            count,
            modifier,
            (Composer) obj);
        break;
      case 3:
        // Kinds 3 and above ignore the captured fields for flags and always pass
        // updateChangedFlags(385).
        AvatarScreensKt.ProgressBar(
            index,
            count,
            modifier,
            (Composer) obj,
            ComposerUtils.updateChangedFlags(385));
        break;
      case 4:
        ScreensKt.statusLabel(
            index,
            count,
            modifier,
            (Composer) obj,
            ComposerUtils.updateChangedFlags(385));
        break;
      // Every kind other than 0 to 4, negatives included, reaches scoreBadge.
      default:
        ScreensKt.scoreBadge(
            index,
            count,
            modifier,
            (Composer) obj,
            ComposerUtils.updateChangedFlags(385));
        break;
    }
    return Unit.INSTANCE;
  }

  public IntInvoker(
      int index,
      int count,
      Modifier modifier,
      int changed,
      int kind) {
    this.kind = kind;
    this.index = index;
    this.count = count;
    this.modifier = modifier;
  }
}
