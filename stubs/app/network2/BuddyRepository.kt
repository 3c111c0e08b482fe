// Stand-in for a renamed library type (app.network2.BuddyRepository) whose suspending member R8 merged into the app's ReceiverCallbackAdapter (variant 27), called there with its continuation; the library could not be told from the code, and no caller of the app builds that variant. Only the member the copied code calls.
package app.network2

import kotlin.coroutines.Continuation

interface BuddyRepository {
    fun fetchChannel(continuation: Continuation<Any?>): Any?
}
