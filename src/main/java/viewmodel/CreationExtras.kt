/*
 * Base for extras holders that are compared purely by map contents. equals, hashCode and toString
 * are final, so subclasses cannot change this.
 */
package viewmodel

/**
 * 以映射保存额外参数的容器。
 */
abstract class CreationExtras {
    val extras: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    final override fun equals(other: Any?): Boolean =
        if (other is CreationExtras) {
            extras == other.extras
        } else {
            false
        }

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"
}
