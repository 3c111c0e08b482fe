/*
 * Builds the whole main screen as one composable function. It resolves a MainViewModel, collects
 * its ui state together with the network, store-subscription and billing flows, and derives shared
 * values such as the profile, the active outfit, skin effects, isPaidPlan and isSubscribed. It
 * then builds keyed blocks, each kept in a slot and handed with its own keys to an r2.p_2 helper,
 * before emitting exactly one main surface. That surface is chosen from the profile, the offline
 * focus, bootstrapping, onboarding, the active focus, the buddy session and the destination's
 * ordinal. Overlays follow in a fixed order, and the shared flags showPaywallState and
 * focusEquipReward decide which of them are held back. The small read and write helpers at the end
 * cast a state holder's value to the type each caller expects.
 */
package app.buddy

import app.camera.e4
import app.camera.w3_2
import android.content.Context
import android.content.res.Configuration
import app.ui.pixel.n2_2
import app.focus.action.o3_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.jf_2
import com.melreno.dazepixel.DazepixelApplication
import app.util2.b7_2
import app.util2.j5_2
import billing.PlaySubscriptionManager
import billing.PlaySubscriptionState
import billing.PromoSubscriptionManager
import billing.PromoSubscriptionState
import app.core.AvatarConfig
import app.model.AppNotice
import app.model.none
import app.model.SkinEffects
import app.localization.NetworkMonitor
import app.localization.NetworkState
import s1.y1_2
import app.scene.PixelComponentsKt.PixelAlertDialog as AppDialog
import app.scene.NoticeDialog
import app.ui2.AchievementDialog
import app.ui2.AvatarPreview
import app.ui2.CharacterDetail
import app.ui2.CollectionTab
import app.ui2.ExchangeTab
import app.ui2.GiftDialog
import app.ui2.InviteDialog
import app.ui2.InviteResultDialog
import app.ui2.LoadingIndicator
import app.ui2.MatchScreen
import app.ui2.MatchTab
import app.ui2.MessageBannerHost
import app.ui2.NewItemsDialog
import app.ui2.Paywall
import app.ui2.PostEditor
import app.ui2.ProfileHeader
import app.ui2.ProfileSetup
import app.ui2.RoomScreen
import app.ui2.SettingsTab
import app.ui2.ShopTab
import app.ui2.StatusMessageView
import app.ui2.UnlockDialog
import app.ui2.WardrobeTab
import androidx.lifecycle.e
import r2.Q
import r2.m0
import r2.c0
import r2.t
import r2.s
import r2.g
import r2.h
import r2.e
import r2.d
import r2.f
import r2.i
import r2.W
import r2.T
import r2.E
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.A
import r2.k
import r2.d0
import r2.u
import r2.Y
import r2.r
import r2.C
import c3.s

@JvmField
val contentLambda = c3.f_2(-250048854, false, n2_2(11))

/**
 * Built the same way as contentLambda, differing only in its key and in using n2_2 with selector
 * 12. The two fields are independent values: changing one selector leaves the other alone, and
 * both are fixed at class initialization.
 */
@JvmField
val overlayLambda = c3.f_2(-1856301870, false, n2_2(12))

/**
 * This is the top-level screen. It picks one main surface from the session, room, match and tab,
 * then emits optional parts in a fixed order: error message, match sheet, gacha notice, equipped item, settings notice, paywall,
 * post editor, away-focus dialogs, equip reward, focus summary, starter reveal, notice, loading and focus launch. Bit 1 of
 * changed marks the viewModel argument as usable as given.
 */
