/*
 * Supplies the BundledGoodThingStory serializer, always the shared BundledGoodThingStorySerializer
 * instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class BundledGoodThingStoryCompanion {
    public final KSerializer<BundledGoodThingStory> serializer() {
        return BundledGoodThingStorySerializer.INSTANCE;
    }
}
