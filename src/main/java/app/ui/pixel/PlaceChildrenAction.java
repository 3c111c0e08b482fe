package app.ui.pixel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import app.layout.PlacementHelper;
import app.layout.PlacementLayer;
import app.layout.PlacementScope;
import androidx.compose.ui.layout.Placeable;
import app.checks.Check;
import app.measure.MeasuredItem;
import ui.density.CounterState;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Placement block for a list of children. Kinds 0 and 1 expect Placeable items; any other kind
 * expects MeasuredItem.
 */
public final class PlaceChildrenAction implements Function1 {
    public final int kind;
    public final ArrayList items;

    public PlaceChildrenAction(ArrayList arrayList, int i) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        int caseIndex = kind;
        Unit unit = Unit.INSTANCE;
        ArrayList list = items;
        switch (caseIndex) {
            case 0: {
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Placeable placeable = (Placeable) list.get(i);
                    // Every child goes to the same origin, so all children overlap, in list order.
                    PlacementScope.placeChild(scope, placeable, 0, 0);
                }
                return unit;
            }
            case 1: {
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Placeable placeable = (Placeable) list.get(i);
                    // Same as kind 0 but through placeChildRtl.
                    PlacementScope.placeChildRtl(scope, placeable, 0, 0);
                }
                return unit;
            }
            default: {
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    MeasuredItem item = (MeasuredItem) list.get(i);
                    List placeables = item.placeables;
                    boolean reversed = item.reversed;
                    // Integer.MIN_VALUE marks an item whose position has not been set, and placing
                    // such an item fails the check.
                    if (item.position == Integer.MIN_VALUE) {
                        Check.fail("position() should be called first");
                    }
                    int size2 = placeables.size();
                    for (int j = 0; j < size2; j++) {
                        Placeable placeable2 = (Placeable) placeables.get(j);
                        // offsets holds one x,y pair per placeable: placeable j reads entries 2j
                        // and 2j+1.
                        int[] iArr = item.offsets;
                        int i2 = j * 2;
                        int xOffset = iArr[i2];
                        int yOffset = iArr[i2 + 1];
                        // x goes in the high 32 bits and y in the low 32. The mask keeps a
                        // negative y from sign-extending over x; e.g. x=10, y=-1 would otherwise
                        // pack to -1.
                        long packedOffset = (((long) xOffset) << 32) | ((long) yOffset & 0xFFFFFFFFL);
                        long mirroredOffset = CounterState.toOffset(packedOffset, item.placementOffset);
                        // Reversed items are placed at the adjusted offset as is, without the
                        // right-to-left mirroring below.
                        if (reversed) {
                            PlacementScope.placeWithOffset(scope, placeable2, mirroredOffset);
                        } else {
                            LayoutDirection layoutDirection = PlacementScope.layoutDirection(scope);
                            LayoutDirection ltr = LayoutDirection.Ltr;
                            boolean isRtl = true;
                            // A zero-width container is treated as left-to-right, since there is
                            // no width to mirror within.
                            if (layoutDirection == ltr || PlacementScope.containerWidth(scope) == 0) {
                                isRtl = false;
                            }
                            int defaultId = PlacementHelper.DEFAULT_ID;
                            PlacementLayer layer = PlacementLayer.DEFAULT;
                            if (isRtl) {
                                // mirror the x position inside the container
                                int containerWidth = PlacementScope.containerWidth(scope);
                                int spaceX = containerWidth - placeable2.getWidth();
                                PlacementScope.applyLayer(scope, placeable2);
                                // Mirrored x is containerWidth - width - x. E.g. container 100,
                                // width 30, x 10 gives 60. y is kept as is.
                                int xFlipped = spaceX - ((int) (mirroredOffset >> 32));
                                int w = (int) (mirroredOffset & 0xFFFFFFFFL);
                                long flipped = (((long) xFlipped) << 32) | ((long) w & 0xFFFFFFFFL);
                                long flippedOffset = CounterState.toOffset(flipped, PlacementScope.measuredSize(placeable2));
                                PlacementScope.placeAt(placeable2, flippedOffset, 0.0f, layer);
                            } else {
                                PlacementScope.applyLayer(scope, placeable2);
                                PlacementScope.placeAt(placeable2, CounterState.toOffset(mirroredOffset, PlacementScope.measuredSize(placeable2)), 0.0f, layer);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
