package app.audio

/** Told the result for a surface id; a closed surface reports null. */
fun interface AccountLocalState {
    fun onResult(id: Int, result: Any?)
}
