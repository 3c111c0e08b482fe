package app.buddy

import kotlin.coroutines.Continuation
import com.google.android.gms.internal.mlkit_vision_face_bundled.sf_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** A starter gift is the set of rolled items the first draw reveals. */
typealias StarterBuddyGiftItem = app.model.GachaRolledItem
typealias StarterGift = StarterBuddyGiftItem

/**
 * The account requests [FocusViewModel.startPartyRequest] runs, by kind: 0 deletes the account for
 * good, 1 detaches the email login, 2 resends the confirmation mail, 3 signs out into a fresh
 * anonymous account (stepCoroutine holds the calls).
 */
class AccountRequestLambda(
    private val viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> stepCoroutine(0, viewModel)
            1 -> stepCoroutine(1, viewModel)
            2 -> stepCoroutine(2, viewModel)
            else -> stepCoroutine(3, viewModel)
        }
}

/**
 * Work the view model runs in its scope, by kind: 0 handles one auth callback event of the
 * application (a confirmed redirect is applied by handleStageResult, a failed one is shown), 3
 * reloads the draw quota.
 */
class ViewModelTaskLambda(
    private val viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (kind) {
            0 -> when (val result = (event as AuthCallbackEvent?)?.result) {
                is app.core.SuccessResult -> AccountViewModel.handleStageResult(viewModel, result)
                is app.core.Failure -> viewModel.stateFlow.update { it.copy(errorMessage = sf_2.d(result.message)) }
                else -> Unit
            }
            else -> viewModel.loadGachaExtractQuota()
        }
    }
}

/** Settles an away-focus session the user gave up, as [decision] describes it. */
class AwayFocusLambda(
    private val viewModel: FocusViewModel,
    private val decision: AwayFocusDecision,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settleAwayFocus(decision)
    }
}

/**
 * Equips the items of the revealed starter gift one after another (kind 1), marks its inbox message
 * claimed and then closes the reveal. The busy flag is set while it runs; a failure is shown as the error.
 */
internal class StarterGiftLambda(
    private val reveal: List<StarterBuddyGiftItem>,
    @Suppress("UNUSED_PARAMETER") state: AppUiState,
    private val viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.update { it.copy(actionInProgress = true, errorMessage = null) }
        runCatching {
            var equipped: app.core.ProfileAndOutfits? = null
            // Each gift item is worn as the bag's item of its style.
            val owned = viewModel.repository.fetchProfile().inventory
            reveal.forEach { item -> equipped = viewModel.repository.equipItem(owned.first { it.styleSlug == item.slug }.id) }
            equipped
        }.onSuccess { result ->
            // The gift's message in the inbox (read into the state before this ran) is marked claimed and kept in
            // the notification cache, so the gift doesn't open again.
            val inbox = viewModel.stateFlow.value.inbox.map { message ->
                if (message.gift?.mapNotNull { it.slug } == reveal.map { it.slug }) message.copy(giftClaimed = true) else message
            }
            viewModel.repository.notificationCache.save(inbox)
            viewModel.stateFlow.update {
                it.copy(
                    profile = result?.profile ?: it.profile,
                    outfits = result?.outfits ?: it.outfits,
                    inbox = inbox,
                    starterGachaReveal = null,
                    actionInProgress = false,
                )
            }
        }.onFailure { error ->
            viewModel.stateFlow.update {
                it.copy(actionInProgress = false, errorMessage = FocusViewModel.userMessageFor(error))
            }
        }
    }
}

/** Links an email login to the current account (kind 0) or signs in with it (kind 1) through routeFetch. */
class RouteFetcher(
    private val viewModel: FocusViewModel,
    private val key: String,
    private val secret: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = routeFetch(kind, viewModel, key, secret)
}
