/*
 * Acts as a function reference whose invoke builds a new SendPluginConfig. The companion instance
 * carries the reference metadata: arity 0, the owner class, and the constructor name and
 * signature.
 */
package zalrilix

import kotlin.jvm.internal.FunctionReferenceImpl

// Reference to the no-argument constructor of SendPluginConfig.
internal class PluginFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Any? {

    /**
     * Each call returns a fresh config, so callers never share one.
     */
    override fun invoke(): SendPluginConfig = SendPluginConfig()

    companion object {
        @JvmField
        val instance: PluginFactory = PluginFactory(0, SendPluginConfig::class.java, "<init>", "<init>()V", 0)
    }
}
