/*
 * Value pair of name and descriptor, compared and hashed by both fields, and printed with no
 * separator; it never equals a ColonSignature that holds the same fields.
 */
package app.metadata

import app.lifecycle.e1_2

class ConcatSignature(val name: String, val descriptor: String) : e1_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConcatSignature) return false

        if (name != other.name) return false
        if (descriptor != other.descriptor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + descriptor.hashCode()
        return result
    }

    override fun toString(): String {
        // Name "get" and descriptor "()I" give "get()I".
        return "$name$descriptor"
    }
}
