/*
 * Implements a single three-argument function object whose behavior is picked by an integer kind
 * fixed at construction, with one captured value that each branch casts to the type it needs.
 * Every call to invoke switches on kind and runs one of twenty-two branches: kinds 0 through 21
 * are listed explicitly, and every other value falls to a branch that hands a Throwable to a
 * captured handler. Kinds 1, 5 and 6 build and return a modifier value. Kinds 8 through 21 take a
 * composer in arg2 and change bits in arg3, and they emit text, icons, buttons, sprites or rows
 * and columns styled from PixelTheme. Kinds 0, 2, 3, 4 and 7 do not draw anything, and kind 4
 * returns a Boolean. Arguments are cast without checks, so a caller must pair each kind with the
 * argument types its branch expects, or a ClassCastException is thrown.
 */
package app.pixel

import hh.statics.hh
import app.ui.pixel.c1_2
import app.ui.pixel.e2_2
import app.ui.pixel.j2_2
import app.ui.pixel.r1_2
import c4.o0_2
import catalog.Collectibles
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import common.ComposeHelpers
import common.ItemPricing
import common.Strings
import ed.h0_2
import app.util2.h5_2
import app.startup.n1_2
import app.suspend.b1_2
import app.suspend.f1_2
import app.suspend.t1_2
import app.suspend.q
import app.suspend.t
import k2.h
import k2.l
import model.BuddyChannel
import model.InventoryItem
import model.PixelAction
import model.SelectableOption
import model.StreakInfo
import model.TabItem
import model.WalletScreenState
import o2.n0
import pixelui.ButtonColor
import pixelui.PixelButtons
import pixelui.SpriteSource
import pixelui.SpriteViews
import app.closures.e0_2
import r2.d1_2 as u0
import rewards.CoinToast
import s1.u1_2
import s1.y1_2
import screens.MenuEntry
import screens.PixelScreens
import settings.AudioSettings
import t4.d0_2
import t4.W
import theme.PixelTheme
import yg.b0_2
import s1.a
import r2.h
import r2.i
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.t
import r2.g
import r2.e
import r2.d
import r2.f
import r2.W
import r2.T
import r2.S
import r2.a
import r2.f0
import r2.p0
import r2.l
import r2.m
import r2.A
import r2.k
import hh.g
import hh.c
import x4.Z
import f5.a
import f5.v
import f5.z0
import f5.C0
import y4.a
import y4.b
import y4.c
import c4.a
import c4.c

