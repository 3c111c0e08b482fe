package app.buddy

import android.net.Uri
import app.model.Outfit
import app.model.ProfilePayload
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The share and feedback submissions as ActionDispatcher (variants 5 and 6) launches them in the
 * view model's scope.
 */

/** Variant 5: the share screenshot is uploaded and submitted with its text (SessionSendJob.uploadImage). */
fun SessionSendJob(
    viewModel: FocusViewModel,
    imageUri: Uri,
    text: String,
    completion: Continuation<*>?,
    tag: Int,
): suspend CoroutineScope.() -> Unit = {
    SessionSendJob(viewModel as AccountViewModel).uploadImage(imageUri, text)
}

/** Variant 6: the feedback report; the worn equipment ids go into it as strings. */
internal fun SubmitFeedbackJob(
    viewModel: FocusViewModel,
    imageUri: Uri?,
    text: String,
    profile: ProfilePayload,
    equippedIds: List<Int>,
    outfit: Outfit?,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    SubmitFeedbackJob(viewModel as AccountViewModel, imageUri, text, profile, equippedIds.map { it.toString() }, outfit).run()
}
