/*
 * Generates sprite sheets for the given item ids. First comes one walk1 sheet on a mount chosen by
 * isDayMode, then one stand1 sheet for each chair id. Every sheet gets a backpack when showBadge
 * is set, and excludedId is taken out of the version codes so it is not repeated after being
 * placed first.
 */
package app.buddy

import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import app.core.CharacterAttachment
import app.core.SpriteLoader
import kotlinx.coroutines.CoroutineScope
import model.ReleaseInfo

internal suspend fun CoroutineScope.walkStandCoroutine(
    isDayMode: Boolean,
    showBadge: Boolean,
    host: FocusViewModel,
    ids: ArrayList<Int>,
    excludedId: Int,
) {
    val app = host.app
    // The walk sheet is generated once, before any stand sheet, with a different fixed mount id
    // for day and non-day mode.
    SpriteLoader.generateSheet(
        dao = app.getDatabase(),
        context = app,
        itemIdList = ids,
        actionName = "walk1",
        options = CharacterAttachment(
            mountId = if (isDayMode) 1932009 else 1932043,
            hasBackpack = showBadge,
        ),
    )
    // the excluded id comes first, followed by every other id
    (ec_2.g(excludedId) + ReleaseInfo.versionCodes.filter { it != excludedId })
        .forEach { chairId ->
            SpriteLoader.generateSheet(
                dao = app.getDatabase(),
                context = app,
                itemIdList = ids,
                actionName = "stand1",
                options = CharacterAttachment(
                    chairId = chairId,
                    hasBackpack = showBadge,
                ),
            )
        }
}
