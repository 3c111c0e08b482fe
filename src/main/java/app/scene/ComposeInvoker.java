package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
// Left out: graphics.AnimationAsset, preview.ItemIcon, preview.PreviewRenderer are not identifiable (see README)
//import graphics.AnimationAsset;
import app.ui2.InboxScreenKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
//import preview.ItemIcon;
//import preview.PreviewRenderer;

/**
 * One Function2 that stands in for five composable calls. kind picks which one, and first, second
 * and third hold that call's arguments in the slot order its constructor sets. invoke takes the
 * Composer as its first argument. Only the default branch uses the second argument, and only as a
 * captured value.
 */
public final class ComposeInvoker
    implements Function2 {

  public final int kind;

  public final Object first;

  public final Object second;

  public final Object third;

  public final int flags;

  public final int changedBits;

  @Override
  public final Object invoke(
      Object obj,
      Object obj2) {
    // kind selects which composable this lambda calls
    switch (kind) {
      case 0: {
        final Modifier modifier = (Modifier) first;
        final Function0 action = (Function0) second;
        final ComposableLambda content = (ComposableLambda) third;
        final Composer composer = (Composer) obj;
        // flags gets its low bit set before updateChangedFlags, and changedBits is passed on
        // unchanged. Cases 1 to 3 follow the same rule.
        PixelComponentsKt.PixelDismissOverlay(
            action,
            modifier,
            content,
            composer,
            ComposerUtils.updateChangedFlags(flags | 1),
            changedBits);
        break;
      }
      case 1: {
        final Modifier modifier2 = (Modifier) first;
        TextStyle textStyle = (TextStyle) second;
        ComposableLambda composableLambda = (ComposableLambda) third;
        Composer composer2 = (Composer) obj;
        PixelComponentsKt.PixelToast(modifier2, textStyle, composableLambda, composer2, ComposerUtils.updateChangedFlags(flags | 1), changedBits);
        break;
      }
      // Kinds 0 and 2 come only from the six-argument constructor. Its caller must pair kind with
      // matching argument types, or these casts throw ClassCastException.
      case 2: {
        Modifier modifier3 = (Modifier) first;
        String str = (String) second;
        // Left out: graphics.AnimationAsset, SceneOverlay.draw(String, Modifier, AnimationAsset) are not identifiable (see README)
//        AnimationAsset animationAsset = (AnimationAsset) third;
//        Composer composer3 = (Composer) obj;
//        SceneOverlay.draw(str, modifier3, animationAsset, composer3, ComposerUtils.updateChangedFlags(flags | 1), changedBits);
        break;
      }
      case 3: {
        // The two strings sit in first and third, and the callback sits in second, as the kind 3
        // constructor stores them. Moving a slot breaks the casts.
        final String str2 = (String) first;
        String str3 = (String) third;
        Function0 actionCallback = (Function0) second;
        Composer composer4 = (Composer) obj;
        InboxScreenKt.ShowMessageDialog(str2, str3, actionCallback, composer4, ComposerUtils.updateChangedFlags(flags | 1), changedBits);
        break;
      }
      // This also handles kind 4 and any other value. Here flags goes through as a plain argument,
      // and changedBits, not flags, gets the low bit.
      default: {
        // Left out: preview.ItemIcon, preview.PreviewRenderer are not identifiable (see README)
//        ItemIcon itemIcon = (ItemIcon) first;
//        ComposableLambda composableLambda2 = (ComposableLambda) third;
//        Composer composer5 = (Composer) obj;
//        PreviewRenderer.draw(second, flags, itemIcon, composableLambda2, composer5, ComposerUtils.updateChangedFlags(changedBits | 1));
        break;
      }
    }
    return Unit.INSTANCE;
  }

  public ComposeInvoker(
      Modifier modifier,
      TextStyle textStyle,
      ComposableLambda composableLambda,
      int flags,
      int changedBits) {
    this.kind = 1;
    this.first = modifier;
    this.second = textStyle;
    this.third = composableLambda;
    this.flags = flags;
    this.changedBits = changedBits;
  }

  /**
   * third holds the second string, not the callback, so that case 3's casts line up.
   */
  public ComposeInvoker(
      String str,
      String str2,
      Function0 actionCallback,
      int flags,
      int changedBits) {
    this.kind = 3;
    this.first = str;
    this.third = str2;
    this.second = actionCallback;
    this.flags = flags;
    this.changedBits = changedBits;
  }

  // Left out: preview.ItemIcon is not identifiable (see README)
//  public ComposeInvoker(
//      Object obj,
//      int flags,
//      ItemIcon itemIcon,
//      ComposableLambda content,
//      int changedBits) {
//    this.kind = 4;
//    this.second = obj;
//    this.flags = flags;
//    this.first = itemIcon;
//    this.third = content;
//    this.changedBits = changedBits;
//  }

  /**
   * kind is stored as given, with no check against the argument types.
   */
  public ComposeInvoker(
      Object obj,
      Modifier modifier,
      Object obj2,
      int flags,
      int changedBits,
      int kind) {
    this.kind = kind;
    this.second = obj;
    this.first = modifier;
    this.third = obj2;
    this.flags = flags;
    this.changedBits = changedBits;
  }

}
