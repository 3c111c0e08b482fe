/*
 * Turns a finished horizontal drag into one of four outcomes, then resets the drag offset to zero.
 * It reads the offset from offsetState and the expanded flag from expandedState, and compares the
 * offset against plus and minus threshold. From that it picks an enum constant whose ordinal
 * selects the action: set the expanded flag, clear it, call a callback, or do nothing. Variants 0
 * and 1 hold the callback directly, while variant 2 reads it from a state each time it runs.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.scene.PixelComponentsKt;
import app.scene.SwipeState;
import androidx.compose.ui.graphics.Shape;

public final class SwipeDismissAction implements Function0 {
    public final float threshold;
    // An ActionCallback for variants 0 and 1, a state holding one for variant 2.
    public final Object target;
    public final MutableFloatState offsetState;
    public final MutableState expandedState;
    // Selects which swipe handling invoke() runs.
    public final int variant;

    /**
     * This constructor always sets variant 2. The other constructor stores a Function0 and must be
     * used only with variants 0 and 1.
     */
    public SwipeDismissAction(float threshold, MutableState expandedState, MutableState target, MutableFloatState offsetState) {
        this.variant = 2;
        this.threshold = threshold;
        this.offsetState = offsetState;
        this.expandedState = expandedState;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int ordinal;
        switch (this.variant) {
            case 0:
                Function0 actionCallback = (Function0) this.target;
                float dividerWidth = ChatComponents.DividerWidth;
                float offset = this.offsetState.getFloatValue();
                boolean booleanValue = ((Boolean) this.expandedState.getValue()).booleanValue();
                // An offset at or below -threshold takes the first branch. At or above +threshold,
                // the expanded flag decides between the second and third branches. For example,
                // with threshold 40, an offset of 10 falls in neither range and reaches the last
                // branch.
                if (offset <= (-this.threshold)) {
                    ordinal = GameSfxPlayer.EXPAND.ordinal();
                } else if (offset >= this.threshold && booleanValue) {
                    ordinal = GameSfxPlayer.COLLAPSE.ordinal();
                } else if (offset >= this.threshold) {
                    ordinal = GameSfxPlayer.DISMISS.ordinal();
                } else {
                    ordinal = GameSfxPlayer.NONE.ordinal();
                }
                // Ordinal 0 does nothing, 1 sets expanded to true, 2 sets it to false, and 3 calls
                // the callback. Which constant has which ordinal depends on the enum's declaration
                // order.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                actionCallback.invoke();
                            } else {
                                // Reached only when the chosen ordinal is above 3.
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            this.expandedState.setValue(Boolean.FALSE);
                        }
                    } else {
                        this.expandedState.setValue(Boolean.TRUE);
                    }
                }
                // The offset is reset after every outcome, including doing nothing, so the next
                // drag starts from zero.
                this.offsetState.setFloatValue(0.0f);
                break;
            case 1:
                // This is the same decision as variant 0, but the ordinals come from
                // CloseableHelper's constants.
                Function0 dismissCallback = (Function0) this.target;
                int zero = GachaUiKt.ZERO;
                float currentOffset = this.offsetState.getFloatValue();
                boolean expanded = ((Boolean) this.expandedState.getValue()).booleanValue();
                if (currentOffset <= (-this.threshold)) {
                    ordinal = CloseableHelper.EXPAND.ordinal();
                } else if (currentOffset >= this.threshold && expanded) {
                    ordinal = CloseableHelper.COLLAPSE.ordinal();
                } else if (currentOffset >= this.threshold) {
                    ordinal = CloseableHelper.DISMISS.ordinal();
                } else {
                    ordinal = CloseableHelper.NONE.ordinal();
                }
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                dismissCallback.invoke();
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            this.expandedState.setValue(Boolean.FALSE);
                        }
                    } else {
                        this.expandedState.setValue(Boolean.TRUE);
                    }
                }
                this.offsetState.setFloatValue(0.0f);
                break;
            default:
                // The callback is read from this state at the moment of the swipe, so replacing it
                // later takes effect without rebuilding the action.
                androidx.compose.runtime.MutableState stateHolder = (MutableState) this.target;
                Shape shapeSpec = PixelComponentsKt.PixelShape;
                float swipeOffset = this.offsetState.getFloatValue();
                boolean isExpanded = ((Boolean) this.expandedState.getValue()).booleanValue();
                // Unlike variants 0 and 1, the negative side counts only when the item is not
                // expanded. For example, an expanded item at -50 with threshold 40 reaches the
                // last branch.
                if (swipeOffset <= (-this.threshold) && !isExpanded) {
                    ordinal = SwipeState.EXPAND.ordinal();
                } else if (swipeOffset >= this.threshold && isExpanded) {
                    ordinal = SwipeState.COLLAPSE.ordinal();
                } else if (swipeOffset >= this.threshold) {
                    ordinal = SwipeState.DISMISS.ordinal();
                } else {
                    ordinal = SwipeState.NONE.ordinal();
                }
                // Here ordinal 0 sets expanded to true, 1 sets it to false, 2 calls the function
                // held in the state, and 3 does nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            ((Function0) stateHolder.getValue()).invoke();
                        }
                    } else {
                        this.expandedState.setValue(Boolean.FALSE);
                    }
                } else {
                    this.expandedState.setValue(Boolean.TRUE);
                }
                this.offsetState.setFloatValue(0.0f);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for variants 0 and 1. The target is stored as a Function0, and invoke casts it back.
     */
    public SwipeDismissAction(float threshold, int variant, MutableState expandedState, MutableFloatState offsetState, Function0 target) {
        this.variant = variant;
        this.threshold = threshold;
        this.target = target;
        this.offsetState = offsetState;
        this.expandedState = expandedState;
    }
}
