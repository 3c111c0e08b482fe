/*
 * Captures every argument of FocusScreenKt.FocusScreen so that a composer can repeat the call, as
 * a Function2 of a Composer and an Integer flag. The fields are final and set once in the
 * constructor. Each invoke therefore redraws with the same timer duration, title, player, running
 * and sound flags, animatable and callbacks. Showing new values needs a new instance.
 */
package app.ui2;

import app.audio.FocusAudioPlayer;
import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.Modifier;

public final class AdLoadLambda implements Function2 {
    public final long durationMillis;
    public final String title;
    public final FocusAudioPlayer audioPlayer;
    public final boolean running;
    public final boolean soundEnabled;
    public final Animatable animatable;
    public final Function0 onStart;
    public final Function0 onPause;
    public final Function0 onStop;
    public final Function1 onSoundChange;
    public final Function0 onClose;
    public final Modifier modifier;
    /**
     * These are the caller's changed bits. invoke ORs in 1 before passing them through
     * ComposerUtils.updateChangedFlags.
     */
    public final int changedFlags;



    public AdLoadLambda(long durationMillis, String title, FocusAudioPlayer audioPlayer, boolean running, boolean soundEnabled, Animatable animatable, Function0 onStart, Function0 onPause, Function0 onStop, Function1 onSoundChange, Function0 onClose, Modifier modifier, int changedFlags) {
        this.durationMillis = durationMillis;
        this.title = title;
        this.audioPlayer = audioPlayer;
        this.running = running;
        this.soundEnabled = soundEnabled;
        this.animatable = animatable;
        this.onStart = onStart;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onSoundChange = onSoundChange;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Setting the lowest bit, for example 12 | 1 = 13, is Compose's marker for a forced call.
        // The screen body therefore runs again instead of being skipped. The Integer argument is
        // only type-checked.
        FocusScreenKt.FocusScreen(this.durationMillis, this.title, this.audioPlayer, this.running, this.soundEnabled, this.animatable, this.onStart, this.onPause, this.onStop, this.onSoundChange, this.onClose, this.modifier, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
