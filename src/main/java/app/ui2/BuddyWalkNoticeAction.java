/*
 * Gates a buddy-walk entry behind a one-time notice whose shown flag lives in preferences under
 * buddy_walk_entry_notice_shown. The default variant runs action directly once the flag is set,
 * and otherwise only makes the notice visible without running action. Variant 0 is the notice's
 * confirm path: it sets the flag, hides the notice, then runs action.
 */
package app.ui2;

import app.core.UserPreferences;

public final class BuddyWalkNoticeAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final UserPreferences userPreferences;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.runtime.MutableState noticeVisible;

    public BuddyWalkNoticeAction(UserPreferences userPreferences, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableState noticeVisible, int variant) {
        this.variant = variant;
        this.userPreferences = userPreferences;
        this.action = action;
        this.noticeVisible = noticeVisible;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The flag is written before action runs, so a later tap through the default
                // variant skips the notice. apply updates the in-memory preferences at once, so
                // the next getBoolean already reads true.
                userPreferences.prefs.edit().putBoolean("buddy_walk_entry_notice_shown", true).apply();
                noticeVisible.setValue(Boolean.FALSE);
                action.invoke();
                break;
            default:
                if (userPreferences.prefs.getBoolean("buddy_walk_entry_notice_shown", false)) {
                    action.invoke();
                    break;
                } else {
                    noticeVisible.setValue(Boolean.TRUE);
                    break;
                }
        }
        return ed.h0_2.a;
    }
}
