package app.ui.pixel;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
// import app.closures.CompositionValue;
import androidx.compose.runtime.internal.ComposableLambda;
// import app.config.Config;
// import app.config.Renderer;
// import app.engine.Engine;
// import app.engine.Options;
// import app.engine.Request;
// import app.engine.Store;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
// import app.info.Topic;
import kotlin.Function;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
// import app.layout.ModifierState;
// import app.loader.Loader;
// import app.loader.LoaderHost;
// import app.loader.LoaderSpec;
import app.model.DailyStats;
import app.panel.PanelSpec;
import app.reward.ui.ContentRenderer;
import app.scene.PixelComponentsKt;
import app.scene.SceneOverlay;
import app.scene.SceneState;
import app.scene.PixelInfoTopic;
// import app.scene.TabItemSpec;
// import app.scene.TopicRow;
// import app.source.DataSource;
// import app.suspend.SuspendHolder;
// import app.suspend.SuspendRunner;
import app.ui.composeui.ComposeContext;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import app.ui2.FocusOverlayKt;
import app.ui2.HomeScreenKt;
import app.ui2.ScreensKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.kf_2;
// import com.google.android.gms.internal.mlkit_vision_face_bundled.vd_2;
import java.util.List;

/**
 * Re-invokes a captured composable call; the type selects which call is made.
 */
