package app.callbacks

import app.core.CharacterAttachment
import app.core.CharacterRepository
import app.request.RequestBuilder
import com.google.android.gms.internal.mlkit_vision_face_bundled.zd_2

/**
 * Request setup blocks handed to CharacterRepository.requestAtlas; kind selects the block.
 * 14: the character atlas of the given item slugs, with the render parameters and the
 * mount, chair and backpack of the attachment.
 */
class ParamsSetup(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val builder = p1 as RequestBuilder
        @Suppress("UNCHECKED_CAST")
        val slugs = second as List<String>
        val attachment = third as CharacterAttachment?
        CharacterRepository.addRenderParams(
            builder,
            slugs.mapNotNull { it.toIntOrNull() },
            attachment?.mountId,
            attachment != null,
            false,
        )
        attachment?.mountId?.let { zd_2.c(builder, "mount", it) }
        attachment?.chairId?.let { zd_2.c(builder, "chair", it) }
        if (attachment?.hasBackpack == true) zd_2.c(builder, "backpack", 1)
    }
}
