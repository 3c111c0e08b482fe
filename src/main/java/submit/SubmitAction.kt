package submit

/** Keyboard actions of the chat bar; [tag] picks which. 3: the IME send action runs [onSend]. */
class SubmitAction(private val onSend: () -> Unit, private val tag: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (tag) {
            3 -> onSend()
        }
    }
}
