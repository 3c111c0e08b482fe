/*
 * Serializable request value holding one int slotIndex; equals, hashCode and toString use only
 * that field, and a mask constructor enforces its presence when decoding.
 */
package app.core;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SwitchOutfitParams {
    public static final SwitchOutfitParamsCompanion Companion = new SwitchOutfitParamsCompanion();
    /**
     * No bounds check is made, so negative or very large indexes are stored as given.
     */
    public final int slotIndex;

    public SwitchOutfitParams(int i) {
        this.slotIndex = i;
    }

    // Deserialization constructor: bit 0 of the mask marks slotIndex as present.
    public SwitchOutfitParams(int i, int i2) {
        // A mask of 0 throws a missing-field error; a mask of 1 passes and stores i2.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SwitchOutfitParamsSerializer.INSTANCE.getDescriptor());
        }
        this.slotIndex = i2;
    }

    @Override
    public final String toString() {
        return qf.i_2.h("SwitchOutfitParams(slotIndex=", this.slotIndex, ")");
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so slotIndex 2 hashes to 2.
        return Integer.hashCode(this.slotIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchOutfitParams)) {
            return false;
        }
        SwitchOutfitParams that = (SwitchOutfitParams) other;
        return this.slotIndex == that.slotIndex;
    }
}
