/*
 * Submits one feedback report for the account view model and shows its progress, outcome and
 * errors in the view model's UI state. run marks the submission as in progress and calls submit.
 * On success it adds the returned coin to the shown balance, picks a message based on whether a
 * reward was granted, and counts the submission. On failure it stores an error message. submit
 * first uploads a screenshot when one is given, then sends the description with device and profile
 * details through the repository.
 */
package app.buddy

import android.net.Uri
import android.os.Build
import app.core.BitmapLoader
import app.core.FeedbackType
import app.model.SubmitOutcome
import app.model.Outfit
import app.model.ProfilePayload
import app.util2.DeviceModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal class SubmitFeedbackJob(
    private val viewModel: AccountViewModel,
    private val imageUri: Uri?,
    private val source: String,
    private val profileInfo: ProfilePayload,
    private val items: List<String>,
    private val metadata: Outfit?,
) {
    suspend fun run() {
        // Clears any previous feedback error so it does not linger during the new attempt.
        viewModel.uiState.update { it.copy(isSubmittingFeedback = true, feedbackErrorMessage = null) }
        runCatching { submit() }
            .onSuccess { outfitExp ->
                viewModel.uiState.update {
                    it.copy(
                        isSubmittingFeedback = false,
                        profile = it.profile?.let { current -> viewModel.withBalance(current, current.stats.totalCoin + outfitExp.coin) },
                        statusMessage = if (outfitExp.rewarded) "提交成功。偷偷奖励了 100 金币，不要告诉别的用户哦。" else "反馈已提交，谢谢你。",
                        feedbackSubmitCount = it.feedbackSubmitCount + 1,
                    )
                }
            }
            .onFailure { error ->
                if (error is CancellationException) {
                    viewModel.uiState.update { it.copy(isSubmittingFeedback = false) }
                    throw error
                }
                viewModel.uiState.update { it.copy(isSubmittingFeedback = false, feedbackErrorMessage = "提交失败：${AccountViewModel.userMessageFor(error)}") }
            }
    }

    private suspend fun submit(): SubmitOutcome {
        // Without imageUri there is no upload and screenshotUrl is null. A load or upload failure
        // throws out of submit and reaches run's failure path.
        val screenshotUrl = imageUri?.let { uri ->
            val imageBytes = BitmapLoader.loadBitmap(viewModel.app.contentResolver, uri)
            viewModel.screenshotUploader.uploadScreenshot(imageBytes, FeedbackType.FEEDBACK)
        }
        val osVersion = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        val device = "${Build.MANUFACTURER} ${Build.MODEL}"
        // The level is computed from total experience rather than read from the profile.
        val level = DeviceModel.levelFor(profileInfo.stats.totalExp).level
        val stats = profileInfo.stats
        // A missing gender is sent as "male".
        val gender = profileInfo.user.gender ?: "male"
        // This is true only when metadata exists and its items map has a "backpack" key.
        val hasBackpack = metadata?.items?.containsKey("backpack") == true
        return viewModel.repository.submitFeedback(
            description = source,
            appVersion = "1.1.13",
            appBuild = "134",
            osVersion = osVersion,
            device = device,
            level = level,
            totalCoin = stats.totalCoin,
            totalExp = stats.totalExp,
            buddyGender = gender,
            equippedItems = items,
            hasBackpack = hasBackpack,
            screenshotUrl = screenshotUrl,
        )
    }
}
