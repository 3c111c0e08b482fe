/*
 * Holds stateless suspend helpers that Compose screens, the match flow and the image pipeline run
 * in coroutines; each one works on the states, view model and objects passed in. The match path
 * writes the view model's UI state in order: first a creating flag, then the returned code, then a
 * polling loop that ends on an outcome, an error, a closed screen or a newer code. The settings
 * helper turns change signals from a channel into emitted animator scales and unregisters when
 * collection ends. The image helpers suspend on engine interceptor calls, then store a successful
 * image in the memory cache and report whether that happened.
 */
package app.startup

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.audio.HapticPattern
import app.buddy.ActiveFocus
import app.buddy.FocusUiState
import app.buddy.FocusViewModel
import app.buddy.Screen
import app.model.Mode
import app.model.Outfit
import app.model.ProfilePayload
import app.model.WhatsNewInfo
import app.ui.encodeOutfit
import com.melreno.dazepixel.DazepixelApplication
import java.lang.ref.WeakReference
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import s7.W
import s7.i
import e7.f
import e7.e
import e7.c
import e7.a
import g0.W
import k7.V
import k7.e
import k7.d
import k7.c
import k7.b
import k7.a

object StartupCoroutine {

    /**
     * The press coroutine of the hold-to-finish timer button (TimerTouchListener): the hold fills
     * [progress] over 3 s (ButtonAnimator case 3); a hold that lasts that long blocks the release
     * handling, ends the press, plays the start haptic and runs [onFinish]. A release before that
     * cancels this job.
     */
    operator fun invoke(
        progress: Animatable<Float, AnimationVector1D>,
        onPressChange: (Boolean) -> Unit,
        application: DazepixelApplication,
        onFinish: () -> Unit,
        blocked: MutableState<Boolean>,
        pressed: MutableState<Boolean>,
    ): suspend CoroutineScope.() -> Unit = {
        app.ui2.ButtonAnimator(progress, 3).play()
        blocked.value = true
        pressed.value = false
        onPressChange(false)
        application.getAccountManager().onEvent(app.audio.FocusStartEvent.DEFAULT)
        onFinish()
    }

    /**
     * Registers before reading any signal, so changes after collection starts are caught. Nothing
     * is emitted until the first signal arrives. A caller that needs the starting value must send
     * a signal or read it another way. The loop ends only when the channel closes or the collector
     * is cancelled.
     */
    suspend fun FlowCollector<Float>.observeAnimatorScale(
        contentResolver: ContentResolver,
        uri: Uri,
        observer: AnimatorScaleObserver,
        changes: Channel<Unit>,
        context: Context
    ) {
        // Passing false asks for notifications on this exact uri only, not on its descendants.
        contentResolver.registerContentObserver(uri, false, observer)
        try {
            // Every change signal re-reads the current scale and emits it.
            for (signal in changes) {
                emit(currentAnimatorScale(context))
            }
        } finally {
            // Runs on normal end, on cancellation and on a failed emit, so the observer is not
            // left registered after this returns.
            contentResolver.unregisterContentObserver(observer)
        }
    }

