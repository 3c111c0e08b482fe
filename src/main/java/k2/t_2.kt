package k2

import app.model.LevelInfo

/**
 * R8 lambda group of predicates; [tag] picks the body.
 * 14: a scene unlock level (an Int) above the account level of [captured] (a LevelInfo): the
 * scenes the greeting's unlock hint can still point to.
 */
class t_2(private val tag: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (tag) {
        14 -> (value as Int) > (captured as LevelInfo).level
        else -> throw IllegalStateException("t_2 has no body $tag")
    }
}
