package app.ui.pixel;

import java.util.ArrayList;
import java.util.List;

import app.collections.Dispatchers;
import app.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import app.render.SizeBlock;
import app.ui.density.Constraints;

/**
 * Mode 0 stacks all children and mode 1 lays out none. Both report the maximum width and height of
 * the incoming constraints.
 */
public final class CustomMeasurePolicy implements MeasurePolicy {

    public final int mode;

    public CustomMeasurePolicy(int i) {
        this.mode = i;
    }

    public static final CustomMeasurePolicy CHILDREN_POLICY = new CustomMeasurePolicy(0);

    public static final CustomMeasurePolicy EMPTY_POLICY = new CustomMeasurePolicy(1);

    public static final SizeBlock EMPTY_BLOCK = new SizeBlock(19);

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        switch (mode) {
            case 0: {
                ArrayList list2 = new ArrayList(list.size());
                int size = ((java.util.Collection) list).size();
                for (int i = 0; i < size; i++) {
                    Measurable child = (Measurable) list.get(i);
                    // Every child is measured with the parent's constraints unchanged. The
                    // placeables keep list order for placement at (0,0).
                    Placeable placeable = MeasurePolicy.measure(child, constraints);
                    list2.add(placeable);
                }
                int w = Constraints.maxWidth(constraints);
                int h = Constraints.maxHeight(constraints);
                PlaceChildrenAction block = new PlaceChildrenAction(list2, 0);
                MeasureResult result = scope.layout(w, h, Dispatchers.DEFAULT, block);
                return result;
            }
            default: {
                // The children list is ignored, but the size still fills the maximum constraints.
                int w2 = Constraints.maxWidth(constraints);
                int h2 = Constraints.maxHeight(constraints);
                SizeBlock emptyBlock = EMPTY_BLOCK;
                MeasureResult emptyResult = scope.layout(w2, h2, Dispatchers.DEFAULT, emptyBlock);
                return emptyResult;
            }
        }
    }
}
