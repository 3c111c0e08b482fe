package app.wrap

/**
 * A lambda-group object PurchaseManager keeps in its `cache` field. Nothing reads that field, so
 * what its tag 26 did can't be told from the code: the plainest holder of the tag.
 */
class AdFreeDateResolver(
    @JvmField val kind: Int,
)
