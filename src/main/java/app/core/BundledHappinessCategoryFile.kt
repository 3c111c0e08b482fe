package app.core

import kotlinx.serialization.Serializable

/**
 * categories has no default, so decoding fails when the key is absent.
 */
@Serializable
data class BundledHappinessCategoryFile(
    val categories: List<BundledHappinessCategory>,
) {
    /** The form BundledHappinessCategoryFileSerializer builds it in: the read mask, then the list, which is required. */
    constructor(seen: Int, categories: List<BundledHappinessCategory>?) :
        this(categories ?: throw kotlinx.serialization.MissingFieldException("categories", "com.melreno.dazepixel.data.BundledHappinessCategoryFile"))

    companion object {
        /** The serializer of [categories], shared by the descriptor, decoding and encoding. */
        @JvmField
        val lazySerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>> =
            arrayOf(lazy { kotlinx.serialization.builtins.ListSerializer(BundledHappinessCategory.serializer()) })
    }
}
