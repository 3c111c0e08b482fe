package action

/** Lambda group over a send callback: tag 2 (the send button) runs [onSend]. */
class SendAction(private val onSend: () -> Unit, private val tag: Int) : () -> Unit {
    override fun invoke() {
        onSend()
    }
}
