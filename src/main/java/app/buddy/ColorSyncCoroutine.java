/*
 * Runs one of two coroutine bodies chosen by the state value that each constructor fixes. Variant
 * 0 handles a pending widget action for a loaded profile. It either raises a flag or starts a
 * normal focus, then clears the app's widget action. Variant 1 launches one RevealItemJob per
 * value of an IntRange built from a list, and every job shares the same three states, the int
 * state and the Animatable. For both variants, create copies the captured fields into a new
 * instance, and invoke runs that copy at once and returns Unit.
 */
package app.buddy;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.FocusMode;
import app.model.ProfilePayload;
import androidx.compose.animation.core.Animatable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2;
import com.melreno.dazepixel.DazepixelApplication;

import kotlinx.coroutines.CoroutineScope;
import concurrent.Coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import java.util.Collection;
import java.util.List;

/**
 * Which constructor was used decides what type each of input, receiver, resource and subject
 * holds, and invokeSuspend casts them to those types without checking.
 */
public final class ColorSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MutableState actionState;
  public final MutableState uiState;
  public final MutableState flagState;
  /**
   * The profile constructor sets 0 and the list constructor sets 1; create and invokeSuspend treat
   * any value other than 0 as variant 1.
   */
  public final int state;
  /**
   * In variant 0, input, receiver and resource hold the active focus, the view model and the app;
   * in variant 1 they hold the list, the int state and the Animatable.
   */
  public final Object input;
  public final Object receiver;
  public final Object resource;
  /**
   * Holds the ProfilePayload in variant 0. In variant 1 it is unset until create stores the
   * CoroutineScope here, and invokeSuspend reads that scope back to launch its jobs.
   */
  public Object subject;

  public ColorSyncCoroutine(ProfilePayload profilePayload, ActiveFocus activeFocus, AccountViewModel viewModel, DazepixelApplication app, MutableState showDemoFlow, MutableState pendingActionFlow, MutableState pendingRenewalOutcomeFlow, Continuation continuation) {
    super(2, continuation);
    this.state = 0;
    this.subject = profilePayload;
    this.input = activeFocus;
    this.receiver = viewModel;
    this.resource = app;
    this.actionState = showDemoFlow;
    this.uiState = pendingActionFlow;
    this.flagState = pendingRenewalOutcomeFlow;
  }

  public ColorSyncCoroutine(List list, MutableState mutableState0, MutableState mutableState1, MutableState mutableState2, MutableIntState intState, Animatable animatable, Continuation continuation) {
    super(2, continuation);
    this.state = 1;
    this.input = list;
    this.actionState = mutableState0;
    this.uiState = mutableState1;
    this.flagState = mutableState2;
    this.receiver = intState;
    this.resource = animatable;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    int i = this.state;
    switch (i) {
      case 0: {
        // Variant 0 ignores obj, because subject already carries the profile into the copy.
        ColorSyncCoroutine c = new ColorSyncCoroutine((ProfilePayload) this.subject, (ActiveFocus) this.input, (AccountViewModel) this.receiver, (DazepixelApplication) this.resource, this.actionState, this.uiState, this.flagState, continuation);
        return c;
      }
      default: {
        ColorSyncCoroutine c2 = new ColorSyncCoroutine((List) this.input, this.actionState, this.uiState, this.flagState, (MutableIntState) this.receiver, (Animatable) this.resource, continuation);
        // This must happen before invokeSuspend runs, or variant 1 would cast an unset subject to
        // the scope it launches into.
        c2.subject = obj;
        return c2;
      }
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.state;
    CoroutineScope jsonSource = (CoroutineScope) obj;
    Continuation continuation = (Continuation) obj2;
    switch (i) {
      case 0: {
        ColorSyncCoroutine c = (ColorSyncCoroutine) create(jsonSource, continuation);
        // The value from invokeSuspend is dropped, so both variants return Unit to the caller.
        c.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      default: {
        ColorSyncCoroutine c2 = (ColorSyncCoroutine) create(jsonSource, continuation);
        c2.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    int i = state;
    Unit a = Unit.INSTANCE;
    Object obj3 = resource;
    Object obj4 = receiver;
    Object obj2 = input;
    switch (i) {
      case 0: {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        bb_2.b(obj);
        Object subState = actionState.getValue();
        WidgetAction launchAction = (WidgetAction) subState;
        // A null action or a null profile does nothing at all, so the app's widget action stays
        // set.
        if (launchAction != null) {
          ProfilePayload profilePayload = (ProfilePayload) subject;
          if (profilePayload != null) {
            // Ordinal 0 may start a normal focus and ordinal 1 sets flagState to true; both then
            // clear the app's widget action, even when the focus conditions fail. Any other
            // ordinal throws NoWhenBranchMatchedException before anything is cleared.
            int ordinal = launchAction.ordinal();
            if (ordinal != 0) {
              if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
              }
              MutableState mutableState2 = flagState;
              Boolean bTrue = Boolean.TRUE;
              mutableState2.setValue(bTrue);
            } else {
              // Starts a normal focus only when the user has completed onboarding, no focus is
              // active, and the UI state shows no offline focus.
              if (profilePayload.getUser().getOnboardingCompletedAt() != null && (ActiveFocus) obj2 == null && ((AppUiState) uiState.getValue()).activeOfflineFocus == null) {
                AccountViewModel accountViewModel = (AccountViewModel) obj4;
                accountViewModel.startFocus(FocusMode.NORMAL);
              }
            }
            ((DazepixelApplication) obj3).getWidgetActions().setValue(null);
          }
        }
        return a;
      }
      default: {
        CoroutineScope jsonSource = (CoroutineScope) subject;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        bb_2.b(obj);
        // Jobs are launched in ascending order over this range; an empty range launches none and
        // the body returns Unit straight away.
        IntRange range = ec_2.e((Collection) (List) obj2);
        MutableIntState intState = (MutableIntState) obj4;
        Animatable animatable = (Animatable) obj3;
        IntIterator intRangeIterator = (IntIterator) range.iterator();
        while (intRangeIterator.hasNext()) {
          int j = intRangeIterator.nextInt();
          // Each job gets its own value j but shares the same three states, int state and
          // Animatable with every other job from this loop.
          Coroutines.launch(jsonSource, null, null, new RevealItemJob(j, actionState, uiState, flagState, intState, animatable, null), 3);
        }
        return a;
      }
    }
  }
}
