package app.camera

import app.buddy.runEffect
import app.core.AvatarConfig
import app.model.ProfilePayload
import com.melreno.dazepixel.DazepixelApplication
import kotlin.coroutines.Continuation

/**
 * The avatar effect of the main screen (keyed on the gender and the drawn item ids): the avatar
 * just drawn is kept in the application's avatar store, so the sign-in screens preview it on the
 * next start.
 */
class e4(
    private val session: ProfilePayload?,
    private val itemIds: List<*>,
    private val application: DazepixelApplication,
    private val completion: Continuation<*>?,
    private val tag: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
        val profile = session ?: return@runEffect
        if (itemIds.isEmpty()) return@runEffect
        application.avatarStore().save(AvatarConfig(itemIds.mapNotNull { (it as? Number)?.toInt() }, profile.user.gender ?: "male"))
    }
}
