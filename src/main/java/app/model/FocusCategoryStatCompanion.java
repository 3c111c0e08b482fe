/*
 * Gets the serializer by delegating to the Companion object held by FocusCategoryStat.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FocusCategoryStatCompanion {
    public final KSerializer<FocusCategoryStat> serializer() {
        return FocusCategoryStat.Companion.serializer();
    }
}
