/*
 * Holds the arguments for one of two composable calls and replays it with a composer: variant 0
 * calls PixelComponentsKt.PixelTitleBar and variant 1 calls ScreensKt.scaffoldSection. Each
 * constructor fixes variant and fills the untyped arg1 to arg4 slots with the types its branch
 * casts back, so slots and branch always agree. flags has its lowest bit set before the call, and
 * mode is passed last unchanged.
 */
package app.scene;

import app.ui2.ScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchLambda implements Function2 {
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * In both variants arg4 holds the callback: a Function0 click handler for the title bar, or a
     * Function1 item callback for the section.
     */
    public final kotlin.Function arg4;
    public final int flags;
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Builds variant 1; the type argument is stored as mode.
     */
    public ModeSwitchLambda(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState arg1, androidx.compose.foundation.layout.PaddingValues arg2, androidx.compose.foundation.layout.Arrangement.Vertical arg3, Function1 arg4, int flags, int type) {
        this.variant = 1;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
        this.mode = type;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.variant) {
            case 0: {
                // arg3 holds trailingText and arg4 holds the click handler, while PixelTitleBar
                // takes title, subtitle, onClick, modifier, trailingText, so the slots are read
                // out of order to match that call.
                String title = ( ( String ) this.arg1 );
                String subtitle = ( ( String ) this.arg2 );
                Function0 onClick = ( ( Function0 ) this.arg4 );
                String trailingText = ( ( String ) this.arg3 );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj1 );
                ( ( Integer ) obj2 ).getClass();
                PixelComponentsKt.PixelTitleBar(title, subtitle, onClick, this.modifier, trailingText, composer, r2.p_2.M(this.flags | 1), this.mode);
                return Unit.INSTANCE;
            }
            // Every variant other than 0 reaches this branch; the variant-1 constructor is the
            // only one that leads here.
            default: {
                androidx.compose.foundation.lazy.LazyListState state = ( ( androidx.compose.foundation.lazy.LazyListState ) this.arg1 );
                androidx.compose.foundation.layout.PaddingValues paddingValues = ( ( androidx.compose.foundation.layout.PaddingValues ) this.arg2 );
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = ( ( androidx.compose.foundation.layout.Arrangement.Vertical ) this.arg3 );
                Function1 onItem = ( ( Function1 ) this.arg4 );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj1 );
                ( ( Integer ) obj2 ).getClass();
                ScreensKt.scaffoldSection(this.modifier, state, paddingValues, arrangement, onItem, composer, r2.p_2.M(this.flags | 1), this.mode);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 0. onClick goes to arg4 and trailingText to arg3, not in parameter order.
     */
    public ModeSwitchLambda(String title, String subtitle, Function0 onClick, androidx.compose.ui.Modifier modifier, String trailingText, int flags, int type) {
        this.variant = 0;
        this.arg1 = title;
        this.arg2 = subtitle;
        this.arg4 = onClick;
        this.modifier = modifier;
        this.arg3 = trailingText;
        this.flags = flags;
        this.mode = type;
    }
}