    /**
     * Falls back to 1.0, normal speed, when the setting is absent. A value of 0 means the user
     * turned animations off.
     */
    private fun currentAnimatorScale(context: Context): Float =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)

    /**
     * Sets the creating flag and clears any old error before the repository call, so progress
     * shows at once. Cancellation leaves the state as it is. Any other failure clears isCreating
     * and stores the message.
     */
    internal suspend fun CoroutineScope.buildProfile(
        viewModel: FocusViewModel,
        token: String,
        profilePayload: ProfilePayload,
        activeFocus: ActiveFocus,
        avatarOutfit: Outfit
    ) {
        viewModel._uiState.update {
            it.copy(buddyMatch = it.buddyMatch.copy(isCreating = true, isWaiting = false, errorMessage = null))
        }

        val created = runCatching {
            viewModel.focusRepository.createMatch(
                Mode.FOCUS,
                token,
                if (profilePayload.user.gender == "female") 1 else 0,
                profilePayload.user.displayName,
                Instant.ofEpochMilli(activeFocus.session.startedAt).toString(),
                activeFocus.session.device,
                encodeOutfit(avatarOutfit)
            )
        }
        val sessionId = created.getOrNull()
        if (sessionId == null) {
            val error = created.exceptionOrNull()
            if (error !is CancellationException) {
                viewModel._uiState.update {
                    it.copy(buddyMatch = it.buddyMatch.copy(isCreating = false, errorMessage = viewModel.errorMessage(error)))
                }
            }
            return
        }

        // The match screen was closed while the match was being created.
        if (!viewModel._uiState.value.buddyMatch.isOpen) {
            // Cancels the newly created match through the repository, since no open screen would
            // show its outcome.
            viewModel.focusRepository.cancelMatch(sessionId)
            return
        }

        // Storing the code here is what keys watchOutcome's loop; the UI now shows the code and a
        // waiting state.
        viewModel._uiState.update {
            it.copy(buddyMatch = it.buddyMatch.copy(code = sessionId, isCreating = false, isWaiting = true))
        }
        watchOutcome(viewModel, sessionId)
    }

    /**
     * Each pass asks the repository once. A non-null outcome goes to onMatchFound and stops the
     * loop. A null outcome with no error waits and asks again. Example: three null replies and
     * then an outcome make four requests over about 6 s plus request time.
     */
    private suspend fun CoroutineScope.watchOutcome(viewModel: FocusViewModel, sessionId: String) {
        // Polling stops when the scope is cancelled, when the screen is closed, or when the state
        // holds a different code. A newer match therefore ends this loop.
        while (isActive && viewModel._uiState.value.buddyMatch.isOpen &&
            viewModel._uiState.value.buddyMatch.code == sessionId
        ) {
            val result = runCatching { viewModel.focusRepository.getMatchOutcome(sessionId) }
            val outcome = result.getOrNull()
            if (outcome != null) {
                viewModel.onMatchFound(outcome)
                return
            }
            val error = result.exceptionOrNull()
            // When the scope is cancelled, a caught cancellation falls through to delay, which
            // throws again, so no error message is written.
            if (error != null && error !is CancellationException) {
                // Clearing the code ends this match, so a later match starts with a fresh id.
                viewModel._uiState.update {
                    it.copy(
                        buddyMatch = it.buddyMatch.copy(
                            code = null,
                            isWaiting = false,
                            errorMessage = viewModel.errorMessage(error)
                        )
                    )
                }
                return
            }
            // Fixed 2-second gap between polls, with no backoff and no attempt limit.
            delay(2000L)
        }
    }

    /**
     * Shows the dialog only on the home screen, with a signed-in profile, no active focus session
     * and no other UI or busy state. Any single blocker returns at once. It reads the seen version
     * but never writes it or clears showWhatsNew.
     */
    suspend fun loadWhatsNew(
        profilePayload: ProfilePayload?,
        activeFocus: ActiveFocus?,
        application: DazepixelApplication,
        uiState: MutableState<FocusUiState>,
        otherDialogVisible: MutableState<Boolean>,
        whatsNew: MutableState<WhatsNewInfo>,
        showWhatsNew: MutableState<Boolean>
    ) {
        val userId = profilePayload?.user?.id
        if (userId == null || activeFocus != null || uiState.value.overlay != null ||
            uiState.value.screen != Screen.HOME || uiState.value.dialog != null ||
            uiState.value.sheet != null || uiState.value.prompt != null || uiState.value.isBusy ||
            uiState.value.popup != null || uiState.value.banner != null || uiState.value.notice != null ||
            uiState.value.modal != null || otherDialogVisible.value
        ) {
            return
        }
        val items = whatsNew.value
        // A missing key reads as null, which differs from any currentVersion string, so a first
        // run can show the dialog.
        val seen = application.appPreferences.prefs.getString("whats_new_seen_version", null)
        if (items.itemsEn.isEmpty() || seen == items.currentVersion) {
            return
        }
        // After this pause only the items and the seen version are checked again. The screen,
        // overlay and dialog conditions above are not.
        delay(600L)
        // Check again after the delay before showing the dialog.
        val current = whatsNew.value
        val seenNow = application.appPreferences.prefs.getString("whats_new_seen_version", null)
        if (current.itemsEn.isNotEmpty() && seenNow != current.currentVersion) {
            showWhatsNew.value = true
        }
    }

    /**
     * Reads each Ref's element at call time, so the caller's latest fetch result, components and
     * options are passed. The engine call either returns its value directly or the suspension
     * marker, and then resumes through continuation.
     */
    suspend fun decodeResult(
        interceptor: k7.f_2,
        fetchResult: Ref.ObjectRef<j7.j>,
        components: Ref.ObjectRef<e7.d_2>,
        request: s7.h_2,
        mappedData: Any?,
        options: Ref.ObjectRef<s7.o_2>,
        eventListener: e7.f_2
    ): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        k7.EngineInterceptors.a(
            interceptor,
            fetchResult.element,
            components.element,
            request,
            mappedData,
            options.element,
            eventListener,
            continuation
        )
    }

    /**
     * Runs the engine step, makes sure the memory callbacks are registered, stores the image in
     * the memory cache if the conditions hold, and builds the result. The result carries cacheKey
     * only when the store happened, and null otherwise.
     */
    suspend fun executeAndCache(
        interceptor: k7.f_2,
        request: s7.h_2,
        mappedData: Any?,
        options: s7.o_2,
        eventListener: e7.f_2,
        cacheKey: n7.a_2?,
        chain: g0.q1_2?
    ): s7.q_2 {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            k7.EngineInterceptors.b(interceptor, request, mappedData, options, eventListener, continuation)
        } as k7.a_2

        // Registers the memory callbacks once while the image loader is alive.
        val callbacks = interceptor.b
        // Holding the lock makes check-then-register atomic, so two requests cannot both see e as
        // null and register twice.
        synchronized(callbacks) {
            val imageLoader = (callbacks.b as WeakReference<*>).get() as e7.s_2?
            if (imageLoader != null) {
                // A stored context marks registration as done, so later calls skip it.
                if (callbacks.e == null) {
                    val context = imageLoader.a.a
                    callbacks.e = context
                    context.registerComponentCallbacks(callbacks.d as p3.d_2)
                }
            } else {
                callbacks.e()
            }
        }

        val memoryCacheService = interceptor.d
        var cached = false
        // All three conditions must hold; otherwise nothing is stored and cached stays false.
        if (cacheKey != null && request.i.W && result.a.f()) {
            val memoryCache = (memoryCacheService.V as e7.s_2).c()
            if (memoryCache != null) {
                // LinkedHashMap keeps insertion order, so the is_sampled entry comes before the
                // disk key.
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = result.b
                val diskCacheKey = result.d
                // When there is no disk cache key, the entry is left out rather than stored as
                // null.
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.a
                val immutableExtras = h9.w6_2.b(extras)
                synchronized(memoryCache.c) {
                    val size = image.e()
                    // A negative size throws IllegalStateException before anything is stored.
                    // Cached stays false and the exception leaves this function.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    memoryCache.a.g(cacheKey, image, immutableExtras, size)
                    cached = true
                }
            }
        }

        // The last argument is true only when a chain is given and its W is true; a null chain
        // gives false.
        return s7.q_2(
            result.a,
            request,
            result.c,
            if (cached) cacheKey else null,
            result.d,
            result.b,
            chain != null && chain.W
        )
    }

    /**
     * Starts the fill animation and asset preloading in scope without waiting for either. After a
     * fixed 3 s it marks started, hides the view, vibrates and calls onFinished. The wait does not
     * depend on either launched job finishing.
     */
    suspend fun animateHaptics(
        animatable: Animatable<Float, AnimationVector1D>,
        scope: CoroutineScope,
        application: DazepixelApplication,
        onVisibilityChange: (Boolean) -> Unit,
        onFinished: () -> Unit,
        started: MutableState<Boolean>,
        visible: MutableState<Boolean>
    ) {
        // Snapping first makes a repeated run start from 0 rather than from the previous end
        // value.
        animatable.snapTo(0f)
        scope.launch { animatable.animateTo(1f) }
        scope.launch { application.preloadAssets() }

        // Cancelling the calling coroutine here skips everything below. Started stays false and
        // onFinished is not called.
        delay(3000)

        started.value = true
        visible.value = false
        onVisibilityChange(false)
        application.hapticPlayer.vibratePulses(HapticPattern.DEFAULT)
        onFinished()
    }
}
