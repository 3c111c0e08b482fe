// Stand-in for kotlin-reflect's DescriptorUtils (qf.d_2; f = getFqNameUnsafe): kotlin-reflect is not on the class path, so no class descriptor can reach it; a call says so.
package qf

object d_2 {
    /** DescriptorUtils.getFqNameUnsafe(descriptor): needs kotlin-reflect's descriptors. */
    @JvmStatic
    fun f(descriptor: Any?): Any =
        throw UnsupportedOperationException("kotlin-reflect is not on the class path: no fq name for $descriptor")
}
