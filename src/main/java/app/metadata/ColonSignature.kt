/*
 * Value pair of name and descriptor, equal and hashed by both fields, and printed with a colon
 * between them.
 */
package app.metadata

import app.lifecycle.e1_2

class ColonSignature(val name: String, val descriptor: String) : e1_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColonSignature) return false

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
        // For name "get" and descriptor "()I" this yields "get:()I".
        return "$name:$descriptor"
    }
}
