/*
 * Stores all arguments of one BuddyRenderer.renderStance call and repeats that call with the
 * composer passed to invoke. The constructor copies its 27 parameters into fields one to one, and
 * invoke hands them back in the same order. Adding or moving a parameter therefore means changing
 * the field list, the constructor and the call together.
 */
package app.scene;

import app.core.CharacterAttachment;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final String label;
    /**
     * Filled from the constructor's characterId argument and passed as the fifth argument to
     * renderStance.
     */
    public final long timeout;
    public final boolean isChecked;
    public final boolean isActive;
    public final FrameScaleMode shape;
    public final BitmapRimLight colors;
    public final Function0 onClick;
    public final CharacterPlacement style;
    public final Function1 onValueChange;
    public final boolean isEnabled;
    public final boolean isFocused;
    public final boolean isPressed;
    public final boolean isSelected;
    public final boolean isError;
    public final boolean isVisible;
    /**
     * A boxed Integer, so it can be null; it is passed on without unboxing.
     */
    public final Integer maxLines;
    public final float minWidth;
    public final float minHeight;
    public final FrameLoadMode padding;
    public final CharacterAttachment textStyle;
    /**
     * Three change-flag ints plus flags. changed gets its lowest bit set before r2.p_2.M, changed1
     * and changed2 each go through r2.p_2.M unaltered, and flags is passed raw.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int flags;

    public ScreenLambda(List items, androidx.compose.ui.Modifier modifier, boolean enabled, String label, long characterId, boolean isChecked, boolean isActive, FrameScaleMode shape, BitmapRimLight colors, Function0 onClick,
            CharacterPlacement style, Function1 onValueChange, boolean isEnabled, boolean isFocused, boolean isPressed, boolean isSelected, boolean isError, boolean isVisible,
            Integer maxLines, float minWidth, float minHeight, FrameLoadMode padding, CharacterAttachment textStyle, int changed, int changed1, int changed2, int flags) {
        this.items = items;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.timeout = characterId;
        this.isChecked = isChecked;
        this.isActive = isActive;
        this.shape = shape;
        this.colors = colors;
        this.onClick = onClick;
        this.style = style;
        this.onValueChange = onValueChange;
        this.isEnabled = isEnabled;
        this.isFocused = isFocused;
        this.isPressed = isPressed;
        this.isSelected = isSelected;
        this.isError = isError;
        this.isVisible = isVisible;
        this.maxLines = maxLines;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.padding = padding;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, whose value is
        // otherwise ignored.
        androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
        ( ( Integer ) obj2 ).getClass();
        BuddyRenderer.renderStance(this.items, this.modifier, this.enabled, this.label, this.timeout, this.isChecked, this.isActive, this.shape, this.colors, this.onClick, this.style,
                this.onValueChange, this.isEnabled, this.isFocused, this.isPressed, this.isSelected, this.isError, this.isVisible, this.maxLines, this.minWidth,
                this.minHeight, this.padding, this.textStyle, composer, r2.p_2.M(this.changed | 1), r2.p_2.M(this.changed1), r2.p_2.M(this.changed2), this.flags);
        return Unit.INSTANCE;
    }
}