fun MainScreen(viewModel: MainViewModel?, composer: r2.e0_2, changed: Int) {
    // Every Box built in the room branch and in the tab branches measures its content against this
    // alignment. The loading overlay near the end passes i3.b_2.W instead. Changing this value
    // therefore moves the room screen and all tab panels together but leaves the loading indicator
    // where it is.
    val contentAlignment = i3.b_2.V
    composer.d0(-586787579)
    // Forcing bit 2 on makes the second test below depend on bit 1 alone. Worked through: changed
    // 0 gives dirty 2, so dirty and 1 is 0 and (dirty and 3) != 2 is false. Changed 1 gives dirty
    // 3, so both tests see bit 1 set. Higher bits of changed pass through unchanged but are not
    // read here.
    val dirty = changed or 2
    val finalViewModel: MainViewModel?
    if (composer.T(dirty and 1, (dirty and 3) != 2)) {
        composer.Y()
        val resolvedViewModel: MainViewModel?
        if ((changed and 1) != 0 && !composer.C()) {
            composer.W()
            resolvedViewModel = viewModel
        } else {
            // The owner comes from o6.a_2.a. A null result stops composition with the
            // IllegalStateException shown, so whenever MainScreen has to look the view model up
            // itself, it can only run where a LocalViewModelStoreOwner is provided.
            val owner = o6.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // An owner that is an androidx.lifecycle.k_2 supplies its own extras through e(). Any
            // other owner falls back to the shared n6.a_2.b value. These extras, the owner and the
            // MainViewModel class all go to j5_2.a, and its result is cast to MainViewModel, so a
            // result of any other type throws ClassCastException here.
            val extras: n6.b_2 = if (owner is androidx.lifecycle.k_2) owner.e() else n6.a_2.b
            resolvedViewModel = j5_2.a(MainViewModel::class, owner, extras, composer) as MainViewModel
        }
        composer.r()
        // From here on vm is non-null, and it is the only view model the body uses. Every vm-bound
        // callback below captures it, and most callback slots pass vm to composer.i in their
        // rebuild check. If resolvedViewModel is null, this line throws NullPointerException
        // before any UI is emitted.
        val vm = resolvedViewModel!!
        // uiStateHolder wraps vm.uiState() through jf_2.c, and every later field access goes
        // through readUiState, which casts the holder's value to MainUiState. A few values such as
        // profile, activeFocus and buddySession are taken once near the top. Most others are read
        // again wherever they are needed, daily for example, which is read anew in each tab
        // branch.
        val uiStateHolder = jf_2.c(vm.uiState(), composer)
        // The context from j4.l0_2.b is reduced to its application context and cast to
        // DazepixelApplication, so under any other application class MainScreen throws
        // ClassCastException. The application supplies the subscription managers, the billing
        // flow, cached users, the avatar store and the catalog.
        val applicationContext = (composer.k(j4.l0_2.b) as Context).applicationContext
        val application = applicationContext as DazepixelApplication
        // configuration is read for one purpose only: it is both the value captured by
        // configurationEffect and the input to that block's rebuild check. Nothing else in the
        // screen reads it.
        val configuration = composer.k(j4.l0_2.a) as Configuration
        // The network state is collected on every pass but read in one place only, the online flag
        // given to NoticeDialog. It therefore has no visible effect while showNoticeState is
        // false.
        val networkHolder = jf_2.c(NetworkMonitor.stateFlow(), composer)
        // empty is compared by identity with each value returned by Q. A slot equal to it is
        // treated as unfilled: the value is built and passed to m0. A slot holding anything else,
        // null included, is used as it stands unless the flag computed before it is true.
        val empty = r2.j.a
        var playManagerSlot = composer.Q()
        if (playManagerSlot === empty) {
            // The play subscription manager is taken from the application only when the slot is
            // empty, and no key is checked. The first manager seen is therefore reused on later
            // passes. It is also the Paywall's first argument and one of the values captured by
            // subscriptionEffect.
            playManagerSlot = application.playSubscriptionManager
            composer.m0(playManagerSlot)
        }
        val playManager = playManagerSlot as PlaySubscriptionManager
        // playStateHolder drives two values: isSubscribed, through isActive, and the playExpiresAt
        // key, through expiresAt. Its value is cast to PlaySubscriptionState at each read, so a
        // flow emitting any other type throws ClassCastException there.
        val playStateHolder = jf_2.c(playManager.state(), composer)
        var promoManagerSlot = composer.Q()
        if (promoManagerSlot === empty) {
            // Mirrors the play manager: taken from the application once, while the slot is empty
            // and with no key. It is later used for isSubscribed, promoExpiresAt,
            // subscriptionEffect and the Paywall.
            promoManagerSlot = application.promoSubscriptionManager
            composer.m0(promoManagerSlot)
        }
        val promoManager = promoManagerSlot as PromoSubscriptionManager
        val promoStateHolder = jf_2.c(promoManager.state(), composer)
        // The billing flow is the only input here collected straight from the application rather
        // than from a manager. Its value, read as BillingState? by readBillingState, is the first
        // of the four billingKeys. The holder itself goes into a1_2 and into that block's rebuild
        // check.
        val billingHolder = jf_2.c(application.billingStateFlow(), composer)
        // lifecycleOwner is read from l6.f_2.a and cast to androidx.lifecycle.u_2. It is the first
        // entry of roomKeys, it is part of roomEffect's rebuild check, and v0_2 receives it as its
        // first argument.
        val lifecycleOwner = composer.k(l6.f_2.a) as androidx.lifecycle.u_2
        var paywallInitializer = composer.Q()
        if (paywallInitializer === empty) {
            // The initializer ab.i0_2 with selector 25 is built once and given to f3.m_2.d with an
            // empty key array, so nothing in this function asks for a new paywall state. The
            // result is cast to r2.u0<Any?> and read through readBoolean, which throws if the
            // value is not a Boolean.
            paywallInitializer = ab.i0_2(25)
            composer.m0(paywallInitializer)
        }
        // showPaywallState is the most widely shared flag. Every onShowPaywall callback built by
        // b2.t_2 with its own selector captures it, and so do triggerEffect, stateEffect,
        // viewModelEffect, billingEffect and the away-focus accept action. Its value gates the
        // Paywall and also the away-focus and focus-cap dialogs.
        val showPaywallState = f3.m_2.d(arrayOf<Any?>(), paywallInitializer as td.a_2, composer) as r2.u0<Any?>
        var triggerInitializer = composer.Q()
        if (triggerInitializer === empty) {
            // Built like the paywall state, from ab.i0_2 with selector 26. triggerState is
            // captured by triggerEffect alone and is not read or written anywhere else in this
            // function.
            triggerInitializer = ab.i0_2(26)
            composer.m0(triggerInitializer)
        }
        val triggerState = f3.m_2.d(arrayOf<Any?>(), triggerInitializer as td.a_2, composer) as r2.u0<Any?>
        var noticeVisibleSlot = composer.Q()
        if (noticeVisibleSlot === empty) {
            // The notice flag starts at false and is a separate state from noticeState. Both
            // states are captured by lifecycleEffect, by stateEffect and by the notice dismiss
            // callback. The NoticeDialog near the end is emitted only while this flag is true.
            noticeVisibleSlot = r2.p_2.A(false)
            composer.m0(noticeVisibleSlot)
        }
        val showNoticeState = noticeVisibleSlot as r2.u0<Any?>
        // profile is read once for the whole pass and then drives the choice of main surface, most
        // effect keys and every surface that takes a profile. Some later code reads the profile
        // from the state again instead, for example the error-dialog check and the settings
        // branch's userId.
        val profile = readUiState(uiStateHolder).profile
        // profileState and dailyState are fed by r2.p_2.J from the current profile and daily
        // values. Neither is read directly in this function. Both are captured only by
        // profileEffect, which also lists them in its rebuild check.
        val profileState = r2.p_2.J(profile, composer)
        val dailyState = r2.p_2.J(readUiState(uiStateHolder).daily, composer)
        val cachedUserKey = profile?.user?.id
        // The cached user is looked up again whenever userId differs from the last key. It is null
        // while there is no profile, no user or no id.
        val cachedUserKeyChanged = composer.g(cachedUserKey)
        var cachedUserSlot = composer.Q()
        if (cachedUserKeyChanged || cachedUserSlot === empty) {
            val userId = profile?.user?.id
            // For example, with user id u1 the first pass looks up u1. A later pass with u1 keeps
            // the slot, even if that earlier lookup returned null, and a switch to u2 looks the
            // user up again. Without an id no lookup is made and the slot holds null.
            cachedUserSlot = if (userId != null) application.cachedUser(userId) else null
            composer.m0(cachedUserSlot)
        }
        val cachedUser = cachedUserSlot as CachedUser?
        val nicknameKey = profile?.user?.id
        val nicknameKeyChanged = composer.g(nicknameKey)
        var nicknameSlot = composer.Q()
        if (nicknameKeyChanged || nicknameSlot === empty) {
            // A new nickname state is made whenever the user id key changes. It is seeded from the
            // cached user found in this same pass, because both slots share that key, and it holds
            // null when there is no cached user. Since it is a new state object, profileEffect's
            // check on nicknameState sees the change too. Every ProfileHeader reads it through
            // readString.
            nicknameSlot = r2.p_2.A(cachedUser?.nickname())
            composer.m0(nicknameSlot)
        }
        val nicknameState = nicknameSlot as r2.u0<Any?>
        val activeFocus = readUiState(uiStateHolder).activeFocus
        // activeFocus and buddySession are taken once here. Together they choose between
        // MatchScreen, RoomScreen and the tabs. activeFocus also feeds the back flag and several
        // effect keys, while the focus-cap dialog reads the active focus from the state again.
        val buddySession = readUiState(uiStateHolder).buddySession
        // The first active outfit wins. With none active this is null, and that null goes to
        // every screen that takes activeOutfit.
        val activeOutfit = readUiState(uiStateHolder).outfits.firstOrNull { it.isActive }
        // Having no profile gives an empty list, and so does a null result from
        // SkinEffects.resolve. Consumers of skinEffects never receive null.
        val skinEffects = (if (profile != null) {
            SkinEffects.resolve(profile.user, activeOutfit, readUiState(uiStateHolder).styles)
        } else {
            null
        }) ?: emptyList()
        val plan = profile?.user?.plan
        // isPaidPlan compares the plan name with "free", ignoring case. Worked through: a null
        // plan gives false, "free" and "FREE" give false, and "pro" gives true. It feeds only
        // subscriptionEffect and the progress keys, and it does not depend on the store states.
        val isPaidPlan = plan != null && !plan.equals("free", ignoreCase = true)
        // isSubscribed is true when either store's state reports active, whatever the plan name
        // says. A profile on plan "pro" with both states inactive therefore gives isPaidPlan true
        // and isSubscribed false. isSubscribed goes to the match and room screens, several tabs,
        // the paywall and several effects.
        val isSubscribed = (playStateHolder.value as PlaySubscriptionState).isActive() ||
            (promoStateHolder.value as PromoSubscriptionState).isActive()
        var noticeSlot = composer.Q()
        if (noticeSlot === empty) {
            // noticeState starts as AppNotice.none() rather than null, yet readNotice reads it as
            // AppNotice?. NoticeDialog receives whatever value it holds when showNoticeState is
            // true.
            noticeSlot = r2.p_2.A(AppNotice.none())
            composer.m0(noticeSlot)
        }
        val noticeState = noticeSlot as r2.u0<Any?>
        val lifecycleEffect = composer.i(application).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // The block comes from androidx.lifecycle.i0_2 with the application, both notice
                // states and selector 8, and it is handed to r2.p_2.i with the application as its
                // key. Only the application flag decides a rebuild. The two notice states keep
                // their identity, because their own slots are filled only while empty.
                slot = androidx.lifecycle.i0_2(application, showNoticeState, noticeState, null, 8)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.i(application, composer, lifecycleEffect)
        var avatarSlot = composer.Q()
        if (avatarSlot === empty) {
            // The avatar config is read from the application's avatar store only while the slot is
            // empty, with no key, so later changes in the store do not reach this screen through
            // this slot. It is read as AvatarConfig?. A null config makes both previews use an
            // empty part list and gender "male".
            avatarSlot = application.avatarStore().current()
            composer.m0(avatarSlot)
        }
        val avatarConfig = avatarSlot as AvatarConfig?
        val uiStateReader = composer.g(uiStateHolder).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // uiStateReader wraps uiStateHolder through b2.w_2 with selector 7, and it is
                // rebuilt only when the holder's flag is set. It goes into all three t0_2 calls
                // that build AppDialog bodies, together with the holder itself and each dialog's
                // selector.
                slot = b2.w_2(uiStateHolder, 7)
                composer.m0(slot)
            }
            slot as td.k_2
        }
        val configurationEffect = composer.i(configuration).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // a0.j1_2 gets selector 28 and the configuration. The block is given to r2.p_2.k
                // with no separate key array, so the configuration flag alone decides when a new
                // block is made.
                slot = a0.j1_2(28, configuration)
                composer.m0(slot)
            }
            slot as td.a_2
        }
        r2.p_2.k(configurationEffect, composer)
        val profileUserId = profile?.user?.id
        // The block is rebuilt when profile, application or any of the three states changes, yet
        // only profileUserId is passed with it to r2.p_2.i. A new profile object for the same user
        // therefore produces a new block under an unchanged key.
        val profileEffect = (composer.i(profile) or composer.i(application) or composer.g(nicknameState) or
            composer.g(profileState) or composer.g(dailyState)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                slot = c1_2(profile, application, nicknameState, profileState, dailyState, null, 0)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.i(profileUserId, composer, profileEffect)
        val focusSessionId = activeFocus?.stored?.sessionId
        // roomKeys includes focusSessionId even though the rebuild check does not look at activeFocus. The check
        // does look at vm, which is not in the keys.
        val roomKeys = arrayOf<Any?>(lifecycleOwner, focusSessionId, buddySession?.roomId, isSubscribed)
        val roomEffect = (composer.i(vm) or composer.i(buddySession) or composer.h(isSubscribed) or
            composer.i(lifecycleOwner)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // v0_2 captures lifecycleOwner, vm, buddySession and isSubscribed, and the block
                // is handed with roomKeys to r2.p_2.f. It is the only keyed block in this function
                // cast to td.k_2 and the only one given to r2.p_2.f.
                slot = v0_2(lifecycleOwner, vm, buddySession, isSubscribed)
                composer.m0(slot)
            }
            slot as td.k_2
        }
        r2.p_2.f(roomKeys, roomEffect, composer)
        val awayFocusDecision = readUiState(uiStateHolder).awayFocusDecision
        val awayFocusSessionId = awayFocusDecision?.session?.sessionId
        // The block captures uiStateHolder itself rather than the decision. It is paired with
        // isSubscribed and awayFocusSessionId at 218.
        val awayFocusEffect = (composer.h(isSubscribed) or composer.g(uiStateHolder) or composer.i(vm)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                slot = f1_2(isSubscribed, vm, uiStateHolder, null, 0)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.h(isSubscribed, awayFocusSessionId, awayFocusEffect, composer)
        val paywallRequestId = readUiState(uiStateHolder).paywallRequestId
        // This block captures the trigger and paywall states, and at 229 it is paired with
        // paywallRequestId alone.
        val triggerEffect = (composer.g(uiStateHolder) or composer.g(triggerState) or
            composer.g(showPaywallState)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // ab.q_2 receives the holder, triggerState and showPaywallState with selector 4.
                // It is the only block that captures triggerState, so that state is reached from
                // nowhere else in this function.
                slot = ab.q_2(uiStateHolder, triggerState, showPaywallState, null, 4)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.i(paywallRequestId, composer, triggerEffect)
        val bootstrappingKey = readUiState(uiStateHolder).isBootstrapping
        // The block is paired with isBootstrapping alone at 239. It is rebuilt only when vm or the
        // holder changes.
        val bootstrappingEffect = (composer.g(uiStateHolder) or composer.i(vm)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                slot = a0.m0_2(vm, uiStateHolder, null, 23)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.i(bootstrappingKey, composer, bootstrappingEffect)
        // stateKeys and viewModelKeys are identical except that viewModelKeys adds starterGachaReveal. A
        // change to starterGachaReveal alters only the second key set.
        val stateKeys = arrayOf<Any?>(
            profile?.user?.onboardingCompletedAt,
            activeFocus,
            readUiState(uiStateHolder).activeOfflineFocus,
            readUiState(uiStateHolder).destination,
            readUiState(uiStateHolder).focusSummary,
            readUiState(uiStateHolder).focusEquipReward,
            readUiState(uiStateHolder).awayFocusDecision,
            readUiState(uiStateHolder).focusCapReached,
            readUiState(uiStateHolder).errorMessage,
            readUiState(uiStateHolder).errorMessage,
            readUiState(uiStateHolder).gachaEquippedItem,
            readUiState(uiStateHolder).settingsNotice,
            readBoolean(showPaywallState)
        )
        // stateEffect and viewModelEffect share their first four rebuild inputs and differ in the
        // last: application here, vm in the next one. Of the two, only this block captures
        // noticeState and showNoticeState, through j4.f3_2, and its key array holds thirteen
        // entries.
        val stateEffect = (composer.i(profile) or composer.g(activeFocus) or composer.g(uiStateHolder) or
            composer.g(showPaywallState) or composer.i(application)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                slot = j4.f3_2(profile, activeFocus, application, uiStateHolder, showPaywallState, noticeState,
                    showNoticeState, null)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.j(stateKeys, stateEffect, composer)
        val viewModelKeys = arrayOf<Any?>(
            profile?.user?.onboardingCompletedAt,
            activeFocus,
            readUiState(uiStateHolder).activeOfflineFocus,
            readUiState(uiStateHolder).destination,
            readUiState(uiStateHolder).focusSummary,
            readUiState(uiStateHolder).focusEquipReward,
            readUiState(uiStateHolder).awayFocusDecision,
            readUiState(uiStateHolder).focusCapReached,
            readUiState(uiStateHolder).errorMessage,
            readUiState(uiStateHolder).errorMessage,
            readUiState(uiStateHolder).gachaEquippedItem,
            readUiState(uiStateHolder).settingsNotice,
            readUiState(uiStateHolder).starterGachaReveal,
            readBoolean(showPaywallState)
        )
        val viewModelEffect = (composer.i(profile) or composer.g(activeFocus) or composer.g(uiStateHolder) or
            composer.g(showPaywallState) or composer.i(vm)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // androidx.lifecycle.i0_2 is the same name used for lifecycleEffect, here with
                // selector 9. It takes profile, activeFocus, vm, the holder and showPaywallState
                // in place of the application and the notice states. Its key array holds fourteen
                // entries.
                slot = androidx.lifecycle.i0_2(profile, activeFocus, vm, uiStateHolder, showPaywallState, null, 9)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.j(viewModelKeys, viewModelEffect, composer)
        val subscriptionUserId = profile?.user?.id
        val subscriptionPlan = profile?.user?.plan
        val subscriptionEffect = (composer.i(playManager) or composer.i(profile) or composer.i(promoManager) or
            composer.h(isPaidPlan)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // x0_2 captures both managers, the profile and isPaidPlan, and it is keyed on the
                // user id and the plan. A change from "free" to "pro" for the same user alters the
                // plan key and flips isPaidPlan in the rebuild check. The check also sees the
                // profile object itself, while the keys see only its id and plan.
                slot = x0_2(playManager, profile, promoManager, isPaidPlan, null)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.h(subscriptionUserId, subscriptionPlan, subscriptionEffect, composer)
        // The keys are streakDays, todayFocusSeconds, isPaidPlan, the focus's sessionId and the offline focus's sessionId.
        // isSubscribed is in the rebuild check but is not a key.
        val progressKeys = arrayOf<Any?>(
            readUiState(uiStateHolder).daily.streakDays,
            readUiState(uiStateHolder).daily.todayFocusSeconds,
            isPaidPlan,
            activeFocus?.stored?.sessionId,
            readUiState(uiStateHolder).activeOfflineFocus?.stored?.sessionId
        )
        val progressEffect = (composer.i(application) or composer.g(uiStateHolder) or
            composer.h(isSubscribed)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // z0_2 captures the application, isSubscribed and the holder. For example,
                // streakDays going from 3 to 4 changes the first key while none of the three
                // captured values need change, so the existing block is paired with new keys. An
                // offline focus starting changes the last key in the same way.
                slot = z0_2(application, isSubscribed, uiStateHolder, null, 0)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.j(progressKeys, progressEffect, composer)
        // The keys are the billing state, onboardingCompletedAt, the focus's sessionId and the offline focus's sessionId. The
        // showPaywallState and vm captured by the block are checked for rebuild only.
        val billingKeys = arrayOf<Any?>(
            readBillingState(billingHolder),
            profile?.user?.onboardingCompletedAt,
            activeFocus?.stored?.sessionId,
            readUiState(uiStateHolder).activeOfflineFocus?.stored?.sessionId
        )
        val billingEffect = (composer.g(billingHolder) or composer.i(profile) or composer.g(activeFocus) or
            composer.g(uiStateHolder) or composer.i(vm) or composer.g(showPaywallState) or
            composer.i(application)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // a1_2 takes eight values: profile, activeFocus, vm, application, the billing
                // holder, the ui holder, showPaywallState and a trailing null. Its rebuild check
                // lists seven inputs, every captured value except that null.
                slot = a1_2(profile, activeFocus, vm, application, billingHolder, uiStateHolder, showPaywallState, null)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.j(billingKeys, billingEffect, composer)
        val userGender = profile?.user?.gender
        // The block is paired with userGender and the effect list at 347, so a new skinEffects list
        // also changes the key.
        val genderEffect = (composer.i(profile) or composer.i(skinEffects) or composer.i(application)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // e4 is built from profile, skinEffects and the application with selector 12.
                // userGender is null when the profile or its user is null, and skinEffects is
                // never null, so the key pair is always a gender or null plus a list.
                slot = e4(profile, skinEffects, application, null, 12)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.h(userGender, skinEffects, genderEffect, composer)
        val playExpiresAt = (playStateHolder.value as PlaySubscriptionState).expiresAt()
        val playExpiryEffect = (composer.g(playStateHolder) or composer.i(vm)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // b1_2 serves both expiries: selector 0 with the play holder here and selector 1
                // with the promo holder below. Each is keyed only by its own expiresAt, so a
                // change in isActive that leaves the expiry the same also leaves the key the same.
                slot = b1_2(vm, playStateHolder, null, 0)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.i(playExpiresAt, composer, playExpiryEffect)
        val promoExpiresAt = (promoStateHolder.value as PromoSubscriptionState).expiresAt()
        val promoExpiryEffect = (composer.g(promoStateHolder) or composer.i(vm)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                slot = b1_2(vm, promoStateHolder, null, 1)
                composer.m0(slot)
            }
            slot as td.n_2
        }
        r2.p_2.i(promoExpiresAt, composer, promoExpiryEffect)
        // A profile whose user has no onboardingCompletedAt gives null here, which also turns back handling
        // off.
        val backOnboardingCompletedAt = profile?.user?.onboardingCompletedAt
        // Back handling is only active outside a room and outside the main tabs.
        val backEnabled = backOnboardingCompletedAt != null && activeFocus == null &&
            !listOf(MainTab.HOME, MainTab.FOCUS, MainTab.GACHA).contains(readUiState(uiStateHolder).destination)
        val onBack = (composer.i(vm) or composer.g(uiStateHolder)).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                // onBack is a0.a_2 built from vm, selector 14 and the holder. It and backEnabled
                // go to ba_2.a after two leading zeros. The enabled flag is recomputed on every
                // pass, while the callback is rebuilt only when the vm or holder flag is set.
                slot = a0.a_2(vm, 14, uiStateHolder)
                composer.m0(slot)
            }
            slot as td.a_2
        }
        com.google.android.gms.internal.mlkit_vision_face_bundled.ba_2.a(0, 0, composer, onBack, backEnabled)
        val modifier = i3.l_2.b
        // Branch order matters here. A selected character with no profile is checked before the
        // signing-in and signed-out previews, so it takes precedence over both.
        if (profile == null && readUiState(uiStateHolder).activeOfflineFocus != null) {
            composer.c0(-1261807093)
            val offlineFocus = readUiState(uiStateHolder).activeOfflineFocus
            val busy = readUiState(uiStateHolder).isBusy()
            val onSelect = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = w3_2(vm, 14)
                    composer.m0(slot)
                }
                slot as td.k_2
            }
            val onClose = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = o3_2(vm, 3)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onShowPaywall = composer.g(showPaywallState).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = b2.t_2(showPaywallState, 12)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onConfirm = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = o3_2(vm, 4)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            // CharacterDetail gets a literal true as its second argument, the position where the
            // ordinal 8 tab passes isSubscribed. Its callbacks come from w3_2 with 14, o3_2 with 3
            // and 4 and b2.t_2 with 12. They are separate from the ones built for the tab version.
            CharacterDetail(offlineFocus, true, busy, onSelect, onClose, onShowPaywall, onConfirm, composer, 48)
            composer.t()
        } else if (readUiState(uiStateHolder).isBootstrapping && profile == null) {
            composer.c0(-1261794154)
            val parts = avatarConfig?.parts ?: emptyList()
            // Before a profile exists, the avatar comes from the stored AvatarConfig, and without
            // one the preview gets an empty part list and "male". Apart from the trailing ints,
            // this preview differs from the signed-out one only in passing false and null where
            // that one passes true and onContinue.
            val gender = if (avatarConfig != null) avatarConfig.gender else "male"
            AvatarPreview(parts, gender, false, null, composer, 0, 12)
            composer.t()
        } else if (profile == null) {
            composer.c0(-1261788547)
            val parts = avatarConfig?.parts ?: emptyList()
            val gender = if (avatarConfig != null) avatarConfig.gender else "male"
            val onContinue = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = o3_2(vm, 5)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            // Signed-out preview: the same fallback parts and gender as the bootstrapping preview,
            // plus true and the o3_2 callback with selector 5. It is reached with no profile, no
            // offline focus and no bootstrapping.
            AvatarPreview(parts, gender, true, onContinue, composer, 384, 0)
            composer.t()
        } else if (profile.user!!.onboardingCompletedAt != null) {
            // An active focus with a buddy session shows MatchScreen and one alone shows RoomScreen. With no
            // active focus the tabs are shown, even if a buddy session is present.
            if (activeFocus != null && buddySession != null) {
                composer.c0(-1261768908)
                val focusCoinEvent = readUiState(uiStateHolder).focusCoinEvent
                val focusEvents = readUiState(uiStateHolder).focusEvents
                val userId = profile.user!!.id
                val onSend = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = w3_2(vm, 15)
                        composer.m0(slot)
                    }
                    slot as td.k_2
                }
                val onLeave = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = r0_2(vm, 12)
                        composer.m0(slot)
                    }
                    slot as td.a_2
                }
                val onReady = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = r0_2(vm, 13)
                        composer.m0(slot)
                    }
                    slot as td.a_2
                }
                val onFirstAction = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = ah.f_2(vm, 3)
                        composer.m0(slot)
                    }
                    slot as td.o_2
                }
                val onSecondAction = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = ah.f_2(vm, 4)
                        composer.m0(slot)
                    }
                    slot as td.o_2
                }
                val onReact = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = w3_2(vm, 16)
                        composer.m0(slot)
                    }
                    slot as td.k_2
                }
                val onShowPaywall = composer.g(showPaywallState).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = b2.t_2(showPaywallState, 13)
                        composer.m0(slot)
                    }
                    slot as td.a_2
                }
                // MatchScreen receives the focus, the session, coin and focus events, the profile,
                // userId and the shared outfit, skin effects and subscription flag. Six of its
                // seven callbacks are bound to vm through w3_2, r0_2 and ah.f_2 with their own
                // selectors. onShowPaywall is bound to showPaywallState instead.
                MatchScreen(activeFocus, buddySession, focusCoinEvent, focusEvents, profile, activeOutfit, userId, skinEffects, isSubscribed,
                    onSend, onLeave, onReady, onFirstAction, onSecondAction, onReact, onShowPaywall, composer, 294912)
                composer.t()
            } else if (activeFocus != null) {
                composer.c0(-1261737805)
                // The Box is set up by hand: y1_2.c wraps the base modifier, and the measure
                // policy comes from contentAlignment. E() then picks between l(nodeFactory) and
                // p0(), followed by five L or H calls in a fixed order. Every Box in this function
                // repeats this sequence and ends with s() before its group's t().
                val boxModifier = y1_2.c(modifier)
                val measurePolicy = s1.q_2.d(contentAlignment, false)
                val compositeKeyHash = r2.p_2.u(composer).hashCode()
                val localMap = composer.A()
                val materialized = i3.a_2.c(boxModifier, composer)
                val nodeFactory = i4.g_2.b()
                composer.f0()
                if (composer.E()) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                r2.p_2.L(measurePolicy, composer, i4.g_2.d())
                r2.p_2.L(localMap, composer, i4.g_2.f())
                r2.p_2.L(compositeKeyHash, composer, i4.g_2.c())
                r2.p_2.H(composer, i4.g_2.a())
                r2.p_2.L(materialized, composer, i4.g_2.e())
                val focusCoinEvent = readUiState(uiStateHolder).focusCoinEvent
                val focusEvents = readUiState(uiStateHolder).focusEvents
                // The room screen is told about an open away-focus decision or a reached focus cap, either one.
                val hasInvitation = readUiState(uiStateHolder).awayFocusDecision != null ||
                    readUiState(uiStateHolder).focusCapReached
                val onLeave = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = o3_2(vm, 7)
                        composer.m0(slot)
                    }
                    slot as td.a_2
                }
                val onStart = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = o3_2(vm, 8)
                        composer.m0(slot)
                    }
                    slot as td.a_2
                }
                val onFirstAction = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = ah.f_2(vm, 5)
                        composer.m0(slot)
                    }
                    slot as td.o_2
                }
                val onSecondAction = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = ah.f_2(vm, 6)
                        composer.m0(slot)
                    }
                    slot as td.o_2
                }
                val onSend = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = w3_2(vm, 17)
                        composer.m0(slot)
                    }
                    slot as td.k_2
                }
                val onShowPaywall = composer.g(showPaywallState).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = b2.t_2(showPaywallState, 8)
                        composer.m0(slot)
                    }
                    slot as td.a_2
                }
                // RoomScreen's callbacks come from o3_2 with 7 and 8, ah.f_2 with 5 and 6 and w3_2
                // with 17, and onShowPaywall from b2.t_2 with 8. None of them are the objects
                // built for MatchScreen, although both sets are bound to the same vm.
                RoomScreen(activeFocus, focusCoinEvent, focusEvents, profile, activeOutfit, skinEffects, isSubscribed, hasInvitation,
                    onLeave, onStart, onFirstAction, onSecondAction, onSend, onShowPaywall, composer, 36864)
                composer.s()
                composer.t()
            } else {
                composer.c0(-457975641)
                // The branch is chosen by the tab's ordinal, not by the enum constant. Reordering
                // or inserting MainTab entries therefore moves tabs onto other branches without
                // any compile error. Ordinals 0 and 7 share the full header with focus categories, timer mode
                // and error. Every other listed ordinal gets the reduced header plus its own panel.
                when (readUiState(uiStateHolder).destination.ordinal) {
                    // Ordinals 0 and 7 are the only tab cases without a Box: they emit the full
                    // ProfileHeader directly and end with t() alone. Every other listed ordinal
                    // opens a Box and closes it with s().
                    0, 7 -> {
                        composer.c0(-1261707052)
                        val daily = readUiState(uiStateHolder).daily
                        // This counts inbox messages not yet read, so an empty inbox gives 0.
                        val unreadInboxCount = readUiState(uiStateHolder).inbox.count { !it.read }
                        // nickname comes from nicknameState, which holds the cached user's
                        // nickname or null. Each tab branch reads it again through readString.
                        val nickname = readString(nicknameState)
                        val hasOfflineFocus = readUiState(uiStateHolder).activeOfflineFocus != null
                        val busy = readUiState(uiStateHolder).isBusy()
                        val focusCategories = readUiState(uiStateHolder).focusCategories
                        val selectedFocusCategoryKey = readUiState(uiStateHolder).selectedFocusCategoryKey
                        val selectedFocusTimerMode = readUiState(uiStateHolder).selectedFocusTimerMode
                        val focusCountdownMinutes = readUiState(uiStateHolder).focusCountdownMinutes
                        val focusCategoryWorking = readUiState(uiStateHolder).focusCategoryWorking
                        // These six focus values reach ProfileHeader only for ordinals 0 and 7.
                        // Every other tab passes placeholders in their positions.
                        val focusCategoryError = readUiState(uiStateHolder).focusCategoryError
                        val onAvatarClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 18)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onPresetSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 19)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onPresetChange = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 20)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onToggleTimer = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = o3_2(vm, 9)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onDurationChange = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 21)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onNoteChange = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 22)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onTaskToggle = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 23)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSettingsClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 9)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onTabSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 24)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        // The full header takes nine live callbacks: seven from w3_2 with
                        // selectors 18 to 24, onToggleTimer from o3_2 with 9 and onSettingsClick
                        // from r0_2 with 9. The arguments are positional, and many share a type,
                        // so a swap between them still compiles.
                        ProfileHeader(profile, daily, activeOutfit, unreadInboxCount, skinEffects, nickname, hasOfflineFocus,
                            busy, focusCategories, selectedFocusCategoryKey, selectedFocusTimerMode, focusCountdownMinutes, focusCategoryWorking, focusCategoryError, onAvatarClick,
                            onPresetSelect, onPresetChange, onToggleTimer, onDurationChange, onNoteChange, onTaskToggle,
                            onSettingsClick, onTabSelect, composer, 520, 0)
                        composer.t()
                    }
                    1 -> {
                        composer.c0(-1261658045)
                        val boxModifier = y1_2.c(modifier)
                        val measurePolicy = s1.q_2.d(contentAlignment, false)
                        val compositeKeyHash = r2.p_2.u(composer).hashCode()
                        val localMap = composer.A()
                        val materialized = i3.a_2.c(boxModifier, composer)
                        val nodeFactory = i4.g_2.b()
                        composer.f0()
                        if (composer.E()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(measurePolicy, composer, i4.g_2.d())
                        r2.p_2.L(localMap, composer, i4.g_2.f())
                        r2.p_2.L(compositeKeyHash, composer, i4.g_2.c())
                        r2.p_2.H(composer, i4.g_2.a())
                        r2.p_2.L(materialized, composer, i4.g_2.e())
                        val daily = readUiState(uiStateHolder).daily
                        val unreadInboxCount = readUiState(uiStateHolder).inbox.count { !it.read }
                        val nickname = readString(nicknameState)
                        val hasOfflineFocus = readUiState(uiStateHolder).activeOfflineFocus != null
                        val busy = readUiState(uiStateHolder).isBusy()
                        val onAvatarClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 25)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSettingsClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 11)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onTabSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 26)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        // The reduced header passes null for focus categories, timer mode, error and their
                        // callbacks, and 0 and false for countdown minutes and working. Only the avatar,
                        // settings and tab callbacks are live.
                        ProfileHeader(profile, daily, activeOutfit, unreadInboxCount, skinEffects, nickname, hasOfflineFocus,
                            busy, null, null, null, 0, false, null, null, null, null, null, null, null, onAvatarClick,
                            onSettingsClick, onTabSelect, composer, 520, 1048320)
                        // The wardrobe data comes straight from the state: styles, all outfits,
                        // the busy flag and recycleReward. activeOutfit is passed separately, so
                        // WardrobeTab gets both the full list and the first active entry chosen
                        // near the top.
                        val styles = readUiState(uiStateHolder).styles
                        val outfits = readUiState(uiStateHolder).outfits
                        val wardrobeBusy = readUiState(uiStateHolder).isBusy()
                        val recycleReward = readUiState(uiStateHolder).recycleReward
                        val onEquip = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 27)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onUnequip = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = w3_2(vm, 28)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onPreview = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                // onPreview is the only callback here built by yg.i1_2, which
                                // takes vm with no selector. onSlotSelect starts the d1_2 series
                                // at selector 0, and the later tabs and dialogs continue it with
                                // higher selectors.
                                slot = yg.i1_2(vm)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSlotSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 0)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSave = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = o3_2(vm, 10)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onReset = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 14)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onShowPaywall = composer.g(showPaywallState).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = b2.t_2(showPaywallState, 14)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onClose = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 15)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        // WardrobeTab receives the profile, styles, outfits, the active outfit,
                        // skin effects, the busy flag and the recycle reward, then eight callbacks
                        // in a fixed order. onShowPaywall is bound to showPaywallState and the
                        // other seven to vm.
                        WardrobeTab(profile, styles, outfits, activeOutfit, skinEffects, wardrobeBusy, recycleReward, onEquip,
                            onUnequip, onPreview, onSlotSelect, onSave, onReset, onShowPaywall, onClose, composer, 4104)
                        composer.s()
                        composer.t()
                    }
                    2 -> {
                        composer.c0(-1261603336)
                        val boxModifier = y1_2.c(modifier)
                        val measurePolicy = s1.q_2.d(contentAlignment, false)
                        val compositeKeyHash = r2.p_2.u(composer).hashCode()
                        val localMap = composer.A()
                        val materialized = i3.a_2.c(boxModifier, composer)
                        val nodeFactory = i4.g_2.b()
                        composer.f0()
                        if (composer.E()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(measurePolicy, composer, i4.g_2.d())
                        r2.p_2.L(localMap, composer, i4.g_2.f())
                        r2.p_2.L(compositeKeyHash, composer, i4.g_2.c())
                        r2.p_2.H(composer, i4.g_2.a())
                        r2.p_2.L(materialized, composer, i4.g_2.e())
                        val daily = readUiState(uiStateHolder).daily
                        val unreadInboxCount = readUiState(uiStateHolder).inbox.count { !it.read }
                        val nickname = readString(nicknameState)
                        val hasOfflineFocus = readUiState(uiStateHolder).activeOfflineFocus != null
                        val busy = readUiState(uiStateHolder).isBusy()
                        val onAvatarClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 1)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSettingsClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 16)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onTabSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 2)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        // Same reduced header as the wardrobe tab. Only its three live callbacks
                        // change: d1_2 with 1 and 2 and r0_2 with 16. Each tab therefore keeps its
                        // own callback objects in its own slots.
                        ProfileHeader(profile, daily, activeOutfit, unreadInboxCount, skinEffects, nickname, hasOfflineFocus,
                            busy, null, null, null, 0, false, null, null, null, null, null, null, null, onAvatarClick,
                            onSettingsClick, onTabSelect, composer, 520, 1048320)
                        val styles = readUiState(uiStateHolder).styles
                        val onClose = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 17)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        CollectionTab(profile, styles, onClose, composer, 8)
                        composer.s()
                        composer.t()
                    }
                    3 -> {
                        composer.c0(-1261571702)
                        val boxModifier = y1_2.c(modifier)
                        val measurePolicy = s1.q_2.d(contentAlignment, false)
                        val compositeKeyHash = r2.p_2.u(composer).hashCode()
                        val localMap = composer.A()
                        val materialized = i3.a_2.c(boxModifier, composer)
                        val nodeFactory = i4.g_2.b()
                        composer.f0()
                        if (composer.E()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(measurePolicy, composer, i4.g_2.d())
                        r2.p_2.L(localMap, composer, i4.g_2.f())
                        r2.p_2.L(compositeKeyHash, composer, i4.g_2.c())
                        r2.p_2.H(composer, i4.g_2.a())
                        r2.p_2.L(materialized, composer, i4.g_2.e())
                        val daily = readUiState(uiStateHolder).daily
                        val unreadInboxCount = readUiState(uiStateHolder).inbox.count { !it.read }
                        val nickname = readString(nicknameState)
                        val hasOfflineFocus = readUiState(uiStateHolder).activeOfflineFocus != null
                        val busy = readUiState(uiStateHolder).isBusy()
                        val onAvatarClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 3)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSettingsClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 18)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onTabSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 4)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        ProfileHeader(profile, daily, activeOutfit, unreadInboxCount, skinEffects, nickname, hasOfflineFocus,
                            busy, null, null, null, 0, false, null, null, null, null, null, null, null, onAvatarClick,
                            onSettingsClick, onTabSelect, composer, 520, 1048320)
                        val diary = readUiState(uiStateHolder).diary
                        val focusCategoryStats = readUiState(uiStateHolder).focusCategoryStats
                        // The catalog items are fetched from the application on every pass through
                        // this branch, with no slot around them, unlike the managers and the
                        // avatar config taken near the top.
                        val catalogItems = application.catalog().items()
                        val todayFocusSeconds = readUiState(uiStateHolder).daily.todayFocusSeconds
                        val onShowPaywall = composer.g(showPaywallState).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = b2.t_2(showPaywallState, 5)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onClose = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 0)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        // todayFocusSeconds comes from daily, read separately from the header's daily
                        // value.
                        ShopTab(diary, focusCategoryStats, catalogItems, todayFocusSeconds, isSubscribed, onShowPaywall, onClose,
                            composer, 0)
                        composer.s()
                        composer.t()
                    }
                    4 -> {
                        composer.c0(-1261532323)
                        val boxModifier = y1_2.c(modifier)
                        val measurePolicy = s1.q_2.d(contentAlignment, false)
                        val compositeKeyHash = r2.p_2.u(composer).hashCode()
                        val localMap = composer.A()
                        val materialized = i3.a_2.c(boxModifier, composer)
                        val nodeFactory = i4.g_2.b()
                        composer.f0()
                        if (composer.E()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(measurePolicy, composer, i4.g_2.d())
                        r2.p_2.L(localMap, composer, i4.g_2.f())
                        r2.p_2.L(compositeKeyHash, composer, i4.g_2.c())
                        r2.p_2.H(composer, i4.g_2.a())
                        r2.p_2.L(materialized, composer, i4.g_2.e())
                        val daily = readUiState(uiStateHolder).daily
                        val unreadInboxCount = readUiState(uiStateHolder).inbox.count { !it.read }
                        val nickname = readString(nicknameState)
                        val hasOfflineFocus = readUiState(uiStateHolder).activeOfflineFocus != null
                        val busy = readUiState(uiStateHolder).isBusy()
                        val onAvatarClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 5)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSettingsClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 1)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onTabSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 6)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        ProfileHeader(profile, daily, activeOutfit, unreadInboxCount, skinEffects, nickname, hasOfflineFocus,
                            busy, null, null, null, 0, false, null, null, null, null, null, null, null, onAvatarClick,
                            onSettingsClick, onTabSelect, composer, 520, 1048320)
                        val styles = readUiState(uiStateHolder).styles
                        val gachaResult = readUiState(uiStateHolder).gachaResult
                        val gachaExtractQuota = readUiState(uiStateHolder).gachaExtractQuota
                        val gachaPhase = readUiState(uiStateHolder).gachaPhase
                        val onExchange = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 7)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onOfferSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 8)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onAmountChange = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 9)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onShowPaywall = composer.g(showPaywallState).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = b2.t_2(showPaywallState, 6)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onClose = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 2)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        // ExchangeTab combines the profile and outfit values with the gacha
                        // result, the extract quota and the phase. Its three vm callbacks come
                        // from d1_2 with selectors 7 to 9, and onClose comes from r0_2 with 2.
                        ExchangeTab(profile, styles, activeOutfit, skinEffects, gachaResult, gachaExtractQuota, gachaPhase,
                            onExchange, onOfferSelect, onAmountChange, onShowPaywall, onClose, composer, 520)
                        composer.s()
                        composer.t()
                    }
                    5 -> {
                        composer.c0(-1261485810)
                        val boxModifier = y1_2.c(modifier)
                        val measurePolicy = s1.q_2.d(contentAlignment, false)
                        val compositeKeyHash = r2.p_2.u(composer).hashCode()
                        val localMap = composer.A()
                        val materialized = i3.a_2.c(boxModifier, composer)
                        val nodeFactory = i4.g_2.b()
                        composer.f0()
                        if (composer.E()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(measurePolicy, composer, i4.g_2.d())
                        r2.p_2.L(localMap, composer, i4.g_2.f())
                        r2.p_2.L(compositeKeyHash, composer, i4.g_2.c())
                        r2.p_2.H(composer, i4.g_2.a())
                        r2.p_2.L(materialized, composer, i4.g_2.e())
                        val daily = readUiState(uiStateHolder).daily
                        val unreadInboxCount = readUiState(uiStateHolder).inbox.count { !it.read }
                        val nickname = readString(nicknameState)
                        val hasOfflineFocus = readUiState(uiStateHolder).activeOfflineFocus != null
                        val busy = readUiState(uiStateHolder).isBusy()
                        val onAvatarClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 10)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSettingsClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 3)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onTabSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 11)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        ProfileHeader(profile, daily, activeOutfit, unreadInboxCount, skinEffects, nickname, hasOfflineFocus,
                            busy, null, null, null, 0, false, null, null, null, null, null, null, null, onAvatarClick,
                            onSettingsClick, onTabSelect, composer, 520, 1048320)
                        // The match tab reads buddySession from the state again rather than using
                        // the local taken near the top. The tab is reached only with no active
                        // focus, whatever that session holds.
                        val currentBuddySession = readUiState(uiStateHolder).buddySession
                        val matchBusy = readUiState(uiStateHolder).isBusy()
                        val onMatchAction = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 12)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onClose = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 4)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        // MatchTab gets only the session, the busy flag, onMatchAction from d1_2
                        // with 12 and onClose from r0_2 with 4. It takes neither the profile nor
                        // isSubscribed.
                        MatchTab(currentBuddySession, matchBusy, onMatchAction, onClose, composer, 0)
                        composer.s()
                        composer.t()
                    }
                    6 -> {
                        composer.c0(-1261450294)
                        val boxModifier = y1_2.c(modifier)
                        val measurePolicy = s1.q_2.d(contentAlignment, false)
                        val compositeKeyHash = r2.p_2.u(composer).hashCode()
                        val localMap = composer.A()
                        val materialized = i3.a_2.c(boxModifier, composer)
                        val nodeFactory = i4.g_2.b()
                        composer.f0()
                        if (composer.E()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(measurePolicy, composer, i4.g_2.d())
                        r2.p_2.L(localMap, composer, i4.g_2.f())
                        r2.p_2.L(compositeKeyHash, composer, i4.g_2.c())
                        r2.p_2.H(composer, i4.g_2.a())
                        r2.p_2.L(materialized, composer, i4.g_2.e())
                        val daily = readUiState(uiStateHolder).daily
                        val unreadInboxCount = readUiState(uiStateHolder).inbox.count { !it.read }
                        val nickname = readString(nicknameState)
                        val hasOfflineFocus = readUiState(uiStateHolder).activeOfflineFocus != null
                        val busy = readUiState(uiStateHolder).isBusy()
                        val onAvatarClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 14)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSettingsClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 5)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onTabSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 15)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        ProfileHeader(profile, daily, activeOutfit, unreadInboxCount, skinEffects, nickname, hasOfflineFocus,
                            busy, null, null, null, 0, false, null, null, null, null, null, null, null, onAvatarClick,
                            onSettingsClick, onTabSelect, composer, 520, 1048320)
                        // The profile is read again from the ui state, and userId is null when
                        // that profile or its user is null.
                        val currentProfile = readUiState(uiStateHolder).profile
                        val userId = currentProfile?.user?.id
                        val inbox = readUiState(uiStateHolder).inbox
                        val shareRewards = readUiState(uiStateHolder).shareRewards
                        val shareRewardsLoading = readUiState(uiStateHolder).shareRewardsLoading
                        val shareRewardSubmitting = readUiState(uiStateHolder).shareRewardSubmitting
                        val shareRewardError = readUiState(uiStateHolder).shareRewardError
                        val shareRewardSubmissionVersion = readUiState(uiStateHolder).shareRewardSubmissionVersion
                        val isSubmittingFeedback = readUiState(uiStateHolder).isSubmittingFeedback
                        // feedbackErrorText is read through a method of MainUiState, as isBusy is,
                        // rather than as a property.
                        val feedbackErrorText = readUiState(uiStateHolder).feedbackErrorText()
                        val feedbackSubmitCount = readUiState(uiStateHolder).feedbackSubmitCount
                        val onRefreshInbox = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = o3_2(vm, 13)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onMarkInboxRead = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = o3_2(vm, 14)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onOpenStarterGift = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 16)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSubmitFeedback = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = bb.e_2(vm, 6)
                                composer.m0(slot)
                            }
                            slot as td.n_2
                        }
                        val onDismissFeedbackError = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = o3_2(vm, 15)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onRefreshShareRewards = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = o3_2(vm, 11)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onSubmitShareReward = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = bb.e_2(vm, 5)
                                composer.m0(slot)
                            }
                            slot as td.n_2
                        }
                        val onDismissShareRewardError = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = o3_2(vm, 12)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onNotice = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 13)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onOpenAccount = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = e1_2(vm)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onShowPaywall = composer.g(showPaywallState).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = b2.t_2(showPaywallState, 7)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onClose = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 6)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        // SettingsTab takes the most arguments of any tab panel: the inbox,
                        // share-reward and feedback values, twelve callbacks and finally userId.
                        // onSubmitFeedback and onSubmitShareReward are its only td.n_2 callbacks,
                        // built by bb.e_2 with 6 and 5.
                        SettingsTab(inbox, isSubscribed, shareRewards, shareRewardsLoading, shareRewardSubmitting, shareRewardError,
                            shareRewardSubmissionVersion, isSubmittingFeedback, feedbackErrorText, feedbackSubmitCount, onRefreshInbox, onMarkInboxRead, onOpenStarterGift,
                            onSubmitFeedback, onDismissFeedbackError, onRefreshShareRewards, onSubmitShareReward, onDismissShareRewardError, onNotice,
                            onOpenAccount, onShowPaywall, onClose, userId, composer, 0)
                        composer.s()
                        composer.t()
                    }
                    8 -> {
                        composer.c0(-1261376170)
                        val boxModifier = y1_2.c(modifier)
                        val measurePolicy = s1.q_2.d(contentAlignment, false)
                        val compositeKeyHash = r2.p_2.u(composer).hashCode()
                        val localMap = composer.A()
                        val materialized = i3.a_2.c(boxModifier, composer)
                        val nodeFactory = i4.g_2.b()
                        composer.f0()
                        if (composer.E()) {
                            composer.l(nodeFactory)
                        } else {
                            composer.p0()
                        }
                        r2.p_2.L(measurePolicy, composer, i4.g_2.d())
                        r2.p_2.L(localMap, composer, i4.g_2.f())
                        r2.p_2.L(compositeKeyHash, composer, i4.g_2.c())
                        r2.p_2.H(composer, i4.g_2.a())
                        r2.p_2.L(materialized, composer, i4.g_2.e())
                        val daily = readUiState(uiStateHolder).daily
                        val unreadInboxCount = readUiState(uiStateHolder).inbox.count { !it.read }
                        val nickname = readString(nicknameState)
                        val hasOfflineFocus = readUiState(uiStateHolder).activeOfflineFocus != null
                        val busy = readUiState(uiStateHolder).isBusy()
                        val onAvatarClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 17)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onSettingsClick = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 7)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onTabSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 18)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        ProfileHeader(profile, daily, activeOutfit, unreadInboxCount, skinEffects, nickname, hasOfflineFocus,
                            busy, null, null, null, 0, false, null, null, null, null, null, null, null, onAvatarClick,
                            onSettingsClick, onTabSelect, composer, 520, 1048320)
                        // Ordinal 8 shows the selected offline focus in CharacterDetail under the
                        // reduced header. Here the real isSubscribed goes in second position, and
                        // the callbacks are d1_2 with 19, o3_2 with 16 and r0_2 with 8.
                        // activeOfflineFocus may be null here, because this branch is chosen by
                        // the destination alone.
                        val offlineFocus = readUiState(uiStateHolder).activeOfflineFocus
                        val characterBusy = readUiState(uiStateHolder).isBusy()
                        val onSelect = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = d1_2(vm, 19)
                                composer.m0(slot)
                            }
                            slot as td.k_2
                        }
                        val onCharacterClose = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = o3_2(vm, 16)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onShowPaywall = composer.g(showPaywallState).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = b2.t_2(showPaywallState, 9)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        val onConfirm = composer.i(vm).let { changedFlag ->
                            var slot = composer.Q()
                            if (changedFlag || slot === empty) {
                                slot = r0_2(vm, 8)
                                composer.m0(slot)
                            }
                            slot as td.a_2
                        }
                        CharacterDetail(offlineFocus, isSubscribed, characterBusy, onSelect, onCharacterClose,
                            onShowPaywall, onConfirm, composer, 0)
                        composer.s()
                        composer.t()
                    }
                    else -> {
                        // Any ordinal not listed, for example 9 if MainTab had a tenth entry,
                        // lands here. The group is closed with t() first, and then the value built
                        // by dh.x_2(3) is thrown, so the exception leaves MainScreen and no
                        // overlay below is emitted in that pass.
                        composer.c0(-1261699397)
                        composer.t()
                        throw dh.x_2(3)
                    }
                }
                // Closes the group opened just before the when. Each tab case closes its own
                // group, and this call closes the outer one. The throwing case never gets here.
                composer.t()
            }
        } else {
            // This is reached with a profile whose user has no onboardingCompletedAt: the profile setup
            // form.
            composer.c0(-1261779827)
            val styles = readUiState(uiStateHolder).styles
            val busy = readUiState(uiStateHolder).isBusy()
            val errorMessage = readUiState(uiStateHolder).errorMessage
            val onSkip = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = o3_2(vm, 6)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onSubmit = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = ah.f_2(vm, 2)
                    composer.m0(slot)
                }
                slot as td.o_2
            }
            // The setup form gets styles, the busy flag and errorMessage, plus onSkip from o3_2
            // with 6 and onSubmit from ah.f_2 with 2. The same errorMessage opens the error dialog
            // below only if an offline focus is active, because this user has no onboarding date.
            ProfileSetup(styles, busy, errorMessage, onSkip, onSubmit, composer, 0)
            composer.t()
        }
        var errorDialogShown = false
        // The error dialog yields to an equip reward, an away-focus decision or a reached focus cap, and it needs an errorMessage.
        // It then also needs onboardingCompletedAt or a selected character.
        if (readUiState(uiStateHolder).focusEquipReward == null && readUiState(uiStateHolder).awayFocusDecision == null &&
            !readUiState(uiStateHolder).focusCapReached && readUiState(uiStateHolder).errorMessage != null
        ) {
            // The onboarding date is read from the state's profile here rather than from the
            // profile local. Both come from the same holder.
            val onboardingCompletedAt = readUiState(uiStateHolder).profile?.user?.onboardingCompletedAt
            if (onboardingCompletedAt != null || readUiState(uiStateHolder).activeOfflineFocus != null) {
                composer.c0(-446518568)
                val onDismiss = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = o3_2(vm, 17)
                        composer.m0(slot)
                    }
                    slot as td.a_2
                }
                // The three AppDialogs share s0_2 and t0_2 and differ only in the selector (0 for
                // errorMessage, 1 for gachaNotice, 2 for settingsNotice) and in their group keys.
                AppDialog(onDismiss, c3.l_2.d(30065694, s0_2(vm, 0, 0.toByte()), composer), null, null, null,
                    c3.l_2.d(-261129062, t0_2(0, uiStateHolder, uiStateReader), composer), composer, 196656, 28)
                composer.t()
                errorDialogShown = true
            }
        }
        // One group is opened on every path. The empty group is used when either nested condition
        // keeps the dialog hidden.
        if (!errorDialogShown) {
            composer.c0(-446108035)
            composer.t()
        }
        // The banner host is emitted on every pass, whichever main surface was chosen and whether
        // or not buddyMatch is null. Its four callbacks come from o3_2 with 19, 20 and 21 and from
        // d1_2 with 20.
        val buddyMatch = readUiState(uiStateHolder).buddyMatch
        val onBannerClick = composer.i(vm).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                slot = o3_2(vm, 19)
                composer.m0(slot)
            }
            slot as td.a_2
        }
        val onBannerDismiss = composer.i(vm).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                slot = o3_2(vm, 20)
                composer.m0(slot)
            }
            slot as td.a_2
        }
        val onBannerAction = composer.i(vm).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                slot = d1_2(vm, 20)
                composer.m0(slot)
            }
            slot as td.k_2
        }
        val onBannerShown = composer.i(vm).let { changedFlag ->
            var slot = composer.Q()
            if (changedFlag || slot === empty) {
                slot = o3_2(vm, 21)
                composer.m0(slot)
            }
            slot as td.a_2
        }
        MessageBannerHost(buddyMatch, onBannerClick, onBannerDismiss, onBannerAction, onBannerShown, composer, 0)
        // An equip reward hides the gacha notice, the equipped item, the settings notice and the focus summary
        // dialogs. The reward dialog itself comes later in this sequence.
        if (readUiState(uiStateHolder).focusEquipReward == null && readUiState(uiStateHolder).gachaNotice != null) {
            // The gacha notice dialog uses selector 1 for both s0_2 and t0_2 and dismisses through
            // o3_2 with 22. It is not checked against the paywall or an away-focus decision, so it
            // can be emitted in the same pass as either.
            composer.c0(-445736097)
            val onDismiss = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = o3_2(vm, 22)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            AppDialog(onDismiss, c3.l_2.d(989452103, s0_2(vm, 1, 0.toByte()), composer), null, null, null,
                c3.l_2.d(324165827, t0_2(1, uiStateHolder, uiStateReader), composer), composer, 196656, 28)
            composer.t()
        } else {
            composer.c0(-445424547)
            composer.t()
        }
        var equippedItem = readUiState(uiStateHolder).gachaEquippedItem
        // While an equip reward is open, the equipped item is not shown, but gachaEquippedItem is left as it is in the
        // state.
        if (equippedItem == null || readUiState(uiStateHolder).focusEquipReward != null) {
            equippedItem = null
        }
        if (equippedItem == null) {
            composer.c0(-445345312)
            composer.t()
        } else {
            composer.c0(-445345311)
            // The style shown is the entry in the current state's styles for the item's slug.
            val style = readUiState(uiStateHolder).styles[equippedItem.slug]
            val onDismiss = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = o3_2(vm, 24)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            // UnlockDialog dismisses through o3_2 with 24. It is emitted on each pass until
            // gachaEquippedItem is cleared in the state or an equip reward appears.
            UnlockDialog(equippedItem, style, onDismiss, composer, 0)
            composer.t()
        }
        if (readUiState(uiStateHolder).focusEquipReward == null && readUiState(uiStateHolder).settingsNotice != null) {
            // The settings notice follows the same rule as the gacha notice: it is held back while
            // an equip reward is open and does not depend on the paywall. Its dismiss is o3_2 with
            // 25, and its content uses selector 2.
            composer.c0(-445071178)
            val onDismiss = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = o3_2(vm, 25)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            AppDialog(onDismiss, c3.l_2.d(1772831078, s0_2(vm, 2, 0.toByte()), composer), null, null, null,
                c3.l_2.d(1107544802, t0_2(2, uiStateHolder, uiStateReader), composer), composer, 196656, 28)
            composer.t()
        } else {
            composer.c0(-444750979)
            composer.t()
        }
        // When showPaywallState is true, the away-focus dialogs and the focus-cap result below 1632
        // are skipped, so the paywall and an away-focus dialog are never emitted in the same pass.
        if (readBoolean(showPaywallState)) {
            composer.c0(-444720909)
            val onDismiss = composer.g(showPaywallState).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = b2.t_2(showPaywallState, 10)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            // Paywall receives both managers themselves, not their states, along with
            // isSubscribed. Its dismiss is b2.t_2 with selector 10 over showPaywallState.
            Paywall(playManager, promoManager, isSubscribed, onDismiss, composer, 8)
            composer.t()
        } else {
            composer.c0(-444496035)
            composer.t()
        }
        val accountPresentation = readUiState(uiStateHolder).accountPresentation
        // The account sheet depends only on accountPresentation. It is not held back by the
        // paywall, an equip reward or an away-focus decision, so it can share a pass with any of
        // them.
        if (accountPresentation == null) {
            composer.c0(-444432393)
            composer.t()
        } else {
            composer.c0(-444432392)
            val accountStatus = readUiState(uiStateHolder).accountStatus
            val buddySwitchStatus = readUiState(uiStateHolder).buddySwitchStatus
            val syncing = readUiState(uiStateHolder).syncing
            val accountSheetNotice = readUiState(uiStateHolder).accountSheetNotice()
            val accountSheetError = readUiState(uiStateHolder).accountSheetError()
            val onDismiss = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = o3_2(vm, 27)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onFirstEdit = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = bb.e_2(vm, 7)
                    composer.m0(slot)
                }
                slot as td.n_2
            }
            val onSecondEdit = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = bb.e_2(vm, 8)
                    composer.m0(slot)
                }
                slot as td.n_2
            }
            val onFirstChange = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = d1_2(vm, 21)
                    composer.m0(slot)
                }
                slot as td.k_2
            }
            val onFirstAction = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = g1_2(vm, 0)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onSecondChange = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = d1_2(vm, 22)
                    composer.m0(slot)
                }
                slot as td.k_2
            }
            val onSecondAction = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = g1_2(vm, 1)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onThirdAction = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = g1_2(vm, 2)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onFourthAction = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = g1_2(vm, 3)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onFifthAction = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = o3_2(vm, 28)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onSubmit = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = o3_2(vm, 29)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            // PostEditor takes the presentation, the account and switch status, the syncing flag,
            // the notice and the error, then eleven callbacks. They are o3_2 with 27, 28 and 29,
            // bb.e_2 with 7 and 8, d1_2 with 21 and 22, and g1_2 with 0 to 3.
            PostEditor(accountPresentation, accountStatus, buddySwitchStatus, syncing, accountSheetNotice, accountSheetError, onDismiss, onFirstEdit,
                onSecondEdit, onFirstChange, onFirstAction, onSecondChange, onSecondAction, onThirdAction,
                onFourthAction, onFifthAction, onSubmit, composer, 0)
            composer.t()
        }
        if (!readBoolean(showPaywallState)) {
            composer.c0(-443412616)
            var openDecision = readUiState(uiStateHolder).awayFocusDecision
            // An automatic decision is treated the same as no decision.
            if (openDecision == null || openDecision.isAutomatic) {
                openDecision = null
            }
            if (openDecision == null) {
                composer.c0(-443347238)
                composer.t()
            } else {
                composer.c0(-443347237)
                // A decision that must finish at its cap shows the result dialog with the busy flag. Any other one
                // gets accept and decline actions.
                if (openDecision.mustFinishAtCap) {
                    composer.c0(2013001013)
                    val busy = readUiState(uiStateHolder).isBusy()
                    val awayFocusError = readUiState(uiStateHolder).awayFocusError
                    // b7_2.b is applied only to a non-null awayFocusError. With no error the
                    // dialog gets null. The focus-cap dialog below formats errorMessage the same
                    // way.
                    val formattedName = if (awayFocusError != null) b7_2.b(awayFocusError) else null
                    val onDismiss = composer.i(vm).let { changedFlag ->
                        var slot = composer.Q()
                        if (changedFlag || slot === empty) {
                            slot = g1_2(vm, 4)
                            composer.m0(slot)
                        }
                        slot as td.a_2
                    }
                    // The must-finish dialog dismisses through g1_2 with 4. The other decision
                    // dialog declines through g1_2 with 5 and accepts through u0.
                    InviteResultDialog(busy, formattedName, onDismiss, composer, 0)
                    composer.t()
                } else {
                    composer.c0(2013295451)
                    val busy = readUiState(uiStateHolder).isBusy()
                    val awayFocusError = readUiState(uiStateHolder).awayFocusError
                    val formattedName = if (awayFocusError != null) b7_2.b(awayFocusError) else null
                    val onAccept = (composer.h(isSubscribed) or composer.i(vm) or
                        composer.g(showPaywallState)).let { changedFlag ->
                        var slot = composer.Q()
                        if (changedFlag || slot === empty) {
                            // u0 captures isSubscribed, vm and showPaywallState with selector 0,
                            // and its rebuild check includes all three. It is the only callback in
                            // this function built from isSubscribed together with
                            // showPaywallState.
                            slot = u0(isSubscribed, vm, showPaywallState, 0)
                            composer.m0(slot)
                        }
                        slot as td.a_2
                    }
                    val onDecline = composer.i(vm).let { changedFlag ->
                        var slot = composer.Q()
                        if (changedFlag || slot === empty) {
                            slot = g1_2(vm, 5)
                            composer.m0(slot)
                        }
                        slot as td.a_2
                    }
                    InviteDialog(busy, formattedName, onAccept, onDecline, composer, 0)
                    composer.t()
                }
                composer.t()
            }
            // This is shown only when awayFocusDecision is null. An automatic decision still blocks it, even
            // though the decision dialog above is hidden.
            if (readUiState(uiStateHolder).focusCapReached && readUiState(uiStateHolder).awayFocusDecision == null) {
                composer.c0(-442497930)
                val currentActiveFocus = readUiState(uiStateHolder).activeFocus
                val isSettling = currentActiveFocus != null && currentActiveFocus.isSettling
                val errorMessage = readUiState(uiStateHolder).errorMessage
                // errorMessage is formatted here for the cap dialog. The error dialog near the top
                // yields whenever focusCapReached is set, so a message present while the cap is
                // reached appears only inside this dialog, and not at all while the paywall is
                // shown.
                val formattedName = if (errorMessage != null) b7_2.b(errorMessage) else null
                val onDismiss = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = g1_2(vm, 6)
                        composer.m0(slot)
                    }
                    slot as td.a_2
                }
                // isSettling goes in the first slot, where 1656 passes the busy flag. It is false when
                // there is no active focus.
                InviteResultDialog(isSettling, formattedName, onDismiss, composer, 0)
                composer.t()
            } else {
                composer.c0(-442245187)
                composer.t()
            }
            // Closes the group that wraps both the decision check and the cap check. Each inner
            // check opens and closes its own group, whether empty or not.
            composer.t()
        } else {
            composer.c0(-442239235)
            composer.t()
        }
        val focusEquipReward = readUiState(uiStateHolder).focusEquipReward
        if (focusEquipReward == null) {
            composer.c0(-442191465)
            composer.t()
        } else {
            composer.c0(-442191464)
            // An equip reward without a profile emits an empty group and no dialog.
            if (profile == null) {
                composer.c0(-599420273)
                composer.t()
            } else {
                composer.c0(-599420272)
                val styles = readUiState(uiStateHolder).styles
                val gachaExtractQuota = readUiState(uiStateHolder).gachaExtractQuota
                val onSend = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = d1_2(vm, 23)
                        composer.m0(slot)
                    }
                    slot as td.k_2
                }
                val onShowPaywall = composer.g(showPaywallState).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = b2.t_2(showPaywallState, 11)
                        composer.m0(slot)
                    }
                    slot as td.a_2
                }
                val onDismiss = composer.i(vm).let { changedFlag ->
                    var slot = composer.Q()
                    if (changedFlag || slot === empty) {
                        slot = g1_2(vm, 7)
                        composer.m0(slot)
                    }
                    slot as td.a_2
                }
                // GiftDialog receives the reward with the profile, styles, the active outfit, skin
                // effects and the extract quota. onSend is d1_2 with 23, onShowPaywall is b2.t_2
                // with 11 and onDismiss is g1_2 with 7. It is not gated by the paywall, so both
                // can be emitted in one pass.
                GiftDialog(focusEquipReward, profile, styles, activeOutfit, skinEffects, gachaExtractQuota, onSend, onShowPaywall, onDismiss,
                    composer, 4160)
                composer.t()
            }
            composer.t()
        }
        val focusSummary = readUiState(uiStateHolder).focusSummary
        // A focus summary is held back while an equip reward is open.
        val visibleFocusSummary = if (focusSummary != null && readUiState(uiStateHolder).focusEquipReward == null) {
            focusSummary
        } else {
            null
        }
        if (visibleFocusSummary == null) {
            composer.c0(-441554787)
            composer.t()
        } else {
            composer.c0(-441554786)
            val styles = readUiState(uiStateHolder).styles
            val onDismiss = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = g1_2(vm, 8)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onConfirm = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = r0_2(vm, 10)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            // AchievementDialog dismisses through g1_2 with 8 and confirms through r0_2 with 10,
            // and it receives the styles read from the current state.
            AchievementDialog(visibleFocusSummary, styles, onDismiss, onConfirm, composer, 8)
            composer.t()
        }
        val starterGachaReveal = readUiState(uiStateHolder).starterGachaReveal
        // The starter reveal is shown even while an equip reward is open. Only the four dialogs named at 1457 yield
        // to an equip reward.
        if (starterGachaReveal == null) {
            composer.c0(-441208548)
            composer.t()
        } else {
            composer.c0(-441208547)
            val styles = readUiState(uiStateHolder).styles
            val busy = readUiState(uiStateHolder).isBusy()
            val onDismiss = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = g1_2(vm, 9)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            val onConfirm = composer.i(vm).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    slot = g1_2(vm, 10)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            // NewItemsDialog takes the reveal, the styles and the busy flag. It dismisses through
            // g1_2 with 9 and confirms through g1_2 with 10.
            NewItemsDialog(starterGachaReveal, styles, busy, onDismiss, onConfirm, composer, 0)
            composer.t()
        }
        // This check casts the flag's value to Boolean directly instead of going through
        // readBoolean. Both throw on a value that is not a Boolean.
        if (showNoticeState.value as Boolean) {
            composer.c0(-440898702)
            val notice = readNotice(noticeState)
            // online is computed from the network state only while the notice is shown.
            // NetworkMonitor.isOnline receives null when the holder has no state.
            val online = NetworkMonitor.isOnline(readNetworkState(networkHolder))
            val onDismiss = composer.i(application).let { changedFlag ->
                var slot = composer.Q()
                if (changedFlag || slot === empty) {
                    // The dismiss callback is b2.v2_2 over the application and both notice states
                    // with selector 2. Only the application flag rebuilds it, since the two states
                    // keep their identity.
                    slot = b2.v2_2(application, noticeState, showNoticeState, 2)
                    composer.m0(slot)
                }
                slot as td.a_2
            }
            NoticeDialog(notice, online, onDismiss, composer, 0)
            composer.t()
        } else {
            composer.c0(-440611363)
            composer.t()
        }
        if (readUiState(uiStateHolder).isBootstrapping) {
            composer.c0(-440568986)
            // The loading box wraps the base modifier in y1_2.c and s1.d_2.C, then s1.d_2.A with
            // the floats 0, 60, 0 and 0. It aligns with i3.b_2.W rather than the shared
            // contentAlignment. It is emitted whenever isBootstrapping is true, including in the
            // same pass as the bootstrapping avatar preview.
            val boxModifier = s1.d_2.A(s1.d_2.C(y1_2.c(modifier)), 0.0f, 60f, 0.0f, 0.0f, 13)
            val measurePolicy = s1.q_2.d(i3.b_2.W, false)
            val compositeKeyHash = r2.p_2.u(composer).hashCode()
            val localMap = composer.A()
            val materialized = i3.a_2.c(boxModifier, composer)
            val nodeFactory = i4.g_2.b()
            composer.f0()
            if (composer.E()) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            r2.p_2.L(measurePolicy, composer, i4.g_2.d())
            r2.p_2.L(localMap, composer, i4.g_2.f())
            r2.p_2.L(compositeKeyHash, composer, i4.g_2.c())
            r2.p_2.H(composer, i4.g_2.a())
            r2.p_2.L(materialized, composer, i4.g_2.e())
            LoadingIndicator(0, composer)
            composer.s()
            composer.t()
        } else {
            composer.c0(-440362371)
            composer.t()
        }
        val focusLaunch = readUiState(uiStateHolder).focusLaunch
        // Unlike the other optional parts, both branches here open a group and share the single
        // t() that follows. The null branch leaves that group empty, and the other one holds
        // StatusMessageView.
        if (focusLaunch == null) {
            composer.c0(-440336642)
        } else {
            composer.c0(-440336641)
            StatusMessageView(focusLaunch, composer, 0)
        }
        composer.t()
        // finalViewModel is the resolved vm on a full pass and the caller's argument on a skipped
        // pass. Either way it goes to the restart block below.
        finalViewModel = vm
    } else {
        composer.W()
        finalViewModel = viewModel
    }
    // When u() returns null, no restart block is set. Otherwise g receives s0_2 built from
    // finalViewModel and the original changed, not dirty.
    val scope = composer.u()
    if (scope != null) {
        scope.g(s0_2(finalViewModel, changed))
    }
}

