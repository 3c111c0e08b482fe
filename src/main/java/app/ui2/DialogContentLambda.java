/*
 * Holds two composable bodies in one class, chosen by kind. Kind 0, built by the constructor that
 * takes a billing manager and an Activity, fills the screen with a panel-colored rectangle padded
 * by the system bar insets and hosts PixelContentLambda inside it. Kind 1 draws a top spacer and
 * then a full-screen black scrim at 0.7 alpha with ConstrainedContent centered on it. The fields
 * are typed as Object and reused by both kinds, so each branch casts them back to its own types.
 * For example, scope holds a CoroutineScope in kind 1 and a MutableState in kind 0.
 */
package app.ui2;

import android.app.Activity;
import billing.PurchaseManager;
import billing.WaffoBillingManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import app.graphics.ColorUtils;
import androidx.compose.ui.graphics.Shape;
import app.draw.Shapes;
import app.foundation.BackgroundModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lambdas.ComposableLambdas;
import kotlin.Unit;
import app.layout.BoxLayout;
import app.layout.DensityProvider;
import app.layout.SizeModifiers;
import app.layout.WindowInsetsCache;
import androidx.compose.ui.platform.UriHandler;
import app.scene.PixelComponentsKt;
import app.ui.Alignment;
import androidx.compose.ui.Modifier;
import leaderboard.PixelContentLambda;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object content;
    public final Object mapping;
    public final MutableState counterState;
    public final androidx.compose.runtime.State visibleState;
    public final Object scope;
    public final MutableState selectionState;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final Object extra;

    /**
     * Sets kind 1. Here owner and context are State values, content is a List and mapping is a
     * Map, which is the form the default branch of invoke casts them back to.
     */
    public DialogContentLambda(androidx.compose.runtime.State owner, androidx.compose.runtime.State context, List content, Map mapping,
            MutableIntState counterState, MutableState visibleState, CoroutineScope scope, MutableState selectionState,
            Function0 onDismiss, boolean enabled, Function0 extra) {
        kind = 1;
        this.owner = owner;
        this.context = context;
        this.content = content;
        this.mapping = mapping;
        this.counterState = counterState;
        this.visibleState = visibleState;
        this.scope = scope;
        this.selectionState = selectionState;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only kind 0 takes the first case. Any other value, including the 1 set by the first
        // constructor, takes the default branch.
        int variant = kind;
        Unit unit = Unit.INSTANCE;
        Shape rectangle = Shapes.rectangle;
        boolean skip = false;
        Object extra = this.extra;
        Object scope = this.scope;
        Object mapping = this.mapping;
        Object content = this.content;
        Object context = this.context;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                {
                    WaffoBillingManager billing = (WaffoBillingManager) owner;
                    Activity activity = (Activity) context;
                    PurchaseManager purchases = (PurchaseManager) content;
                    androidx.compose.runtime.State state = (androidx.compose.runtime.State) mapping;
                    MutableState state1 = (MutableState) scope;
                    UriHandler navigator = (UriHandler) extra;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // When the low two bits of changed equal 2, the caller reports unchanged
                    // inputs and the composer may skip the body. For example, changed 2 passes
                    // false, while 0, 1 or 3 pass true.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : skip, changed & 1)) {
                        Modifier background = BackgroundModifiers.background(SizeModifiers.fillMaxSize,
                                PaywallScreenKt.panelBackground, rectangle);
                        WeakHashMap insetViews = WindowInsetsCache.views;
                        // The filled, panel-colored box is padded by the systemBars insets read
                        // from the current density provider, so the content sits clear of the
                        // status and navigation bars.
                        BoxLayout.box(BoxLayout.insetsPadding(background, DensityProvider.current(composer).systemBars),
                                null,
                                ComposableLambdas.rememberLambda(1532645087,
                                        new PixelContentLambda(onDismiss, billing, enabled, activity, purchases,
                                                visibleState, selectionState, state, counterState, state1, navigator),
                                        composer),
                                composer, 3072, 6);
                    } else {
                        // Skipping jumps to the end of the current group and leaves the previously
                        // emitted content in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.State first = (androidx.compose.runtime.State) owner;
                    androidx.compose.runtime.State second = (androidx.compose.runtime.State) context;
                    List list = (List) content;
                    Map map = (Map) mapping;
                    MutableIntState counter = (MutableIntState) this.counterState;
                    CoroutineScope colorSource = (CoroutineScope) scope;
                    Function0 action = (Function0) extra;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : skip, changed & 1)) {
                        // The spacer is emitted before the scrim box, so it comes first among the
                        // children of whatever parent hosts this content.
                        PixelComponentsKt.TopSpacer(0.0F, composer, 6);
                        // The scrim is black at alpha 0.7, fills the full size with a rectangle
                        // shape, and centers its content with Alignment.center.
                        BoxLayout.box(BackgroundModifiers.background(SizeModifiers.fillMaxSize,
                                ColorUtils.withAlpha(0.7F, ColorUtils.black), rectangle), Alignment.center,
                                ComposableLambdas.rememberLambda(-413225810,
                                        new ConstrainedContent(first, second, list, map, counter, (MutableState) visibleState,
                                                colorSource, selectionState, onDismiss, enabled, action),
                                        composer),
                                composer, 3126, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets kind 0 and spreads the billing-flow values across the shared Object fields. owner holds
     * the billing manager, context the Activity, content the purchase manager, mapping a State,
     * scope a MutableState and extra a UriHandler.
     */
    public DialogContentLambda(Function0 onDismiss, WaffoBillingManager owner, boolean enabled, Activity context,
            PurchaseManager content, androidx.compose.runtime.State visibleState, MutableState selectionState, androidx.compose.runtime.State mapping,
            MutableState counterState, MutableState scope, UriHandler extra) {
        kind = 0;
        this.onDismiss = onDismiss;
        this.owner = owner;
        this.enabled = enabled;
        this.context = context;
        this.content = content;
        this.visibleState = visibleState;
        this.selectionState = selectionState;
        this.mapping = mapping;
        this.counterState = counterState;
        this.scope = scope;
        this.extra = extra;
    }
}
