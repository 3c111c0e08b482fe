package app.backhandler

import app.core.CharacterRepository
import app.core.SpriteLoader
import app.request.RequestBuilder
import com.google.android.gms.internal.mlkit_vision_face_bundled.zd_2

/**
 * The request setup of a battle character sprite (loadBattleSprite): the render parameters of the
 * equipped [heroIds] and whether the character keeps its backpack. [loader] is the repository
 * that sends the request.
 */
class ActionDispatcher(
    @JvmField val loader: SpriteLoader,
    @JvmField val heroIds: List<String>,
    @JvmField val backpack: Boolean,
) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        CharacterRepository.addRenderParams(builder, heroIds.mapNotNull { it.toIntOrNull() }, null, false, false)
        zd_2.c(builder, "backpack", if (backpack) 1 else 0)
    }
}
