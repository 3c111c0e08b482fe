/*
 * Zero-size view group that hosts Compose ripple host views and ignores layout; it starts with one
 * child, listed in both items and visibleItems.
 */
package ripple;

import android.content.Context;
import android.view.ViewGroup;

import com.melreno.dazepixel.R;

import app.camera.zoom.ZoomSessionHandler;

import java.util.ArrayList;

public final class RippleHostView extends ViewGroup {

    public final int maxItems = 5;
    public final ArrayList items;
    public final ArrayList visibleItems;
    public final ZoomSessionHandler rippleState;
    public int activeIndex;

    public RippleHostView(Context context) {
        super(context);
        items = new ArrayList();
        visibleItems = new ArrayList();
        rippleState = new ZoomSessionHandler(14);
        // Lets children draw beyond this view's bounds, which measure to 0 by 0.
        this.setClipChildren(false);

        androidx.compose.material.ripple.RippleHostView initialItem = new androidx.compose.material.ripple.RippleHostView(context);
        this.addView(initialItem);
        items.add(initialItem);
        visibleItems.add(initialItem);
        // activeIndex starts at 1, one past the single child created so far.
        this.activeIndex = 1;
        this.setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    /**
     * Layout requests are swallowed, so changes in the children never start a layout pass up the
     * tree.
     */
    @Override
    public void requestLayout() {
        // nothing
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view always measures itself as 0 by 0, whatever specs it is given, so it takes up no
        // space in its parent.
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // nothing
    }
}
