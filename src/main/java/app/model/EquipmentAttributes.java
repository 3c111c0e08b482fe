/*
 * Three equipment percentage bonuses, built either directly or by the serializer's mask
 * constructor. Equality, hashing and printing all follow the order focusExpPercent, charmPercent,
 * fortunePercent.
 */
package app.model;

import app.util.FloatMath;
import app.util2.CommonUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class EquipmentAttributes {
    
    public static final EquipmentAttributesCompanion Companion = new EquipmentAttributesCompanion();
    public final int charmPercent;
    public final int focusExpPercent;
    public final int fortunePercent;

    /**
     * Direct constructor with no presence mask; the argument order differs from the field
     * declaration order, with charm second.
     */
    public EquipmentAttributes(int focusExpPercent, int charmPercent, int fortunePercent) {
        this.focusExpPercent = focusExpPercent;
        this.charmPercent = charmPercent;
        this.fortunePercent = fortunePercent;
    }

    /**
     * Bits 1, 2 and 4 of seenFields flag focusExpPercent, charmPercent and fortunePercent; for
     * example, seenFields 6 zeroes focusExpPercent and keeps the other two.
     */
    public EquipmentAttributes(int seenFields, int focusExpPercent, int charmPercent, int fortunePercent) {
        // Fields absent from the serialized form default to 0
        if ((seenFields & 1) == 0) {
            this.focusExpPercent = 0;
        } else {
            this.focusExpPercent = focusExpPercent;
        }
        if ((seenFields & 2) == 0) {
            this.charmPercent = 0;
        } else {
            this.charmPercent = charmPercent;
        }
        if ((seenFields & 4) == 0) {
            this.fortunePercent = 0;
            // Returning here stops the assignment below from setting the final field twice.
            return;
        }
        this.fortunePercent = fortunePercent;
    }

    /**
     * Four int arguments select the masked constructor, so the zero mask yields attributes that
     * are all 0.
     */
    public EquipmentAttributes() {
        this(0, 0, 0, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EquipmentAttributes)) return false;

        EquipmentAttributes that = (EquipmentAttributes) other;
        return this.focusExpPercent == that.focusExpPercent
            && this.charmPercent == that.charmPercent
            && this.fortunePercent == that.fortunePercent;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(focusExpPercent) * 31;
        result = FloatMath.mixInt(charmPercent, result, 31);
        return Integer.hashCode(fortunePercent) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder(focusExpPercent, charmPercent,
            "EquipmentAttributes(focusExpPercent=", ", charmPercent=", ", fortunePercent=");
        return FloatMath.appendIntAndClose(builder, fortunePercent, ")");
    }
}
