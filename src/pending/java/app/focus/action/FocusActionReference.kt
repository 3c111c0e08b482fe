package app.focus.action

import app.buddy.FocusViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound references to the view model's notice actions, as the notice buttons hand them out; kind
 * selects the method: 18 dismissError, 23 dismissGachaNotice, 26 dismissSettingsNotice.
 */
class FocusActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as FocusViewModel
        when (kind) {
            18 -> viewModel.dismissError()
            23 -> viewModel.dismissGachaNotice()
            else -> viewModel.dismissSettingsNotice()
        }
        return Unit
    }
}
