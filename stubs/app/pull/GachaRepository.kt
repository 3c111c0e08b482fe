// Stand-in for a renamed library type (app.pull.GachaRepository) whose one-argument member R8 merged into the app's ReceiverCallbackAdapter (variant 28); the library could not be told from the code, and no caller of the app builds that variant. Only the member the copied code calls.
package app.pull

interface GachaRepository {
    fun resolve(key: String): Any?
}
