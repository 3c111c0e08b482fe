/*
 * Binds an AccountViewModel and an integer id into a no-argument callback; invoke runs one fixed
 * action on that view model, mostly a navigateTo call, and returns Unit. Many callbacks share this
 * class and differ only in id, so the id chosen at construction fixes the behaviour.
 */
package app.buddy;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.util2.LocaleText;

/**
 * Runs the view model action selected by id.
 */
public final class FocusActionRunner implements Function0 {
    /**
     * Set at construction; any id outside 0 to 17, including a negative one, falls to the default
     * branch.
     */
    public final int id;
    public final AccountViewModel owner;

    /**
     * The owner comes first and the id second, the reverse of the field order.
     */
    public FocusActionRunner(AccountViewModel owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        AccountViewModel viewModel = this.owner;
        // Ids 0 to 9 alternate: even ids go to HOME and odd ids to OFFLINE_FOCUS. For example, id
        // 6 navigates to HOME and id 7 to OFFLINE_FOCUS.
        switch (this.id) {
            case 0:
                viewModel.navigateTo(Destination.HOME);
                break;
            case 1:
                viewModel.navigateTo(Destination.OFFLINE_FOCUS);
                break;
            case 2:
                viewModel.navigateTo(Destination.HOME);
                break;
            case 3:
                viewModel.navigateTo(Destination.OFFLINE_FOCUS);
                break;
            case 4:
                viewModel.navigateTo(Destination.HOME);
                break;
            case 5:
                viewModel.navigateTo(Destination.OFFLINE_FOCUS);
                break;
            case 6:
                viewModel.navigateTo(Destination.HOME);
                break;
            case 7:
                viewModel.navigateTo(Destination.OFFLINE_FOCUS);
                break;
            case 8:
                viewModel.navigateTo(Destination.HOME);
                break;
            case 9:
                viewModel.navigateTo(Destination.OFFLINE_FOCUS);
                break;
            // resetSession runs before the navigation, so DIARY opens only after the session has
            // been reset.
            case 10:
                viewModel.resetSession();
                viewModel.navigateTo(Destination.DIARY);
                break;
            case 11:
                viewModel.navigateTo(Destination.OFFLINE_FOCUS);
                break;
            // Ids 12 and 13 both call leaveMatch. Id 12 passes no message; id 13 passes the
            // background-exit text that LocaleText.pick chooses from a Chinese and an English
            // string.
            case 12:
                viewModel.leaveMatch(null);
                break;
            case 13:
                viewModel.leaveMatch(LocaleText.pick("切到后台，已退出同行模式", "Buddy Walk ended after the app entered the background"));
                break;
            case 14:
                viewModel.navigateTo(Destination.COLLECTION);
                break;
            case 15:
                viewModel.navigateTo(Destination.HOME);
                break;
            case 16:
                viewModel.navigateTo(Destination.OFFLINE_FOCUS);
                break;
            case 17:
                viewModel.navigateTo(Destination.INVENTORY);
                break;
            default:
                viewModel.navigateTo(Destination.OFFLINE_FOCUS);
                break;
        }
        // Returning Unit.INSTANCE lets the runner serve as a Function0 callback that yields no
        // value.
        return Unit.INSTANCE;
    }
}
