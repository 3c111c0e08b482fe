package app.reflect

import app.ui.composeui.ComposeContext
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function reference bound to its receiver (receiver::name), as the compiler makes one; [kind]
 * picks the function it calls. Kind 1 is the text context menu's data provider's data().
 */
class BoundFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (boundReceiver as ComposeContext).stateHolder
    }
}
