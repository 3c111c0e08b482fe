// Java bridge to PagerState members that are Kotlin-internal but public in the bytecode (density, pageSizeWithSpacing), for the pager names in package pager.
package pager;

import androidx.compose.ui.unit.Density;

public final class PagerCalls {
    private PagerCalls() {}

    public static Density density(androidx.compose.foundation.pager.PagerState state) {
        return state.getDensity$foundation_release();
    }

    public static int pageSizeWithSpacing(androidx.compose.foundation.pager.PagerState state) {
        return state.getPageSizeWithSpacing$foundation_release();
    }
}
