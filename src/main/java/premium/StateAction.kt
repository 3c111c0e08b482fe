package premium

import androidx.compose.runtime.MutableState

/**
 * The paywall's two document links: each shows its page in the paywall's document sheet by
 * setting the sheet state (12 the privacy policy, 13 the terms of service, in the order the
 * purchase section takes them).
 */
class StateAction(@JvmField val state: MutableState<Any?>, @JvmField val tag: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (tag) {
            12 -> "privacy"
            else -> "terms"
        }
    }
}
