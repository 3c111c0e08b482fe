package app.scene;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import app.ui2.DetentSheetContent;
import app.ui2.ScreensKt;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;
import androidx.compose.ui.Modifier;
// Left out: foundation.ItemList, foundation.ItemSource, config.ScreenConfig are not identifiable (see README)
//import foundation.ItemList;
//import foundation.ItemSource;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
//import config.ScreenConfig;

/**
 * The six Object fields are shared slots whose meaning depends on kind. Each constructor fills
 * them in its own order, and the casts in invoke must match that order exactly.
 */
public final class ContentLambda
    implements Function2 {

  public final int kind;
  public final Object controller;
  public final Object content;
  public final Object title;
  public final Object label;
  public final Object items;
  public final Object entries;
  public final int changed;
  public final int changedBits;

  @Override
  public final Object invoke(
      Object obj,
      Object obj2) {
    switch (kind) {
      case 0:
        final Function0 action = (Function0) controller;
        final ComposableLambda content = (ComposableLambda) items;
        final Modifier modifier = (Modifier) title;
        final Function2 headerContent = (Function2) this.content;
        final Function2 bodyContent = (Function2) label;
        final Function2 footerContent = (Function2) entries;
        final Composer composer = (Composer) obj;
        PixelComponentsKt.PixelAlertDialog(
            action,
            content,
            modifier,
            headerContent,
            bodyContent,
            footerContent,
            composer,
            ComposerUtils.updateChangedFlags(changed | 1),
            changedBits);
        break;
      case 1:
        // Kind 1 reuses items for the TextStyle and content for the ItemList, unlike kind 0, where
        // items holds the content lambda.
        // Left out: config.ScreenConfig, foundation.ItemList, foundation.ItemSource, ScreensKt.themedSection are not identifiable (see README)
//        ScreenConfig config = (ScreenConfig) controller;
//        Modifier modifier2 = (Modifier) title;
//        TextStyle textStyle = (TextStyle) items;
//        ItemList itemList = (ItemList) this.content;
//        ItemSource itemSource = (ItemSource) label;
//        Function1 entryAction = (Function1) entries;
//        Composer composer2 = (Composer) obj;
//        ScreensKt.themedSection(config, modifier2, textStyle, itemList, itemSource, entryAction, composer2, ComposerUtils.updateChangedFlags(changed | 1), changedBits);
        break;
      // Only this branch reads obj2. It must be a boxed Integer, because a null throws
      // NullPointerException on unboxing.
      default:
        Function0 actionCallback = (Function0) controller;
        List list = (List) items;
        String str = (String) title;
        Function1 function1 = (Function1) this.content;
        String str2 = (String) label;
        List list2 = (List) entries;
        Composer composer3 = (Composer) obj;
        int i = ((Integer) obj2);
        // Only recompose the sheet when the composer is not skipping this group
        if (composer3.shouldExecute((i & 3) != 2, i & 1)) {
          PixelComponentsKt.PixelStatusBarEffect(0.0F, composer3, 6);
          // changed and changedBits are not flags for this call. They go into DetentSheetContent
          // along with the strings, lists and callbacks. The sheet body is wrapped in
          // composableLambda under a fixed key so it keeps one identity across recompositions.
          PixelComponentsKt.PixelDismissOverlay(actionCallback, null, ComposableLambdas.composableLambda(-1453483356, new DetentSheetContent(changed, changedBits, str, str2, list, list2, actionCallback, function1), composer3), composer3, 3120, 4);
        } else {
          composer3.skipToGroupEnd();
        }
        // This returns early, so the shared return below is reached only by kinds 0 and 1.
        return Unit.INSTANCE;
    }
    return Unit.INSTANCE;
  }

  public ContentLambda(
      Function0 actionCallback,
      ComposableLambda composableLambda,
      Modifier modifier,
      Function2 function2,
      Function2 function22,
      Function2 function23,
      int changed,
      int changedBits) {
    this.kind = 0;
    this.controller = actionCallback;
    this.items = composableLambda;
    this.title = modifier;
    this.content = function2;
    this.label = function22;
    this.entries = function23;
    this.changed = changed;
    this.changedBits = changedBits;
  }

  // Left out: config.ScreenConfig, foundation.ItemList, foundation.ItemSource are not identifiable (see README)
//  public ContentLambda(
//      ScreenConfig screenConfig,
//      Modifier modifier,
//      TextStyle textStyle,
//      ItemList itemList,
//      ItemSource itemSource,
//      Function1 function1,
//      int changed,
//      int changedBits) {
//    this.kind = 1;
//    this.controller = screenConfig;
//    this.title = modifier;
//    this.items = textStyle;
//    this.content = itemList;
//    this.label = itemSource;
//    this.entries = function1;
//    this.changed = changed;
//    this.changedBits = changedBits;
//  }

  /**
   * The parameter order differs from the fields: controller gets the callback, content the
   * Function1, and items and entries the two lists.
   */
  public ContentLambda(
      int changed,
      int changedBits,
      String str,
      String str2,
      List list,
      List list2,
      Function0 actionCallback,
      Function1 function1) {
    this.kind = 2;
    this.controller = actionCallback;
    this.changed = changed;
    this.items = list;
    this.changedBits = changedBits;
    this.title = str;
    this.content = function1;
    this.label = str2;
    this.entries = list2;
  }

}
