/*
 * Gets the serializer by delegating to the Companion held by StarterDrawItem.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class StarterDrawItemCompanion {
    public final KSerializer<StarterDrawItem> serializer() {
        return StarterDrawItem.Companion.serializer();
    }
}
