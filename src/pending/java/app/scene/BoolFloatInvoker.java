/*
 * Packs one call to SceneContainer.sceneWithContent into a two-argument Kotlin function. The
 * constructor captures every argument. invoke takes the Composer from its first argument, ignores
 * the second, and forwards the captured values in the same order. changed is ORed with 1 and
 * passed through updateChangedFlags, while changedBits goes through unchanged.
 */
package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class BoolFloatInvoker
    implements kotlin.jvm.functions.Function2 {

  public final SceneEnvironmentState style;
  public final Modifier modifier;
  public final boolean enabled;
  public final boolean checked;
  public final float width;
  public final float height;
  public final float radius;
  public final ComposableLambda shape;
  public final int changed;
  public final int changedBits;

  @Override
  public final Object invoke(
      Object obj,
      Object obj2) {
    // The cast throws a ClassCastException if the first argument is not a Composer.
    final Composer composer = (Composer) obj;
    SceneContainer.sceneWithContent(
        style,
        modifier,
        enabled,
        checked,
        width,
        height,
        radius,
        shape,
        composer,
        ComposerUtils.updateChangedFlags(changed | 1),
        changedBits);
    return Unit.INSTANCE;
  }

  public BoolFloatInvoker(
      SceneEnvironmentState sceneEnvironmentState,
      Modifier modifier,
      boolean enabled,
      boolean checked,
      float width,
      float height,
      float radius,
      ComposableLambda shape,
      int changed,
      int changedBits) {
    this.style = sceneEnvironmentState;
    this.modifier = modifier;
    this.enabled = enabled;
    this.checked = checked;
    this.width = width;
    this.height = height;
    this.radius = radius;
    this.shape = shape;
    this.changed = changed;
    this.changedBits = changedBits;
  }

}
