/*
 * Holds four keyboard settings and takes each one either from its constructor argument or from its
 * default, as the mask bits decide. Equality, hashing and printing all use those four values.
 */
package app.ui.pixel

import y4.a

/**
 * Software keyboard options. The last constructor argument is a mask: a set bit replaces the
 * matching option with its default (bit 1: capitalization, bit 2: autoCorrectEnabled,
 * bit 4: keyboardType, bit 8: imeAction).
 */
class KeyboardOptions(
    capitalization: Int,
    keyboardType: Int,
    imeAction: Int,
    defaultsMask: Int,
) {
    /**
     * With mask 5, bits 1 and 4 are set, so capitalization becomes -1 and keyboardType becomes 0,
     * while imeAction keeps its argument.
     */
    val capitalization: Int = if ((defaultsMask and 1) != 0) -1 else capitalization
    /**
     * No argument feeds this value: it is false unless bit 2 is set, and then it is null.
     */
    val autoCorrectEnabled: Boolean? = if ((defaultsMask and 2) != 0) null else false
    val keyboardType: Int = if ((defaultsMask and 4) != 0) 0 else keyboardType
    val imeAction: Int = if ((defaultsMask and 8) != 0) -1 else imeAction

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is KeyboardOptions) {
                val otherCapitalization = other.capitalization
                if (capitalization == otherCapitalization &&
                    autoCorrectEnabled == other.autoCorrectEnabled &&
                    keyboardType == other.keyboardType &&
                    imeAction == other.imeAction
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Mixes in the last two fields through qf.i_2.c, using the factors 31 and 29791 (31 cubed).
     */
    override fun hashCode(): Int {
        val first = capitalization.hashCode() * 31
        val autoCorrect = autoCorrectEnabled
        val second = (first + (autoCorrect?.hashCode() ?: 0)) * 31
        val third = qf.i_2.c(keyboardType, second, 31)
        return qf.i_2.c(imeAction, third, 29791)
    }

    override fun toString(): String {
        return "KeyboardOptions(capitalization=" + y4.k_2.a(capitalization) + ", autoCorrectEnabled=" +
            autoCorrectEnabled + ", keyboardType=" + y4.l_2.a(keyboardType) + ", imeAction=" +
            y4.i_2.a(imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)"
    }

    companion object {
        /**
         * Mask 127 sets all four bits, so every option takes its default.
         */
        @JvmField
        val Default = KeyboardOptions(0, 0, 0, 127)
    }
}
