package app.buddy

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.melreno.dazepixel.DazepixelApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The R8 names MainScreen builds its callbacks and effects under, joined to the classes of this
 * package that write their branches out.
 */

/** The no-argument account and focus actions of the view model (AccountActionFunction, kinds 0 to 10). */
typealias g1_2 = AccountActionFunction

/** The dialog buttons (kinds 0 to 2) and the restart of the main screen (NoticeContent). */
typealias s0_2 = NoticeContent

/** The dialog texts, read from the state through a resolver (ErrorMessageContent). */
typealias t0_2 = ErrorMessageContent

/** Accept with the membership check: the action, or the paywall flag (FlagToggleAction). */
typealias u0 = FlagToggleAction

/** The Play (0) and promo (1) membership expiry effects (PurchaseStatusCoroutine). */
typealias b1_2 = PurchaseStatusCoroutine

/** The widget-action effect of the main screen (ColorSyncCoroutine). */
typealias a1_2 = ColorSyncCoroutine

/** Opens the account sheet in its main form (PresentAccountRef). */
typealias e1_2 = PresentAccountRef

/** The navigation actions of the tabs and the chat screen (FocusActionRunner). */
typealias r0_2 = FocusActionRunner

/** The one-argument view-model callbacks (ReceiverCallbackAdapter), built as d1_2(viewModel, variant). */
internal fun d1_2(viewModel: FocusViewModel, variant: Int): (Any?) -> Any? = ReceiverCallbackAdapter(variant, viewModel)

/**
 * The focus screens' lifecycle effect: LifecycleStateObserver parks the running focus when the app
 * goes to the background and takes it up again on return; it is removed when the effect leaves.
 */
internal class v0_2(
    private val owner: LifecycleOwner,
    private val viewModel: FocusViewModel,
    private val event: BuddySession?,
    private val isForeground: Boolean,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val observer = LifecycleStateObserver(viewModel, event, isForeground)
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}

/**
 * The home widget effect: WidgetUpdateJob (kind 0) stores the streak, today's focus and the
 * membership for the widget and updates it. Run by LaunchedEffect as invoke(scope, continuation).
 */
class z0_2(
    private val application: DazepixelApplication,
    private val isSubscribed: Boolean,
    private val state: MutableState<*>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { WidgetUpdateJob(application, isSubscribed, state, kind).run(scope as CoroutineScope) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Runs an effect body the way LaunchedEffect calls its block: invoke(scope, continuation). */
@Suppress("UNCHECKED_CAST")
fun runEffect(scope: Any?, continuation: Any?, body: suspend (CoroutineScope) -> Unit): Any? =
    (suspend { body(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** The main state as a state holder of the screen keeps it. */
fun uiStateOf(holder: androidx.compose.runtime.State<*>): AppUiState = holder.value as AppUiState

/**
 * True while the main surface is free for an unasked overlay (a widget action): onboarded, no focus running, no settlement, reward, decision, error, unlock, notice or
 * paywall up.
 */
fun isScreenIdle(session: app.model.ProfilePayload?, room: ActiveFocus?, state: AppUiState, paywallShown: Boolean): Boolean =
    session?.user?.onboardingCompletedAt != null && room == null && state.activeOfflineFocus == null &&
        state.focusSummary == null && state.focusEquipReward == null && state.awayFocusDecision == null &&
        !state.focusCapReached && state.errorMessage == null && state.gachaEquippedItem == null &&
        state.settingsNotice == null && state.starterGachaReveal == null && !paywallShown

/** The session effect (keyed on the user id): the buddy's greeting (SceneCoroutine kind 0). */
typealias c1_2 = SceneCoroutine

/**
 * The away-focus effect (keyed on the membership and the decision's session): a member's decision that asks
 * goes to the view model's pending outcome (ExtractPaletteCoroutine kind 0); one taken without asking is settled
 * at once where it is made (LifecycleStateObserver, handlePendingOutcome).
 */
typealias f1_2 = ExtractPaletteCoroutine

/**
 * The membership effect (keyed on the user and the plan): StateSyncJob hands the account to the web
 * checkout manager (which then loads its plans); signed in, Play billing connects (its products and
 * purchases load); signed out, the Play state is reset.
 */
class x0_2(
    private val playManager: billing.PlaySubscriptionManager,
    private val session: app.model.ProfilePayload?,
    private val promoManager: billing.PromoSubscriptionManager,
    private val isPaidPlan: Boolean,
    private val completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
        StateSyncJob(playManager, session, promoManager, isPaidPlan).run()
        if (session == null) {
            playManager.resetState()
        } else {
            playManager.start()
        }
    }
}
