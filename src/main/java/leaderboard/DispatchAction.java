/*
 * Implements a no-argument action whose variant picks one of five behaviours. These are: clearing
 * a visibility flag and launching a coroutine, submitting trimmed text, selecting an item once,
 * reporting minutes or running a fallback, and opening a release download link. Each constructor
 * puts its arguments into subject, state and extra, and invoke casts them back by variant, so the
 * slots used must match the variant. Most variants update MutableState values before invoking
 * callbacks.
 */
package leaderboard;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import app.core.AndroidRelease;
import androidx.compose.ui.focus.FocusManager;
import app.model.InventoryItem;
import androidx.compose.ui.platform.UriHandler;
import app.suspend.FocusStage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import strings.StringTrimmer;
import tasks.Coroutines;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchAction implements Function0 {
    public final int variant;
    public final Object subject;
    public final boolean flag;
    public final Object extra;
    public final Object state;

    /**
     * Variant 0 stores the scope, visibility state and selection for invoke's first case.
     */
    public DispatchAction(CoroutineScope scope, MutableState visible, SelectionState selection, boolean flag) {
        this.variant = 0;
        this.subject = scope;
        this.state = visible;
        this.extra = selection;
        this.flag = flag;
    }

    /**
     * This is the only constructor whose variant comes from the caller. invoke reads subject as a
     * FocusManager for 1 and as an InventoryItem for 2, so the variant must fit the subject
     * passed.
     */
    public DispatchAction(boolean flag, Object subject, Function1 callback, MutableState state, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.subject = subject;
        this.extra = callback;
        this.state = state;
    }

    public DispatchAction(boolean flag, Function1 onMinutes, Function0 action, IntState value) {
        this.variant = 3;
        this.flag = flag;
        this.subject = onMinutes;
        this.state = action;
        this.extra = value;
    }

    public DispatchAction(UriHandler navigator, boolean flag, MutableState release, MutableState error) {
        this.variant = 4;
        this.subject = navigator;
        this.flag = flag;
        this.state = release;
        this.extra = error;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                CoroutineScope scope = (CoroutineScope) this.subject;
                MutableState visible = (MutableState) this.state;
                SelectionState selection = (SelectionState) this.extra;
                // The flag is set false before the coroutine is launched, so it is already false
                // when the FocusStage work starts.
                visible.setValue(Boolean.FALSE);
                Coroutines.launch(scope, null, null, new FocusStage(selection, this.flag, null, 1), 3);
                return unit;
            case 1:
                FocusManager target = (FocusManager) this.subject;
                Function1 onSubmit = (Function1) this.extra;
                MutableState input = (MutableState) this.state;
                String name = StringTrimmer.trim((String) input.getValue()).toString();
                // Submits only when the trimmed text is non-empty and flag is false. "  ab "
                // becomes "ab" and is submitted, while "   " is dropped.
                if (!(name.length() <= 0 || this.flag)) {
                    // Input and focus are cleared before onSubmit runs, so the callback sees an
                    // empty field.
                    input.setValue("");
                    target.clearFocus(false);
                    onSubmit.invoke(name);
                }
                return unit;
            case 2:
                String itemId = ((InventoryItem) this.subject).getId();
                Function1 onSelect = (Function1) this.extra;
                MutableState selected = (MutableState) this.state;
                // Only the first selection counts: once selected holds an id, or while flag is
                // true, nothing happens.
                if ((String) selected.getValue() != null || this.flag) {
                    return unit;
                }
                // The id is stored before onSelect runs, so a repeat invoke from inside the
                // callback returns early.
                selected.setValue(itemId);
                onSelect.invoke(itemId);
                return unit;
            case 3:
                Function1 onMinutes = (Function1) this.subject;
                Function0 action = (Function0) this.state;
                IntState value = (IntState) this.extra;
                if (this.flag) {
                    // A value of 5 calls onMinutes with 300.
                    onMinutes.invoke(value.getIntValue() * 60);
                } else {
                    action.invoke();
                }
                return unit;
            default:
                UriHandler navigator = (UriHandler) this.subject;
                MutableState release = (MutableState) this.state;
                MutableState error = (MutableState) this.extra;
                // With no release in state, this branch is skipped and both states are simply
                // cleared.
                if ((AndroidRelease) release.getValue() != null) {
                    try {
                        AndroidRelease current = (AndroidRelease) release.getValue();
                        // Re-reads the state. A value that became null between the two reads
                        // throws, and the catch below handles it.
                        if (current == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        navigator.openUri(current.getDownloadUrl());
                    } catch (Exception e) {
                        // On any failure the release is cleared and an error message is set:
                        // English when flag is true, the other text otherwise. Returning here
                        // keeps that message instead of clearing it below.
                        release.setValue(null);
                        error.setValue(this.flag ? "Unable to open the download link. Please try again."
                                : "\u65e0\u6cd5\u6253\u5f00\u4e0b\u8f7d\u94fe\u63a5\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
                        return unit;
                    }
                }
                // Reached after a successful open or when no release was set; both states are
                // reset.
                error.setValue(null);
                release.setValue(null);
                return unit;
        }
    }
}
