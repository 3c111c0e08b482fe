/*
 * Keeps the full argument list of HomeScreenKt.HomeScreen so that a composer can call the screen
 * again as a Function2 of a Composer and an Integer flag. That list includes profile, daily stats,
 * outfit, two indices, texts, enable flags, a track list, a timer mode and nine callbacks. Fields
 * are final and assigned once, so every invoke redraws with the values captured at construction,
 * and new data needs a new instance. invoke only forwards, so the argument order in that call must
 * match HomeScreen's parameter order exactly.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.DailyStats;
import app.model.FocusTimerMode;
import app.model.Outfit;
import app.model.ProfilePayload;
import java.util.List;

public final class ScreenContentLambda4 implements Function2 {
    public final ProfilePayload profilePayload;
    public final DailyStats dailyStats;
    public final Outfit outfit;
    public final int selectedIndex;
    /**
     * Declared as Object, although the constructor only stores a List here. invoke casts it back,
     * so a null stays null and is passed on.
     */
    public final Object entries;
    public final String title;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final List tracks;
    public final String subtitle;
    public final FocusTimerMode event;
    public final int secondaryIndex;
    public final boolean expanded;
    public final String message;
    public final Function1 onTrackClick;
    public final Function1 onTrackPlay;
    public final Function1 onTrackMenu;
    public final Function0 onBack;
    public final Function1 onTrackOpen;
    public final Function1 onTextChange;
    public final Function1 onTrackRemove;
    public final Function0 onConfirm;
    public final Function1 onTrackShare;
    /**
     * Forwarded untouched as HomeScreen's last argument on every call.
     */
    public final int defaultFlags;

    /**
     * changed is taken but discarded. The flags handed on are computed in invoke from a constant.
     */
    public ScreenContentLambda4(ProfilePayload profilePayload, DailyStats dailyStats, Outfit outfit, int selectedIndex, List entries, String title, boolean primaryEnabled, boolean secondaryEnabled, List tracks, String subtitle, FocusTimerMode event, int secondaryIndex, boolean expanded, String message, Function1 onTrackClick, Function1 onTrackPlay, Function1 onTrackMenu, Function0 onBack, Function1 onTrackOpen, Function1 onTextChange, Function1 onTrackRemove, Function0 onConfirm, Function1 onTrackShare, int changed, int defaultFlags) {
        this.profilePayload = profilePayload;
        this.dailyStats = dailyStats;
        this.outfit = outfit;
        this.selectedIndex = selectedIndex;
        this.entries = entries;
        this.title = title;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.tracks = tracks;
        this.subtitle = subtitle;
        this.event = event;
        this.secondaryIndex = secondaryIndex;
        this.expanded = expanded;
        this.message = message;
        this.onTrackClick = onTrackClick;
        this.onTrackPlay = onTrackPlay;
        this.onTrackMenu = onTrackMenu;
        this.onBack = onBack;
        this.onTrackOpen = onTrackOpen;
        this.onTextChange = onTextChange;
        this.onTrackRemove = onTrackRemove;
        this.onConfirm = onConfirm;
        this.onTrackShare = onTrackShare;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // updateChangedFlags(521) replaces any caller-supplied bits, and the Integer argument is
        // only type-checked. Two calls with different flags therefore behave the same here.
        HomeScreenKt.HomeScreen(this.profilePayload, this.dailyStats, this.outfit, this.selectedIndex, (List) this.entries, this.title, this.primaryEnabled, this.secondaryEnabled, this.tracks, this.subtitle, this.event, this.secondaryIndex, this.expanded, this.message, this.onTrackClick, this.onTrackPlay, this.onTrackMenu, this.onBack, this.onTrackOpen, this.onTextChange, this.onTrackRemove, this.onConfirm, this.onTrackShare, composer, ComposerUtils.updateChangedFlags(521), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
