/*
 * Click action for a FocusCategory that forwards either the category's id (kind 0) or the category
 * itself (any other kind) to onClick.
 */
package app.ui2;

import app.model.FocusCategory;

public final class NavigateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final FocusCategory item;

    /**
     * The last argument becomes kind, so it decides which value onClick receives.
     */
    public NavigateAction(kotlin.jvm.functions.Function1 onClick, FocusCategory item, int i) {
        this.kind = i;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String id = this.item.id;
                this.onClick.invoke(id);
                return ed.h0_2.a;
            default:
                this.onClick.invoke(this.item);
                return ed.h0_2.a;
        }
    }
}
