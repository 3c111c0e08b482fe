/*
 * Holds three unrelated coroutine bodies selected by state, and L$0, L$1 and z are reused for
 * different types in each. Variant 0 reads the app UI state and asks the view model to handle a
 * pending outcome when an away-focus decision allows it. Variant 1 samples the first bitmap of a
 * list into brightened colour points and seeds a dust particle system with them when it has none.
 * Variant 2 resolves the scene for an active focus, and it is the only variant whose result invoke
 * passes back; variants 0 and 1 give Unit.
 */
package app.buddy;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.compose.runtime.MutableState;
import app.core.SceneRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.scene.BuddyRenderer;
import app.scene.DustParticleSystem;
import app.scene.DustSample;

import collections.CollectionDefaults;
import collections.CollectionsKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2;
import com.melreno.dazepixel.DazepixelApplication;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ExtractPaletteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Object L$0;
  public final Object L$1;
  /**
   * The five-argument constructor supplies 0 or 1 and the application constructor supplies 2;
   * create and invokeSuspend run the scene lookup for any value other than 0 or 1.
   */
  public final int state;
  /**
   * Acts as a gate in variants 0 and 1, and is passed to findScene as its last argument in variant
   * 2.
   */
  public final boolean z;

  public ExtractPaletteCoroutine(DazepixelApplication application, ActiveFocus activeFocus, boolean useL, Continuation continuation) {
    super(2, continuation);
    this.state = 2;
    this.L$0 = application;
    this.L$1 = activeFocus;
    this.z = useL;
  }

  /**
   * L$0 and L$1 must match the variant: view model and MutableState for 0, bitmap list and
   * DustParticleSystem for 1.
   */
  public ExtractPaletteCoroutine(boolean z, Object obj, Object obj2, Continuation continuation, int i) {
    super(2, continuation);
    this.state = i;
    this.z = z;
    this.L$0 = obj;
    this.L$1 = obj2;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch (this.state) {
      case 0: {
        ExtractPaletteCoroutine c = new ExtractPaletteCoroutine(this.z, (AccountViewModel) this.L$0, (MutableState) this.L$1, continuation, 0);
        return c;
      }
      case 1: {
        ExtractPaletteCoroutine c2 = new ExtractPaletteCoroutine(this.z, (List) this.L$0, (DustParticleSystem) this.L$1, continuation, 1);
        return c2;
      }
      default: {
        ExtractPaletteCoroutine c3 = new ExtractPaletteCoroutine((DazepixelApplication) this.L$0, (ActiveFocus) this.L$1, this.z, continuation);
        return c3;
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
        ExtractPaletteCoroutine c = (ExtractPaletteCoroutine) create(jsonSource, continuation);
        c.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 1: {
        ExtractPaletteCoroutine c2 = (ExtractPaletteCoroutine) create(jsonSource, continuation);
        c2.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      default: {
        ExtractPaletteCoroutine c3 = (ExtractPaletteCoroutine) create(jsonSource, continuation);
        // Only variant 2 passes the invokeSuspend result on, so its caller gets the found scene
        // instead of Unit.
        return c3.invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    int i = this.state;
    Object obj3 = this.L$0;
    Unit a = Unit.INSTANCE;
    boolean z = this.z;
    switch (i) {
      case 0: {
        MutableState showDemoFlow = (MutableState) this.L$1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        bb_2.b(obj);
        // All of these must hold: z is set, the decision is non-null, it neither must finish at
        // cap nor is automatic, and no action is in progress. The state is read again for each
        // check.
        if (z) {
          Object subState2 = showDemoFlow.getValue();
          AwayFocusDecision doneFocus = ((AppUiState) subState2).awayFocusDecision;
          if (doneFocus != null && !doneFocus.mustFinishAtCap) {
            Object subState3 = showDemoFlow.getValue();
            AwayFocusDecision offlineFocus = ((AppUiState) subState3).awayFocusDecision;
            if (offlineFocus != null && !offlineFocus.isAutomatic) {
              Object subState4 = showDemoFlow.getValue();
              if (!((AppUiState) subState4).actionInProgress) {
                AccountViewModel accountViewModel = (AccountViewModel) obj3;
                accountViewModel.handlePendingOutcome();
              }
            }
          }
        }
        return a;
      }
      case 1: {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        bb_2.b(obj);
        if (z) {
          // Only the first bitmap is sampled; an empty list or a null first element skips all the
          // work below.
          Bitmap bitmap = (Bitmap) CollectionsKt.firstOrNull((List) obj3);
          if (bitmap != null) {
            DustParticleSystem dustParticleSystem = (DustParticleSystem) L$1;
            Object tileEdge = BuddyRenderer.INSTANCE;
            Object empty = CollectionDefaults.EMPTY;
            // A zero-sized bitmap skips sampling, so empty keeps the shared empty default and the
            // check below leaves the particle system unchanged.
            if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
              int width = bitmap.getWidth();
              int height = bitmap.getHeight();
              // The whole bitmap is read once, row by row, so point (x, y) sits at index y * width
              // + x.
              int[] pixels = new int[width * height];
              int width2 = bitmap.getWidth();
              int i2 = 0;
              bitmap.getPixels(pixels, 0, width2, 0, 0, width2, bitmap.getHeight());
              // Sample roughly a 14x14 grid across the shorter side.
              int min = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 14);
              float[] hsv = new float[3];
              ArrayList dustSample = new ArrayList();
              empty = dustSample;
              // For a 280x420 bitmap the step is 280 / 14 = 20, which gives 14 columns by 21 rows,
              // or 294 candidate points. A side shorter than 14 gives a step of 1, so every pixel
              // is sampled.
              while (i2 < bitmap.getHeight()) {
                for (int x = 0; x < bitmap.getWidth(); x += min) {
                  int px = bitmap.getWidth() * i2 + x;
                  int i3 = pixels[px];
                  int alpha = Color.alpha(i3);
                  // Points with alpha of 60 or less are skipped, and so are points whose HSV value
                  // is 0.22 or less.
                  boolean rgb = alpha > 60;
                  if (rgb) {
                    Color.colorToHSV(i3, hsv);
                    boolean k = hsv[2] > 0.22f;
                    if (k) {
                      // Saturation 0.4 becomes 0.4 * 1.5 + 0.08 = 0.68, and value 0.5 becomes 0.5
                      // * 1.15 + 0.18 = 0.755; both are capped at 1.
                      hsv[1] = Math.min(1.00f, (hsv[1] * 1.5f) + 0.08f);
                      hsv[2] = Math.min(1.00f, (hsv[2] * 1.15f) + 0.18f);
                      // Positions are scaled by 3, so a sample at pixel (20, 40) is placed at (60,
                      // 120).
                      DustSample dustSample2 = new DustSample(x * 3.0f, i2 * 3.0f, Color.HSVToColor(hsv));
                      dustSample.add(dustSample2);
                    }
                  }
                }
                i2 += min;
              }
            }
            List particles = (List) dustParticleSystem.currentState;
            // Particles are set only when the system has none and at least one sample was kept, so
            // an existing set is never replaced.
            if (((List) particles).isEmpty() && !((Collection) empty).isEmpty()) {
              dustParticleSystem.currentState = (List) empty;
            }
          }
        }
        return a;
      }
      default: {
        CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        bb_2.b(obj);
        // The lookup uses the SceneRepository held by the paywall manager, the slug of the focus's
        // stored scene, and z; its result becomes the coroutine's result.
        return app.ui2.ScreenMembersKt.findScene((SceneRepository) app.ui2.ScreenMembersKt.getPaywallManager((DazepixelApplication) obj3).getValue(), ((ActiveFocus) L$1).stored.getSceneSlug(), z);
      }
    }
  }
}
