package fd

import app.request.RequestBuilder
import com.google.android.gms.internal.mlkit_vision_face_bundled.zd_2

/**
 * Request setup blocks of the sprite loader (an app lambda group R8 put under fd); kind selects
 * the block.
 * 1: an equipment stand image at the given fp, sent as the query parameter fp.
 */
class u_2(
    @JvmField val value: Int,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        zd_2.c(p1 as RequestBuilder, "fp", value)
    }
}
