/*
 * Orders TravelSpriteInstance objects by ascending groundY, so smaller values sort first; any
 * other type throws ClassCastException.
 */
package app.scene;

import java.util.Comparator;

public final class GroundYComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        Float ay = ((TravelSpriteInstance) a).groundY;
        Float by = ((TravelSpriteInstance) b).groundY;
        return ay.compareTo(by);
    }
}
