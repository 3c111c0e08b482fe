// Renamed androidx.compose.material3.RippleNodeFactory (media.TimedValue; package-private in material3): joined to the real class; duration is its private color (packed), read through the real field.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package media

import java.lang.reflect.Field

typealias TimedValue = androidx.compose.material3.RippleNodeFactory

private val colorField: Field by lazy(LazyThreadSafetyMode.PUBLICATION) {
    Class.forName("androidx.compose.material3.RippleNodeFactory").getDeclaredField("color").apply { isAccessible = true }
}

/** RippleNodeFactory.color: the ripple's fixed color, packed. */
val TimedValue.duration: Long
    get() = colorField.getLong(this)
