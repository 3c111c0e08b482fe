package app.session

/**
 * The long-lived thread the module loader keeps in its own thread group: it only parks, so the
 * group and the class loaders tied to it stay alive for the life of the process.
 */
class DynamiteThread(group: ThreadGroup, name: String) : Thread(group, name) {
    override fun run() {
        synchronized(this) {
            while (true) {
                try {
                    (this as Object).wait()
                } catch (e: InterruptedException) {
                    return
                }
            }
        }
    }
}