/**
 * Casts the holder's value to MainUiState. Any other value, null included, throws, so every caller
 * in MainScreen needs the ui state flow to hold a MainUiState at all times.
 */
fun readUiState(state: r2.u0<Any?>): MainUiState {
    return state.value as MainUiState
}

/**
 * Unlike readUiState, this allows a null network state and returns it unchanged.
 * NetworkMonitor.isOnline then receives that null.
 */
fun readNetworkState(state: r2.u0<Any?>): NetworkState? {
    return state.value as NetworkState?
}

/**
 * Reads the nickname state. Null is returned as is, for example when no cached user was found for
 * the current id.
 */
fun readString(state: r2.u0<Any?>): String? {
    return state.value as String?
}

/**
 * Returns the notice held in noticeState. That state starts as AppNotice.none(), so null appears
 * only if something writes null into it.
 */
fun readNotice(state: r2.u0<Any?>): AppNotice? {
    return state.value as AppNotice?
}

/**
 * Reads the billing value as BillingState?, allowing null. Its only use is as the first entry of
 * billingKeys.
 */
fun readBillingState(state: r2.u0<Any?>): BillingState? {
    return state.value as BillingState?
}

/**
 * A non-null cast: a null value or any value that is not a Boolean throws. showPaywallState must
 * therefore hold a Boolean from its initializer onward.
 */
fun readBoolean(state: r2.u0<Any?>): Boolean {
    return state.value as Boolean
}

/**
 * Stores the given Boolean in the holder's value. readBoolean reads it back, and writeFlag
 * forwards to this function.
 */
fun writeBoolean(state: r2.u0<Any?>, value: Boolean) {
    state.value = value
}

/** [writeBoolean] under the name other callers use. */
fun writeFlag(state: r2.u0<Any?>, value: Boolean) = writeBoolean(state, value)
