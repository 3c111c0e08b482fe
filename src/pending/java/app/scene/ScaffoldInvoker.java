/*
 * Makes the same sceneWithContent call as BoolFloatInvoker, but with the fourth argument fixed to
 * true, so only one boolean is captured. The three floats take the positions that BoolFloatInvoker
 * fills with width, height and radius. colorSet sits where BoolFloatInvoker passes its changed
 * value: it is ORed with 1 and run through updateChangedFlags. changedBits is forwarded as is, and
 * invoke ignores its second argument.
 */
package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ScaffoldInvoker
    implements kotlin.jvm.functions.Function2 {

  public final SceneEnvironmentState style;

  public final Modifier modifier;

  public final boolean enabled;

  public final float horizontalPadding;

  public final float verticalPadding;

  public final float elevation;

  public final ComposableLambda shape;

  public final int colorSet;

  public final int changedBits;

  @Override
  public final Object invoke(
      Object obj,
      Object obj2) {
    final Composer composer = (Composer) obj;
    SceneContainer.sceneWithContent(
        style,
        modifier,
        enabled,
        true,
        horizontalPadding,
        verticalPadding,
        elevation,
        shape,
        composer,
        ComposerUtils.updateChangedFlags(colorSet | 1),
        changedBits);
    return Unit.INSTANCE;
  }

  public ScaffoldInvoker(
      SceneEnvironmentState sceneEnvironmentState2,
      Modifier modifier2,
      boolean z2,
      float f2,
      float f3,
      float f4,
      ComposableLambda composableLambdaShape,
      int colorSet,
      int changedBits) {
this.style = sceneEnvironmentState2;
    this.modifier = modifier2;
    this.enabled = z2;
    this.horizontalPadding = f2;
    this.verticalPadding = f3;
    this.elevation = f4;
    this.shape = composableLambdaShape;
    this.colorSet = colorSet;
    this.changedBits = changedBits;
  }

}