/**
 * Dispatches a lambda body by its kind. The captured value is held in [captured].
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * This secondary constructor always produces kind 2 with the mutex as the captured value. The
     * owner argument is accepted but never stored, so invoke cannot reach it.
     */
    constructor(mutex: hh.c_2, owner: hh.b_2) : this(2, mutex)

    /**
     * Arguments are cast straight to the types the chosen branch needs. Branches with no result of
     * their own return unit. Kind 0 returns whatever d_2 returns, kind 4 returns a Boolean, and
     * kinds 1, 5 and 6 return the modifier value they assemble.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Each value returned by composer.Q() is compared to this sentinel by identity. On a
        // match, the branch builds a fresh value and passes it to composer.m0 before using it.
        val empty = r2.j.a
        // This is the starting point for most modifier chains below. Kind 10 reads i3.l_2.b
        // directly, and kinds 13 and 21 start from y1_2.c instead.
        val modifier = i3.l_2.b
        val unit = h0_2.a
        return when (kind) {
            // Only arg1 and arg3 are used here; arg2 is ignored.
            0 -> {
                val channel = captured as i_2
                val select = arg1 as gh.d_2
                d_2(arg3, channel, select, 0)
            }
            1 -> {
                // This branch builds a pointer-input modifier from four cached values, in this
                // order: a coroutine scope, a state holder that starts at null, an effect built
                // over that state, and the handler that uses all of them. Its composer.c0 call is
                // paired with the composer.q(false) call just before the result is returned, the
                // same way as in kinds 5 and 6.
                val handleState = captured as e2_2
                val composer = arg2 as e0_2
                composer.c0(-102778667)
                var scopeSlot = composer.Q()
                if (scopeSlot === empty) {
                    scopeSlot = r2.p_2.p(composer)
                    composer.m0(scopeSlot)
                }
                val coroutineScope = scopeSlot as b0_2
                var stateSlot = composer.Q()
                if (stateSlot === empty) {
                    stateSlot = r2.p_2.A(null)
                    composer.m0(stateSlot)
                }
                val state = stateSlot as u0
                // The handler below is keyed on the value returned from r2.p_2.J, not on the raw
                // captured handleState.
                val updatedHandleState = r2.p_2.J(handleState, composer)
                // composer.g(null) is the only key for the effect. After the first call, the
                // effect is rebuilt only when this call reports a change.
                val keyChanged = composer.g(null)
                var effect = composer.Q()
                if (keyChanged || effect === empty) {
                    effect = b2.w_2(state, 2)
                    composer.m0(effect)
                }
                r2.p_2.e(null, effect as td.k_2, composer)
                // Kotlin's infix or on Booleans does not short-circuit, so all three key checks
                // run on every call, even when the first one already reports a change.
                val inputsChanged = composer.i(coroutineScope) or composer.g(null) or composer.g(updatedHandleState)
                var handler = composer.Q()
                if (inputsChanged || handler === empty) {
                    handler = j2_2(coroutineScope, state, updatedHandleState)
                    composer.m0(handler)
                }
                // The handler is wrapped by o0_2.a over the base modifier with a null key, and
                // that value is what this branch returns.
                val result = o0_2.a(modifier, null, handler as androidx.compose.ui.input.pointer.PointerInputEventHandler)
                composer.q(false)
                result
            }
            2 -> {
                // The static accessor h writes null into this mutex first, and only then is
                // g(null) called on the same instance. All three arguments are ignored.
                val mutex = captured as hh.c_2
                hh.c_2.h.set(mutex, null)
                mutex.g(null)
                unit
            }
            3 -> {
                // This branch ignores all three arguments and only calls c on the captured object.
                val semaphore = captured as hh.h_2
                semaphore.c()
                unit
            }
            4 -> {
                // Returns true only when a new selection is sent out. Every path that leaves the
                // selection alone returns false.
                val state = captured as k2.f_2
                var start = arg1 as Int
                var end = arg2 as Int
                val isOriginalOffset = arg3 as Boolean
                // Offsets that are not flagged as original are first mapped through state.q0.l,
                // each one separately, before any comparison or range check.
                if (!isOriginalOffset) {
                    start = state.q0.l(start)
                }
                if (!isOriginalOffset) {
                    end = state.q0.l(end)
                }
                val changed: Boolean
                // When state.o0 is false, nothing is compared or reset and the result is false.
                if (state.o0) {
                    // For example, a packed value whose high half is 3 and low half is 7 means
                    // start 3 and end 7. A request for exactly (3, 7) changes nothing and falls
                    // through to false.
                    val selection = state.m0.b
                    // The selection is packed as start in the high and end in the low 32 bits.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // The offsets may come in either order, because the check uses min and
                        // max. On text of length 5, (7, 2) fails because 7 is greater than 5,
                        // while (5, 0) passes. A failing request resets the manager the same way a
                        // collapsed one does and returns false without sending a new selection.
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= state.m0.a.W.length) {
                            // A mapped, non-empty range calls h(true) on the manager. A request
                            // with original offsets, or a collapsed range, instead calls t(false)
                            // and q(c1_2.None).
                            if (!isOriginalOffset && start != end) {
                                state.r0.h(true)
                            } else {
                                val manager = state.r0
                                manager.t(false)
                                manager.q(c1_2.None)
                            }
                            // The new value keeps the current text from state.m0.a and carries
                            // d0_2.b(start, end) as its range. It is handed to state.n0.v; this
                            // branch never assigns state.m0 itself.
                            state.n0.v.invoke(y4.w_2(state.m0.a, d0_2.b(start, end), null))
                            changed = true
                        } else {
                            val manager: t1_2 = state.r0
                            manager.t(false)
                            manager.q(c1_2.None)
                            changed = false
                        }
                    } else {
                        changed = false
                    }
                } else {
                    changed = false
                }
                changed
            }
            5 -> {
                // Kinds 5 and 6 follow the same steps. They differ only in the manager type, the
                // value passed to a0.a_2 (23 or 24) and the last argument of f1_2 (0 or 2). Both
                // cache a size holder that starts at f5.l_2(0L), a position provider rebuilt when
                // the manager changes, and a size updater rebuilt when the density changes.
                val manager = captured as b1_2
                val target = arg1 as i3.o_2
                val composer = arg2 as e0_2
                composer.c0(-1914520728)
                // Density is read through composer.k on every call, so the size updater can be
                // keyed on it further down.
                val density = composer.k(n1_2.h) as f5.c_2
                var sizeSlot = composer.Q()
                if (sizeSlot === empty) {
                    sizeSlot = r2.p_2.A(f5.l_2(0L))
                    composer.m0(sizeSlot)
                }
                val size = sizeSlot as u0
                val managerChanged = composer.i(manager)
                var positionSlot = composer.Q()
                if (managerChanged || positionSlot === empty) {
                    // The position provider and the size updater both receive the same size
                    // holder, which is how the two share the measured size.
                    positionSlot = a0.a_2(manager, 23, size)
                    composer.m0(positionSlot)
                }
                val position = positionSlot as td.a_2
                val densityChanged = composer.g(density)
                var sizeUpdater = composer.Q()
                if (densityChanged || sizeUpdater === empty) {
                    sizeUpdater = f1_2(density, size, 0)
                    composer.m0(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as td.k_2
                // The result is target with c_2(position, onSizeChanged) attached through
                // i3.a_2.a, and it becomes this branch's return value.
                val result = i3.a_2.a(target, c_2(position, onSizeChanged))
                composer.q(false)
                result
            }
            6 -> {
                // This branch mirrors kind 5, using a t1_2 manager, 24 for a0.a_2 and 2 for f1_2.
                val manager = captured as t1_2
                val target = arg1 as i3.o_2
                val composer = arg2 as e0_2
                composer.c0(1980580247)
                val density = composer.k(n1_2.h) as f5.c_2
                var sizeSlot = composer.Q()
                if (sizeSlot === empty) {
                    sizeSlot = r2.p_2.A(f5.l_2(0L))
                    composer.m0(sizeSlot)
                }
                val size = sizeSlot as u0
                val managerChanged = composer.i(manager)
                var positionSlot = composer.Q()
                if (managerChanged || positionSlot === empty) {
                    positionSlot = a0.a_2(manager, 24, size)
                    composer.m0(positionSlot)
                }
                val position = positionSlot as td.a_2
                val densityChanged = composer.g(density)
                var sizeUpdater = composer.Q()
                if (densityChanged || sizeUpdater === empty) {
                    sizeUpdater = f1_2(density, size, 2)
                    composer.m0(sizeUpdater)
                }
                val onSizeChanged = sizeUpdater as td.k_2
                val result = i3.a_2.a(target, c_2(position, onSizeChanged))
                composer.q(false)
                result
            }
            7 -> {
                // arg1 and arg3 are ignored. Field c of the change is passed to observer.W.d
                // together with m2.d0_2.d.
                val observer = captured as r1_2
                val change = arg2 as c4.x_2
                observer.W.d(change.c, m2.d0_2.d)
                unit
            }
            8 -> {
                val audioState = captured as r2.j2_2
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                // Kinds 8 through 21 share this guard. The low bit of changed is passed on, and
                // the second argument is false only when changed and 0x11 equals 16, that is, bit
                // 0x10 is set and bit 0x01 is clear. For example, 16 gives false, while 17 or 0
                // give true. When composer.T returns false, the branch calls composer.W() and
                // emits nothing.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // musicEnabled is read separately for the icon and for the tint. When it is
                    // enabled, the branch shows the music-note icon in PixelTheme.accent. When it
                    // is disabled, it shows the speaker-slash icon with the text color passed
                    // through p3.t_2.b(0.7F, ...).
                    val painter = h5_2.a(
                        if ((audioState.value as AudioSettings).musicEnabled) R.drawable.icon_music_note
                        else R.drawable.icon_speaker_slash_fill,
                        composer,
                    )
                    val label = Strings.tr("\u97f3\u4e50")
                    val tint = if ((audioState.value as AudioSettings).musicEnabled) PixelTheme.accent
                    else p3.t_2.b(0.7F, PixelTheme.textColor)
                    o2.o_2.a(painter, label, y1_2.j(modifier, PixelTheme.scale(18)), tint, composer, 8, 0)
                } else {
                    composer.W()
                }
                unit
            }
            9 -> {
                val channel = captured as BuddyChannel
                val scope = arg1 as s1.u_2
                val composer = arg2 as e0_2
                var changed = arg3 as Int
                // Branches that get a scope in arg1 first fill bits 0x2 and 0x4 of changed when
                // both are 0. They add 4 if composer.g(scope) reports a change, and 2 otherwise.
                // For example, changed 0 with an unchanged scope becomes 2, and 2 and 0x13 is 2,
                // so the content is emitted. changed 18 already has bit 0x2 set, so it is left as
                // is, and it makes the second argument false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(scope)) 2 else 4)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // The channel name is translated by Strings.tr first and prefixed with '#'
                    // afterwards, so the prefix is never part of the lookup.
                    n0.b("#" + Strings.tr(channel.name), scope.a(modifier, i3.b_2.Z), PixelTheme.textColor, null,
                        tb_2.d(PixelTheme.scale(17)), x4.r_2.Z, null, 0L, null, e5.k_2(3), 0L, 0, false, 1, 0, null,
                        composer, 1572864, 24576, 244648)
                } else {
                    composer.W()
                }
                unit
            }
            10 -> {
                val unlocked = captured as Set<*>
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The first number is the size of the unlocked set, so a repeated entry counts
                    // once. The second number is the size of Collectibles.all.
                    PixelScreens.CollectionProgress(unlocked.size, Collectibles.all.size,
                        s1.d_2.A(i3.l_2.b, 0.0F, 16, 0.0F, 0.0F, 13), composer, 384)
                } else {
                    composer.W()
                }
                unit
            }
            11 -> {
                val onClick = captured as td.a_2
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The captured onClick reaches the button only through m1.n_2.k. The button
                    // content is the shared PixelScreens.blueButtonContent.
                    PixelButtons.PixelButton(m1.n_2.k(y1_2.d(modifier, 1.0F), false, null, null, onClick, 15), 0L, 16,
                        ButtonColor.Blue, PixelScreens.blueButtonContent, composer, 28032, 2)
                } else {
                    composer.W()
                }
                unit
            }
            12 -> {
                val toast = captured as CoinToast
                val scope = arg1 as s1.u_2
                val composer = arg2 as e0_2
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(scope)) 2 else 4)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // Strings.pick chooses between two strings built from toast.amount by
                    // ComposeHelpers.prefixed, each with its own prefix.
                    val text = Strings.pick(ComposeHelpers.prefixed(toast.amount, "\u91d1\u5e01 +"),
                        ComposeHelpers.prefixed(toast.amount, "Coins +"))
                    val textColor = PixelTheme.textColor
                    val font = PixelTheme.pixelFont
                    val fontSize = tb_2.d(PixelTheme.scale(12))
                    val weight = x4.r_2.Z
                    n0.b(text, scope.a(modifier, i3.b_2.Z), textColor, null, fontSize, weight, font, 0L, null,
                        e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 260904)
                } else {
                    composer.W()
                }
                unit
            }
            13 -> {
                val controller = captured as d1.l_2
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The factory built by u1.o_2(5, controller) is cached and rebuilt only when
                    // the controller changes. It is then passed to i5.j.b together with y1_2.c.
                    val controllerChanged = composer.i(controller)
                    var factory = composer.Q()
                    if (controllerChanged || factory === empty) {
                        factory = u1.o_2(5, controller)
                        composer.m0(factory)
                    }
                    i5.j.b(factory as td.k_2, y1_2.c, null, composer, 48, 4)
                } else {
                    composer.W()
                }
                unit
            }
            14 -> {
                val action = captured as PixelAction
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // This text gets no modifier and no weight, unlike the tab and menu titles.
                    val label = PixelScreens.actionLabel(action)
                    val textColor = PixelTheme.textColor
                    val font = PixelTheme.pixelFont
                    n0.b(label, null, textColor, null, tb_2.d(PixelTheme.scale(13)), null, font, 0L, null, null, 0L, 0,
                        false, 1, 0, null, composer, 0, 24576, 245610)
                } else {
                    composer.W()
                }
                unit
            }
            15 -> {
                // Draws an option row: an icon, then a column holding the title and a translated
                // hint, then a trailing chevron.
                val option = captured as SelectableOption
                val rowScope = arg1 as u1_2
                val composer = arg2 as e0_2
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(rowScope)) 2 else 4)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    m1.n_2.b(h5_2.a(PixelScreens.optionIcon(option), composer), null, y1_2.j(modifier, 24), null, null,
                        0.0F, null, composer, 440, 120)
                    val columnModifier = rowScope.a(1.0F, true)
                    val columnPolicy = s1.y_2.a(s1.k_2.g(2), i3.b_2.h0, composer, 6)
                    val hash = composer.T.hashCode()
                    val locals = composer.m()
                    // The column is emitted step by step. First composer.f0() is called, then
                    // composer.l(constructor) when composer.S is true or composer.p0() otherwise,
                    // then the measure policy, locals, hash, the H call and the modifier, in that
                    // order, then the children, and finally composer.q(true).
                    val materialized = i3.a_2.c(columnModifier, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(columnPolicy, composer, i4.g_2.f)
                    r2.p_2.L(locals, composer, i4.g_2.e)
                    r2.p_2.L(hash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    val title = option.title()
                    val textColor = PixelTheme.textColor
                    val font = PixelTheme.pixelFont
                    // The title passes 2 where the hint passes 0, so the two texts differ in that
                    // setting as well as in size and color.
                    n0.b(title, null, textColor, null, tb_2.d(PixelTheme.scale(15)), null, font, 0L, null, null, 0L, 2,
                        false, 1, 0, null, composer, 0, 24960, 241514)
                    n0.b(Strings.tr("\u70b9\u51fb\u9009\u62e9"), null, p3.t_2.b(0.62F, textColor), null,
                        tb_2.d(PixelTheme.scale(11)), null, font, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 261994)
                    // The chevron below is emitted after this call, outside the f0()/q(true) pair
                    // that wraps the title and hint.
                    composer.q(true)
                    n0.b("\u203a", null, p3.t_2.b(0.72F, textColor), null, tb_2.d(22), null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 24582, 0, 262122)
                } else {
                    composer.W()
                }
                unit
            }
            16 -> {
                val state = captured as WalletScreenState
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Builds a row from the coin icon and the wallet's coin count, using the same
                    // emission steps as the kind 15 column.
                    val rowModifier = s1.d_2.y(8, 0.0F, 2, y1_2.b(modifier, 1.0F))
                    val centerVertically = i3.b_2.f0
                    val rowPolicy = s1.r1_2.a(s1.k_2.g(4), centerVertically, composer, 54)
                    val hash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = i3.a_2.c(rowModifier, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(rowPolicy, composer, i4.g_2.f)
                    r2.p_2.L(locals, composer, i4.g_2.e)
                    r2.p_2.L(hash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    m1.n_2.b(h5_2.a(R.drawable.icon_coin, composer), null, y1_2.j(modifier, 18), null, null, 0.0F, null,
                        composer, 440, 120)
                    // The count is plain toString() with no grouping, so 12000 is shown as 12000.
                    val coins = state.wallet.coins.toString()
                    // Here textColor is the field p3.t_2.b itself, not PixelTheme.textColor as in
                    // the other texts.
                    val textColor = p3.t_2.b
                    val font = PixelTheme.pixelFont
                    n0.b(coins, null, textColor, null, tb_2.d(PixelTheme.scale(12)), x4.r_2.Z, font, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 1573248, 0, 261930)
                    composer.q(true)
                } else {
                    composer.W()
                }
                unit
            }
            17 -> {
                // The outer row holds the translated discard label and an inner row. The inner row
                // holds a coin icon and the refund amount. Both rows use the bare modifier.
                val item = captured as InventoryItem
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                if (composer.T(skipFlag, shouldCompose)) {
                    val spacing = s1.k_2.g(8)
                    val centerVertically = i3.b_2.f0
                    val rowPolicy = s1.r1_2.a(spacing, centerVertically, composer, 54)
                    val hash = composer.T.hashCode()
                    val locals = composer.m()
                    val rowModifier = i3.a_2.c(modifier, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = i4.g_2.f
                    r2.p_2.L(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = i4.g_2.e
                    r2.p_2.L(locals, composer, setLocals)
                    val boxedHash: Int? = hash
                    val setHash = i4.g_2.g
                    r2.p_2.L(boxedHash, composer, setHash)
                    val applyHash = i4.g_2.h
                    r2.p_2.H(composer, applyHash)
                    val setModifier = i4.g_2.d
                    r2.p_2.L(rowModifier, composer, setModifier)
                    val label = Strings.tr("\u4e22\u5f03")
                    val textColor = PixelTheme.textColor
                    val font = PixelTheme.pixelFont
                    val labelSize = tb_2.d(PixelTheme.scale(14))
                    val weight = x4.r_2.Z
                    n0.b(label, null, textColor, null, labelSize, weight, font, 0L, null, null, 0L, 0, false, 1, 0, null,
                        composer, 1572864, 24576, 245546)
                    val innerPolicy = s1.r1_2.a(s1.k_2.g(4), centerVertically, composer, 54)
                    val innerHash = composer.T.hashCode()
                    val innerLocals = composer.m()
                    val innerModifier = i3.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(innerPolicy, composer, setMeasurePolicy)
                    r2.p_2.L(innerLocals, composer, setLocals)
                    // The inner row sets its hash through ComposeHelpers.applyCompositeHash
                    // instead of the separate L and H calls used by the outer row, with the same
                    // setHash and applyHash targets.
                    ComposeHelpers.applyCompositeHash(innerHash, composer, setHash, composer, applyHash)
                    r2.p_2.L(innerModifier, composer, setModifier)
                    m1.n_2.b(h5_2.a(R.drawable.icon_coin, composer), null, y1_2.j(modifier, 16), null, null, 0.0F, null,
                        composer, 440, 120)
                    // Coins returned for discarding: a tenth of the price, or a fixed amount by rarity.
                    val hasPrice = ItemPricing.hasPrice(item)
                    // The starting value 10 survives only for an unpriced, non-shiny item whose
                    // rarity is exactly "uncommon".
                    var refund = 10
                    if (hasPrice) {
                        val price = item.price
                        var tenth: Int
                        if (price != null) {
                            tenth = price
                        } else {
                            tenth = 1
                        }
                        // Adding 9 before the integer division rounds up. A price of 95 gives 104
                        // / 10 = 10. A price of 20 gives 29 / 10 = 2, which is then raised to the
                        // floor of 5. A null price while hasPrice is true counts as 1 and also
                        // ends at 5. A price within 9 of Int.MAX_VALUE overflows to a negative
                        // sum, which also yields 5.
                        tenth += 9
                        refund = maxOf(5, tenth / 10)
                    } else {
                        val rarity = item.rarity
                        val isShiny = item.isShiny
                        // Without a price, isShiny or a rarity of "shiny" gives 250 no matter what
                        // else is set. Otherwise legendary gives 100, epic 50, rare 25, uncommon
                        // keeps 10, and any other string gives 5. The matches are exact and
                        // case-sensitive.
                        if (!isShiny && rarity != "shiny") {
                            if (rarity == "legendary") {
                                refund = 100
                            } else if (rarity == "epic") {
                                refund = 50
                            } else if (rarity == "rare") {
                                refund = 25
                            } else if (rarity != "uncommon") {
                                refund = 5
                            }
                        } else {
                            refund = 250
                        }
                    }
                    n0.b(ComposeHelpers.prefixed(refund, "+"), null, p3.t_2.b(0.9F, textColor), null,
                        tb_2.d(PixelTheme.scale(12)), weight, font, 0L, null, null, 0L, 0, false, 1, 0, null, composer,
                        1572864, 24576, 245546)
                    // These two calls match the two composer.f0() calls above: the inner row
                    // closes first, then the outer row.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                unit
            }
            18 -> {
                val streak = captured as StreakInfo
                val scope = arg1 as s1.u_2
                val composer = arg2 as e0_2
                var changed = arg3 as Int
                // fontSize feeds both the text size and a later tb_2.d argument of the streak
                // text, so changing it moves both.
                val fontSize = PixelTheme.scale(12)
                if ((changed and 6) == 0) {
                    // Here the condition is written the other way round, giving 4 when
                    // composer.g(scope) is true. The outcome is still the same as in kinds 9, 12,
                    // 15 and 19.
                    changed = changed or (if (composer.g(scope)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val rowModifier = scope.a(modifier, i3.b_2.Z)
                    val centerVertically = i3.b_2.f0
                    val rowPolicy = s1.r1_2.a(s1.k_2.g(4), centerVertically, composer, 54)
                    val hash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = i3.a_2.c(rowModifier, composer)
                    val constructor = i4.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.p0()
                    }
                    r2.p_2.L(rowPolicy, composer, i4.g_2.f)
                    r2.p_2.L(locals, composer, i4.g_2.e)
                    r2.p_2.L(hash, composer, i4.g_2.g)
                    r2.p_2.H(composer, i4.g_2.h)
                    r2.p_2.L(materialized, composer, i4.g_2.d)
                    // The first text is passed with color 0L and no font, unlike the streak text
                    // after it.
                    n0.b("\ud83d\udd25", null, 0L, null, tb_2.d(PixelTheme.scale(13)), null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 262126)
                    // The translation key carries a %@ placeholder, which is filled with
                    // streak.days.
                    n0.b(Strings.tr("\u8fde\u7eed %@ \u5929", streak.days), null, PixelTheme.textColor, null,
                        tb_2.d(fontSize), null, null, 0L, null, null, tb_2.d(fontSize), 0, false, 1, 0, null, composer,
                        0, 24576, 243690)
                    composer.q(true)
                } else {
                    composer.W()
                }
                unit
            }
            19 -> {
                val tab = captured as TabItem
                val scope = arg1 as s1.u_2
                val composer = arg2 as e0_2
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(scope)) 2 else 4)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val title = tab.title
                    val textModifier = scope.a(modifier, i3.b_2.Z)
                    // Unselected tabs get the text color passed through p3.t_2.b(0.72F, ...), and
                    // selected tabs get the plain color.
                    val textColor = if (tab.selected) PixelTheme.textColor else p3.t_2.b(0.72F, PixelTheme.textColor)
                    val font = PixelTheme.pixelFont
                    n0.b(title, textModifier, textColor, null, tb_2.d(PixelTheme.scale(12)), x4.r_2.Z, font, 0L, null,
                        null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241448)
                } else {
                    composer.W()
                }
                unit
            }
            20 -> {
                val entry = captured as MenuEntry
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // entry.title is passed through Strings.tr before it is displayed.
                    val title = Strings.tr(entry.title)
                    val textColor = PixelTheme.textColor
                    val font = PixelTheme.pixelFont
                    n0.b(title, null, textColor, null, tb_2.d(PixelTheme.scale(16)), x4.r_2.Z, font, 0L, null,
                        e5.k_2(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 260906)
                } else {
                    composer.W()
                }
                unit
            }
            21 -> {
                val frames = captured as ArrayList<*>
                val composer = arg2 as e0_2
                val changed = arg3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // The frames list is passed through as ArrayList<*> with no check on its
                    // elements. The sprite starts from the frame name "stand1" and uses
                    // SpriteSource.LOCAL_ONLY as its source.
                    SpriteViews.SpriteView(frames, s1.d_2.w(y1_2.c, 28), false, "stand1", 0L, false, true, null, null,
                        null, null, null, false, false, false, false, false, false, null, 0.0F, 0.0F,
                        SpriteSource.LOCAL_ONLY, null, composer, 1576368, 0, 384, 12582832)
                } else {
                    composer.W()
                }
                unit
            }
            else -> {
                // Any kind outside 0 to 21, including negative values, ends up here. captured must
                // be an a0.i3_2 and arg1 a Throwable, which is passed to that handler; arg2 and
                // arg3 are ignored.
                val handler = captured as a0.i3_2
                val cause = arg1 as Throwable
                handler.invoke(cause)
                unit
            }
        }
    }
}
