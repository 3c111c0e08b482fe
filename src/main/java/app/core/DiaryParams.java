/*
 * Serializable request value holding one int limit; equality, hashing and the text form all depend
 * only on that field.
 */
package app.core;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DiaryParams {

    public static final DiaryParamsCompanion Companion = new DiaryParamsCompanion();
    /**
     * No range check is made, so zero and negative values are stored as given.
     */
    public final int limit;

    public DiaryParams(int i) {
        this.limit = i;
    }

    // Deserialization constructor: bit 0 of the mask marks limit as present.
    public DiaryParams(int i, int i2) {
        // A mask of 0 throws a missing-field error; masks 1 or 3 pass because bit 0 is set.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, DiaryParamsSerializer.INSTANCE.getDescriptor());
        }
        this.limit = i2;
    }

    @Override
    public final String toString() {
        return qf.i_2.h("DiaryParams(limit=", this.limit, ")");
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so limit 20 hashes to 20, which keeps hashing
        // consistent with equals.
        return Integer.hashCode(this.limit);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiaryParams)) {
            return false;
        }
        DiaryParams that = (DiaryParams) other;
        return this.limit == that.limit;
    }
}