public final class DispatchFunction implements Function2 {
    /**
     * Changed bits captured at construction. Most cases set bit 0 and pass them through
     * ComposerUtils.updateChangedFlags. Cases 7, 13 and 16 pass them as a separate trailing
     * argument instead.
     */
    public final int flags;
    /**
     * Types 0 to 17 each have a case below. Any other value falls through to the LoaderHost call
     * at the end.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The extra argument is not stored, and third is kept only as an Object.
     */
    public DispatchFunction(Object first, Object second, Function third, int extra, int flags, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public DispatchFunction(Object first, Object second, Object third, int flags, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    // Left out: LoaderSpec is not identifiable (see README)
    /**
     * Fixes type 17. The parameter order differs from the other constructors: flags comes before
     * third. Extra is not stored.
     */
//  public DispatchFunction(LoaderSpec loaderSpec, Object second, int flags, Object third, int extra) {
//      this.type = 17;
//      this.first = loaderSpec;
//      this.second = second;
//      this.flags = flags;
//      this.third = third;
//  }

    /**
     * Expects a Composer and a non-null Number. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.type) {
            // Left out: ArrayRenderer is not identifiable (see README)
//          case 0: {
//              ArrayRenderer arrayRenderer = (ArrayRenderer)this.first;
//              Object[] objects = (Object[])this.second;
//              Function1 function1 = (Function1)this.third;
//              Composer composer = (Composer)object;
//              ((Number)object2).getClass();
//              // The Number argument is only cast and null-checked; its value is never used, so
//              // the changed bits always come from the stored flags. Bit 0 is set before
//              // conversion, so for example stored flags 6 become 7.
//              arrayRenderer.render(objects, function1, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
//              return Unit.INSTANCE;
//          }
            // Left out: CompositionValue, vd_2 are not identifiable (see README)
//          case 4: {
//              Modifier modifier = (Modifier)this.first;
//              CompositionValue compositionValue = (CompositionValue)this.second;
//              ComposableLambda lambda = (ComposableLambda)this.third;
//              Composer composer = (Composer)object;
//              ((Number)object2).getClass();
//              vd_2.a(modifier, compositionValue, lambda, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
//              return Unit.INSTANCE;
//          }
            case 13: {
                String string = (String)this.first;
                Modifier modifier = (Modifier)this.second;
                ComposableLambda lambda = (ComposableLambda)this.third;
                Composer composer = (Composer)object;
                ((Number)object2).getClass();
                // Unlike most cases, the changed value here is the fixed 385 and the stored flags
                // go in the last argument. 385 is 0x181, which still has bit 0 set.
                ScreensKt.titledSection(string, modifier, lambda, composer, ComposerUtils.updateChangedFlags(385), this.flags);
                return Unit.INSTANCE;
            }
            // Left out: DataSource is not identifiable (see README)
//          case 2: {
//              DataSource dataSource = (DataSource)this.first;
//              ComposableLambda lambda = (ComposableLambda)this.third;
//              Composer composer = (Composer)object;
//              ((Number)object2).getClass();
//              int n = ComposerUtils.updateChangedFlags(this.flags | 1);
//              // second is passed without a cast, so its type is left to DataSource.render.
//              dataSource.render(this.second, lambda, composer, n);
//              return Unit.INSTANCE;
//          }
            // Left out: TabItemSpec is not identifiable (see README)
//          case 11: {
//              TabItemSpec tabItemSpec = (TabItemSpec)this.first;
//              Modifier modifier = (Modifier)this.second;
//              ComposableLambda lambda = (ComposableLambda)this.third;
//              Composer composer = (Composer)object;
//              ((Number)object2).getClass();
//              PixelComponentsKt.PixelTabItem(tabItemSpec, modifier, lambda, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
//              return Unit.INSTANCE;
//          }
            // Left out: LoaderSpec, Loader are not identifiable (see README)
//          case 17: {
//              LoaderSpec loaderSpec = (LoaderSpec)this.first;
//              Composer composer = (Composer)object;
//              ((Number)object2).getClass();
//              // The changed value is only bit 0. The stored flags are an ordinary argument of
//              // Loader.render.
//              int n = ComposerUtils.updateChangedFlags(1);
//              Loader.render(loaderSpec, this.second, this.flags, this.third, composer, n);
//              return Unit.INSTANCE;
//          }
            case 16: {
                SceneState sceneOverlay = (SceneState)this.first;
                Modifier modifier = (Modifier)this.second;
                ComposableLambda lambda = (ComposableLambda)this.third;
                Composer composer = (Composer)object;
                ((Number)object2).getClass();
                // Same pattern as case 13, with the fixed value 391 (0x187), which also has bit 0
                // set.
                FocusOverlayKt.drawFocusPanel(sceneOverlay, modifier, lambda, composer, ComposerUtils.updateChangedFlags(391), this.flags);
                return Unit.INSTANCE;
            }
            // Left out: Config, Renderer are not identifiable (see README)
//          case 7: {
//              Modifier modifier = (Modifier)this.first;
//              Config config = (Config)this.second;
//              Function1 function1 = (Function1)this.third;
//              Composer composer = (Composer)object;
//              ((Number)object2).getClass();
//              // The changed value is only bit 0, and flags is passed as the trailing argument.
//              Renderer.renderItem(modifier, config, function1, composer, ComposerUtils.updateChangedFlags(1), this.flags);
//              return Unit.INSTANCE;
//          }
            case 1: {
                ComposableLambda lambda = (ComposableLambda)this.first;
                Composer composer = (Composer)object;
                ((Number)object2).getClass();
                // Here bit 0 is added after the conversion rather than before it, so it is set in
                // the result whatever updateChangedFlags returns for the stored flags.
                int n = ComposerUtils.updateChangedFlags(this.flags) | 1;
                lambda.invoke(this.second, this.third, composer, n);
                return Unit.INSTANCE;
            }
            // Left out: Topic, TopicRow are not identifiable (see README)
//          case 10: {
//              Topic topic = (Topic)this.first;
//              Function0 function0 = (Function0)this.second;
//              Modifier modifier = (Modifier)this.third;
//              Composer composer = (Composer)object;
//              ((Number)object2).getClass();
//              TopicRow.render(topic, function0, modifier, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
//              return Unit.INSTANCE;
//          }
            case 5: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner)this.first;
                LifecycleStartStopEffectScope stateHolder = (LifecycleStartStopEffectScope)this.second;
                Function1 function1 = (Function1)this.third;
                Composer composer = (Composer)object;
                ((Number)object2).getClass();
                kf_2.b(lifecycleOwner, stateHolder, function1, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                String string = (String)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)object;
                ((Number)object2).getClass();
                int n = ComposerUtils.updateChangedFlags(this.flags | 1);
                // first must be a List. It is cast at the call rather than in a local above.
                HomeScreenKt.StreakCard((List)this.first, string, modifier, composer, n);
                return Unit.INSTANCE;
            }
            // Left out: SuspendHolder, ModifierState, SuspendRunner are not identifiable (see README)
//          case 6: {
//              SuspendHolder suspendHolder = (SuspendHolder)this.first;
//              ModifierState modifierState = (ModifierState)this.second;
//              ComposableLambda lambda = (ComposableLambda)this.third;
//              Composer composer = (Composer)object;
//              ((Number)object2).getClass();
//              SuspendRunner.run(suspendHolder, modifierState, lambda, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
//              return Unit.INSTANCE;
//          }
            case 3: {
                PanelSpec panelSpec = (PanelSpec)this.first;
                ComposeContext composeContext = (ComposeContext)this.second;
                Function0 function0 = (Function0)this.third;
                Composer composer = (Composer)object;
                ((Number)object2).getClass();
                ContentRenderer.render(panelSpec, composeContext, function0, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                DailyStats dailyStats = (DailyStats)this.first;
                Function0 function0 = (Function0)this.second;
                PixelInfoTopic sceneState = (PixelInfoTopic)this.third;
                Composer composer = (Composer)object;
                ((Number)object2).getClass();
                HomeScreenKt.DailyProgress(dailyStats, function0, sceneState, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Left out: Options, Request, Store, Engine are not identifiable (see README)
//          case 9: {
//              Options options = (Options)this.first;
//              Request request = (Request)this.second;
//              Store store = (Store)this.third;
//              Composer composer = (Composer)object;
//              ((Number)object2).getClass();
//              Engine.execute(options, request, store, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
//              return Unit.INSTANCE;
//          }
            case 12: {
                String string = (String)this.first;
                String string2 = (String)this.second;
                Function0 function0 = (Function0)this.third;
                Composer composer = (Composer)object;
                ((Number)object2).getClass();
                ScreensKt.confirmDialog(string, string2, function0, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Left out: Config, Renderer are not identifiable (see README)
//          case 8: {
//              Config config = (Config)this.first;
//              Modifier modifier = (Modifier)this.second;
//              ComposableLambda lambda = (ComposableLambda)this.third;
//              Composer composer = (Composer)object;
//              ((Number)object2).getClass();
//              Renderer.render(config, modifier, lambda, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
//              return Unit.INSTANCE;
//          }
        }
        // Reached for any type outside 0 to 17, including negative values. first must then be a
        // LoaderHost.
        // Left out: LoaderHost is not identifiable (see README)
//      LoaderHost loaderHost = (LoaderHost)this.first;
//      ComposableLambda lambda = (ComposableLambda)this.third;
//      Composer composer = (Composer)object;
//      ((Number)object2).getClass();
//      int n = ComposerUtils.updateChangedFlags(this.flags | 1);
//      loaderHost.render(this.second, lambda, composer, n);
        return Unit.INSTANCE;
    }
}
