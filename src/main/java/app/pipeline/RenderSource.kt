package app.pipeline

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A source of rendered frames: its child sources and the items it renders. */
class RenderSource(val items: MutableList<RenderItem>) {
    val children: MutableList<RenderSource> = mutableListOf()

    /** Renders each item, then lets every child render. */
    fun render() {
        items.forEach { it.draw() }
        children.forEach { it.render() }
    }
}

/** One rendered item: [draw] draws it. */
class RenderItem(val draw: () -> Any?)

/** The render loop of [source], launched once: it renders the source's items and children. */
class RenderLoop(private val source: RenderSource, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        source.render()
    }
}
