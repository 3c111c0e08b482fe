/*
 * Looks up a scene definition's id in the SceneRepository held by the app's service11, passing
 * whether translation is active, and returns what the lookup gives. Both state values run the same
 * steps, so 0 and 1 differ only in the value carried into copies. create builds a new instance
 * with the same view model and scene, and invoke runs it at once and returns its result.
 */
package app.buddy;

import app.core.SceneDefinition;
import app.core.SceneRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.localization.Localizer;

import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ResolveImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SceneDefinition item;
  /**
   * Either 0 or 1; create copies any nonzero value as 1, and both values run the same lookup.
   */
  public final int state;
  public final AccountViewModel viewModel;

  public ResolveImageCoroutine(int type, Continuation continuation, AccountViewModel accountViewModel, SceneDefinition sceneDefinition) {
    super(2, continuation);
    this.state = type;
    this.viewModel = accountViewModel;
    this.item = sceneDefinition;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    int i = state;
    SceneDefinition bl = item;
    switch (i) {
      case 0: {
        ResolveImageCoroutine c = new ResolveImageCoroutine(0, continuation, viewModel, bl);
        return c;
      }
      default: {
        ResolveImageCoroutine c2 = new ResolveImageCoroutine(1, continuation, viewModel, bl);
        return c2;
      }
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = state;
    CoroutineScope jsonSource = (CoroutineScope) obj;
    Continuation continuation = (Continuation) obj2;
    switch (i) {
      case 0: {
        return ((ResolveImageCoroutine) create(jsonSource, continuation)).invokeSuspend(Unit.INSTANCE);
      }
      default: {
        return ((ResolveImageCoroutine) create(jsonSource, continuation)).invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    int i = state;
    SceneDefinition bl = item;
    AccountViewModel c = viewModel;
    switch (i) {
      case 0: {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        bb_2.b(obj);

        // The current value of service11 is used as the SceneRepository, so it must hold one
        // at call time.
        Object subState = c.app.service11.getValue();
        SceneRepository t = (SceneRepository) subState;

        // Translation is checked on each run rather than stored, so a copy made before translation
        // changes still looks up with the current flag.
        String s = bl.id;
        boolean isTranslationActive = Localizer.isTranslationActive();
        Object result = t.lookup(s, isTranslationActive);
        return result;
      }
      default: {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        bb_2.b(obj);

        // Like variant 0, the repository is read fresh from service11 on each run rather than kept
        // in a field.
        Object subState2 = c.app.service11.getValue();
        SceneRepository t2 = (SceneRepository) subState2;

        String s = bl.id;
        boolean isTranslationActive = Localizer.isTranslationActive();
        Object result = t2.lookup(s, isTranslationActive);
        return result;
      }
    }
  }
}
