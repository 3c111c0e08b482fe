/*
 * Renders the account sheet as a callable composable body: invoke takes a scope, a composer and a
 * change mask, and either builds the whole tree or skips it. The tree is an outer column holding a
 * drag handle, a header box with icon, title and an empty slot, and a scrolling form column whose
 * contents depend on the ordinal of mode.value. Each form callback is cached in the composer: a
 * stored value is read back, and a new action object is built and stored only when that value is
 * the empty marker or when one of its listed inputs reports a change. Below the form, a server
 * status indicator, an error line and a notice line are added on conditions.
 */
package app.ui2

import app.callbacks2.ResetRequestAction
import app.closures.PasswordSaveAction
import app.core.AccountStatus
import app.core.BuddySwitchStatus
import app.scene.PixelComponentsKt
import app.scene.PixelSheetDetentController
import app.ui.pixel.SomeServerEffect
import app.ui.pixel.StatusIndicator
import app.ui.styleres.AppTheme
import app.util2.CommonUtils
import app.util2.LocaleText
import app.util2.NodeUpdater
import com.google.android.gms.internal.mlkit_vision_face_bundled.tb_2
import com.melreno.dazepixel.R
import s1.a
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.g
import r2.h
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
import r2.k
import r2.Y
import r2.r
import x4.Z
import i3.d

/**
 * Content of the account panel: a header with the back/close icon and the title,
 * then the form for the current mode and the error and notice messages.
 */
class AuthPanel(
    val state: PixelSheetDetentController,
    val disabled: Boolean,
    val onSubmit: () -> Unit,
    val mode: r2.u0<AuthRenderer>,
    val layoutOptions: AccountStatus?,
    val tabState: BuddySwitchStatus,
    val emailState: r2.u0<String>,
    val passwordState: r2.u0<String>,
    val confirmPasswordState: r2.u0<String>,
    val verifyCodeState: r2.u0<String?>,
    val onBack: () -> Unit,
    val onAction: () -> Unit,
    val onBind: (String, String) -> Unit,
    val onSendReset: (String) -> Unit,
    val onSave: (String) -> Unit,
    val errorMessage: String?,
    val fallbackMessage: String?,
    val firstField: r2.u0<String>,
    val secondField: r2.u0<String>,
    val thirdField: r2.u0<String>,
    val fourthField: r2.u0<String>,
    val rememberState: r2.u0<Boolean>,
) : (s1.u_2, Any?, Int) -> Unit {
    /**
     * Needed because values read back from the composer come back untyped and are cast to function
     * types before being passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: s1.u_2, composerArg: Any?, changed: Int) {
        // Read once and used twice: by the drag handle, and appended to the header modifier, so
        // the handle and the header share it.
        val handleModifier = state.handleModifier
        val composer = composerArg as r2.e0_2
        // Bits 0x11 of changed decide this: changed 0x10 or 0x12 masks to 16 and gives false,
        // while 0, 0x01 or 0x13 mask to 0, 1 or 17 and give true.
        val shouldRender = (changed and 0x11) != 16
        // When this check fails the whole tree is skipped and only composer.W() runs.
        if (composer.T(changed and 1, shouldRender)) {
            // Outer column
            val rootModifier = s1.d_2.r(s1.y1_2.c)
            val rootPolicy = s1.y_2.a(s1.k_2.c, i3.b_2.h0, composer, 0)
            val rootKeyHash = composer.T.hashCode()
            val rootLocals = composer.m()
            val rootMaterialized = i3.a_2.c(rootModifier, composer)
            // Fetched once and reused by the header and form sections, as are the five setters
            // read next.
            val nodeFactory = i4.g_2.b
            composer.f0()
            // When composer.S is true, l receives nodeFactory; otherwise p0 is called. The header
            // and form sections repeat the same choice.
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            // The computed values go through r2.p_2.L in a fixed order: policy, locals, key hash,
            // then H with applyKeyHash, then the materialized modifier.
            val setPolicy = i4.g_2.f
            r2.p_2.L(rootPolicy, composer, setPolicy)
            val setLocals = i4.g_2.e
            r2.p_2.L(rootLocals, composer, setLocals)
            val setKeyHash = i4.g_2.g
            r2.p_2.L(rootKeyHash, composer, setKeyHash)
            val applyKeyHash = i4.g_2.h
            r2.p_2.H(composer, applyKeyHash)
            val setModifier = i4.g_2.d
            r2.p_2.L(rootMaterialized, composer, setModifier)
            // Receives the controller's handleModifier, the same one appended to the header
            // modifier below.
            PixelComponentsKt.dragHandle(0, 0, handleModifier, composer)

            // Header box
            val gap = 8f
            val modifierCompanion = i3.l_2.b
            // s1.d_2.f gets the companion modifier passed through s1.y1_2.f with the 8 gap, before
            // the header box begins.
            s1.d_2.f(s1.y1_2.f(modifierCompanion, gap), composer)
            val fullWidth = s1.y1_2.d(modifierCompanion, 1.0f)
            val headerHeight = 40f
            // The header modifier chains full width, the 40 height and handleModifier, then goes
            // with the 8 gap, 0 and 2 into s1.d_2.y.
            val headerModifier = s1.d_2.y(gap, 0.0f, 2, s1.y1_2.f(fullWidth, headerHeight).d(handleModifier))
            val headerPolicy = s1.q_2.d(i3.b_2.V, false)
            val headerKeyHash = composer.T.hashCode()
            val headerLocals = composer.m()
            val headerMaterialized = i3.a_2.c(headerModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            r2.p_2.L(headerPolicy, composer, setPolicy)
            r2.p_2.L(headerLocals, composer, setLocals)
            // Stands in for the separate key-hash set and H call made for the outer column, using
            // the same setters.
            NodeUpdater.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
            r2.p_2.L(headerMaterialized, composer, setModifier)
            val main = AuthRenderer.MAIN
            // Icon and label use the same test: any mode other than MAIN and RECOVER_PASSWORD gets
            // the chevron resource and the first label string; those two modes get the xmark
            // resource and the second string.
            val icon = CommonUtils.painter(
                if (mode.value != main && mode.value != AuthRenderer.RECOVER_PASSWORD) R.drawable.icon_chevron_left else R.drawable.icon_xmark,
                composer
            )
            val iconLabel = LocaleText.translate(
                if (mode.value != main && mode.value != AuthRenderer.RECOVER_PASSWORD) {
                    "\u8fd4\u56de"
                } else "\u5173\u95ed"
            )
            val boxScope = s1.v_2.a
            val iconModifier = s1.y1_2.j(boxScope.a(modifierCompanion, i3.b_2.Y), headerHeight)
            val enabled = !disabled
            // The icon is clickable only while disabled is false, calls onSubmit when clicked, and
            // gets 25f / 2, that is 12.5, as the last argument of s1.d_2.w.
            val clickableIcon = s1.d_2.w(m1.n_2.k(iconModifier, enabled, null, null, onSubmit, 14), 25f / 2)
            val textColor = AppTheme.textColor
            // Disabled dims the icon tint to alpha 0.35 of textColor instead of 1.0.
            val iconAlpha = if (disabled) 0.35f else 1.0f
            o2.o_2.a(icon, iconLabel, clickableIcon, p3.t_2.b(iconAlpha, textColor), composer, 8, 0)
            // Chosen by ordinal rather than by constant, so the five branches follow the
            // declaration order of AuthRenderer; any ordinal beyond 4 reaches the else branch and
            // throws.
            val title = when (mode.value.ordinal) {
                0 -> LocaleText.translate("\u8d26\u53f7")
                1 -> LocaleText.translate("\u521b\u5efa\u8d26\u53f7")
                2 -> LocaleText.translate("\u767b\u5f55")
                3 -> LocaleText.translate("\u627e\u56de\u5bc6\u7801")
                4 -> LocaleText.translate("\u8bbe\u7f6e\u65b0\u5bc6\u7801")
                else -> throw NoWhenBranchMatchedException()
            }
            // The title sits at boxScope alignment Z, between the icon at Y and the empty slot at
            // a0, with text size 19.
            o2.n0.b(
                title, boxScope.a(modifierCompanion, i3.b_2.Z), textColor, null,
                tb_2.d(AppTheme.textSize(19)), x4.r_2.Z, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262056
            )
            // An element with no content, given the same 40 size as the icon, at alignment a0.
            s1.d_2.f(s1.y1_2.m(boxScope.a(modifierCompanion, i3.b_2.a0), headerHeight), composer)
            // Pairs with the header's f0 call; the form and outer columns are paired by the two
            // q(true) calls at the end.
            composer.q(true)

            // Scrollable form column
            val bodyPadding = 24f
            // The form column takes full width via s1.y1_2.d with 1.0 after s1.a0_2.a, and is
            // wrapped by AuthRenderer2.scrollModifier.
            val scrollModifier = AuthRenderer2.scrollModifier(s1.y1_2.d(s1.a0_2.a(modifierCompanion), 1.0f), composer)
            // The values 24, 24, 24 and 48 are passed, so one side gets twice the padding of the
            // other three.
            val bodyModifier = s1.d_2.z(scrollModifier, bodyPadding, bodyPadding, bodyPadding, 48f)
            // Spacing between form children depends on mode: 8 for any form other than MAIN, 24
            // for MAIN.
            val bodyPolicy = s1.y_2.a(s1.k_2.g(if (mode.value != main) gap else bodyPadding), i3.b_2.i0, composer, 48)
            val bodyKeyHash = composer.T.hashCode()
            val bodyLocals = composer.m()
            val bodyMaterialized = i3.a_2.c(bodyModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            r2.p_2.L(bodyPolicy, composer, setPolicy)
            r2.p_2.L(bodyLocals, composer, setLocals)
            NodeUpdater.updateKeyHash(bodyKeyHash, composer, setKeyHash, composer, applyKeyHash)
            r2.p_2.L(bodyMaterialized, composer, setModifier)
            // Every cached action below is rebuilt only when composer.Q() returns this marker or
            // when its input checks report a change; otherwise the stored object is reused.
            val empty = r2.j.a
            // Each branch starts with c0 under its own key and ends with q(false) before the
            // sections that follow.
            when (mode.value.ordinal) {
                0 -> {
                    composer.c0(67989573)
                    // Both mode-switch actions check the same six inputs and differ only in the
                    // final 0 or 2 passed to ModeSwitchAction; mainPanel receives them as its
                    // first two callbacks.
                    val primaryChanged = composer.g(mode) or composer.g(emailState) or composer.g(passwordState) or
                        composer.g(confirmPasswordState) or composer.g(verifyCodeState) or composer.g(onBack)
                    var primaryModeAction = composer.Q()
                    if (primaryChanged || primaryModeAction === empty) {
                        primaryModeAction = ModeSwitchAction(onBack, mode, emailState, passwordState, confirmPasswordState, verifyCodeState, 0)
                        composer.m0(primaryModeAction)
                    }
                    val secondaryChanged = composer.g(mode) or composer.g(emailState) or composer.g(passwordState) or
                        composer.g(confirmPasswordState) or composer.g(verifyCodeState) or composer.g(onBack)
                    var secondaryModeAction = composer.Q()
                    if (secondaryChanged || secondaryModeAction === empty) {
                        secondaryModeAction = ModeSwitchAction(onBack, mode, emailState, passwordState, confirmPasswordState, verifyCodeState, 2)
                        composer.m0(secondaryModeAction)
                    }
                    // The four field actions have no change check: each is built the first time
                    // its slot holds the marker and is then kept, even if firstField or the others
                    // are later different objects.
                    var firstFieldAction = composer.Q()
                    if (firstFieldAction === empty) {
                        firstFieldAction = FieldStateAction(firstField, 0)
                        composer.m0(firstFieldAction)
                    }
                    var secondFieldAction = composer.Q()
                    if (secondFieldAction === empty) {
                        secondFieldAction = FieldStateAction(secondField, 1)
                        composer.m0(secondFieldAction)
                    }
                    var thirdFieldAction = composer.Q()
                    if (thirdFieldAction === empty) {
                        thirdFieldAction = FieldStateAction(thirdField, 2)
                        composer.m0(thirdFieldAction)
                    }
                    var fourthFieldAction = composer.Q()
                    if (fourthFieldAction === empty) {
                        fourthFieldAction = FieldStateAction(fourthField, 3)
                        composer.m0(fourthFieldAction)
                    }
                    // Besides the six cached callbacks, mainPanel gets layoutOptions, tabState,
                    // disabled and onAction, which is passed through uncached.
                    AuthRenderer2.mainPanel(
                        layoutOptions, tabState, disabled,
                        primaryModeAction as () -> Unit, secondaryModeAction as () -> Unit, onAction,
                        firstFieldAction as () -> Unit, secondFieldAction as () -> Unit,
                        thirdFieldAction as () -> Unit, fourthFieldAction as () -> Unit,
                        composer, 920125440
                    )
                    composer.q(false)
                }
                1 -> {
                    composer.c0(2108519438)
                    // Every non-MAIN form follows the same layout: a description line, then input
                    // fields, then a full-width button.
                    AuthRenderer2.description(LocaleText.translate("\u5f53\u524d\u4f19\u4f34\u3001\u88c5\u5907\u548c\u4e13\u6ce8\u8bb0\u5f55\u90fd\u4f1a\u4fdd\u7559\u3002"), composer, 0)
                    val emailLabel = LocaleText.translate("\u90ae\u7bb1")
                    val email = emailState.value
                    // Each field's action also depends on verifyCodeState and is built with both
                    // states and a distinct number: 5, 6 and 7 here, 0 to 4 in the other branches.
                    val emailChanged = composer.g(emailState) or composer.g(verifyCodeState)
                    var onEmailChange = composer.Q()
                    if (emailChanged || onEmailChange === empty) {
                        onEmailChange = FieldChangeAction(emailState, verifyCodeState, 5)
                        composer.m0(onEmailChange)
                    }
                    // The fourth argument is false for the email field and true for each password
                    // field in every branch.
                    AuthRenderer2.inputField(emailLabel, email, onEmailChange as (String) -> Unit, false, composer, 3072)
                    val passwordLabel = LocaleText.translate("\u5bc6\u7801\uff08\u81f3\u5c11 8 \u4f4d\uff09")
                    val password = passwordState.value
                    val passwordChanged = composer.g(passwordState) or composer.g(verifyCodeState)
                    var onPasswordChange = composer.Q()
                    if (passwordChanged || onPasswordChange === empty) {
                        onPasswordChange = FieldChangeAction(passwordState, verifyCodeState, 6)
                        composer.m0(onPasswordChange)
                    }
                    AuthRenderer2.inputField(passwordLabel, password, onPasswordChange as (String) -> Unit, true, composer, 3072)
                    val confirmLabel = LocaleText.translate("\u518d\u6b21\u8f93\u5165\u5bc6\u7801")
                    val confirmPassword = confirmPasswordState.value
                    val confirmChanged = composer.g(confirmPasswordState) or composer.g(verifyCodeState)
                    var onConfirmChange = composer.Q()
                    if (confirmChanged || onConfirmChange === empty) {
                        onConfirmChange = FieldChangeAction(confirmPasswordState, verifyCodeState, 7)
                        composer.m0(onConfirmChange)
                    }
                    AuthRenderer2.inputField(confirmLabel, confirmPassword, onConfirmChange as (String) -> Unit, true, composer, 3072)
                    val createLabel = LocaleText.translate("\u521b\u5efa\u5e76\u7ed1\u5b9a\u5f53\u524d\u8d26\u53f7")
                    // The create action holds onBind and all four text states, and is rebuilt when
                    // any of them or onBind changes.
                    val createChanged = composer.g(emailState) or composer.g(verifyCodeState) or composer.g(passwordState) or
                        composer.g(confirmPasswordState) or composer.g(onBind)
                    var onCreate = composer.Q()
                    if (createChanged || onCreate === empty) {
                        onCreate = AuthSubmitAction(onBind, emailState, verifyCodeState, passwordState, confirmPasswordState)
                        composer.m0(onCreate)
                    }
                    // Enabled follows !disabled like the header icon; create and save use
                    // accentColor, while login and reset use primaryColor.
                    PixelComponentsKt.pixelButton(
                        createLabel, onCreate as () -> Unit, s1.y1_2.d(modifierCompanion, 1.0f), AppTheme.accentColor,
                        enabled, 0.0f, 0L, composer, 3456, 224
                    )
                    composer.q(false)
                }
                2 -> {
                    composer.c0(2109539369)
                    AuthRenderer2.description(LocaleText.translate("\u767b\u5f55\u540e\u4f1a\u8f7d\u5165\u8be5\u8d26\u53f7\u7684\u4e91\u7aef\u4f19\u4f34\u4e0e\u8fdb\u5ea6\u3002"), composer, 0)
                    val emailLabel = LocaleText.translate("\u90ae\u7bb1")
                    val email = emailState.value
                    val emailChanged = composer.g(emailState) or composer.g(verifyCodeState)
                    var onEmailChange = composer.Q()
                    if (emailChanged || onEmailChange === empty) {
                        onEmailChange = FieldChangeAction(emailState, verifyCodeState, 0)
                        composer.m0(onEmailChange)
                    }
                    AuthRenderer2.inputField(emailLabel, email, onEmailChange as (String) -> Unit, false, composer, 3072)
                    val passwordLabel = LocaleText.translate("\u5bc6\u7801")
                    val password = passwordState.value
                    val passwordChanged = composer.g(passwordState) or composer.g(verifyCodeState)
                    var onPasswordChange = composer.Q()
                    if (passwordChanged || onPasswordChange === empty) {
                        onPasswordChange = FieldChangeAction(passwordState, verifyCodeState, 1)
                        composer.m0(onPasswordChange)
                    }
                    AuthRenderer2.inputField(passwordLabel, password, onPasswordChange as (String) -> Unit, true, composer, 3072)
                    val loginLabel = LocaleText.translate("\u767b\u5f55")
                    val loginChanged = composer.g(emailState) or composer.g(verifyCodeState) or composer.g(passwordState) or
                        composer.g(confirmPasswordState)
                    var onLogin = composer.Q()
                    if (loginChanged || onLogin === empty) {
                        // The login action holds the four text states and rememberState; no
                        // callback parameter is passed to it.
                        onLogin = AuthSubmitAction(emailState, verifyCodeState, passwordState, confirmPasswordState, rememberState, 0)
                        composer.m0(onLogin)
                    }
                    PixelComponentsKt.pixelButton(
                        loginLabel, onLogin as () -> Unit, s1.y1_2.d(modifierCompanion, 1.0f), AppTheme.primaryColor,
                        enabled, 0.0f, 0L, composer, 3456, 224
                    )
                    val forgotLabel = LocaleText.translate("\u5fd8\u8bb0\u5bc6\u7801")
                    val forgotChanged = composer.g(mode) or composer.g(emailState) or composer.g(passwordState) or
                        composer.g(confirmPasswordState) or composer.g(verifyCodeState) or composer.g(onBack)
                    var onForgot = composer.Q()
                    if (forgotChanged || onForgot === empty) {
                        onForgot = ModeSwitchAction(onBack, mode, emailState, passwordState, confirmPasswordState, verifyCodeState, 1)
                        composer.m0(onForgot)
                    }
                    // The forgot link is clickable text with the same enabled flag, calling the
                    // ModeSwitchAction built with 1, tinted at 0.82 alpha of textColor with size
                    // 13.
                    o2.n0.b(
                        forgotLabel, s1.d_2.w(m1.n_2.k(modifierCompanion, enabled, null, null, onForgot as () -> Unit, 14), 6f),
                        p3.t_2.b(0.82f, textColor), null, tb_2.d(AppTheme.textSize(13)),
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262120
                    )
                    composer.q(false)
                }
                3 -> {
                    // Only the email field appears here; the send action holds onSendReset,
                    // emailState and verifyCodeState.
                    composer.c0(2110798589)
                    AuthRenderer2.description(LocaleText.translate("\u8f93\u5165\u6ce8\u518c\u90ae\u7bb1\uff0c\u6211\u4eec\u4f1a\u53d1\u4e00\u5c01\u91cd\u7f6e\u5bc6\u7801\u90ae\u4ef6\u3002"), composer, 0)
                    val emailLabel = LocaleText.translate("\u90ae\u7bb1")
                    val email = emailState.value
                    val emailChanged = composer.g(emailState) or composer.g(verifyCodeState)
                    var onEmailChange = composer.Q()
                    if (emailChanged || onEmailChange === empty) {
                        onEmailChange = FieldChangeAction(emailState, verifyCodeState, 2)
                        composer.m0(onEmailChange)
                    }
                    AuthRenderer2.inputField(emailLabel, email, onEmailChange as (String) -> Unit, false, composer, 3072)
                    val sendLabel = LocaleText.translate("\u53d1\u9001\u91cd\u7f6e\u90ae\u4ef6")
                    val sendChanged = composer.g(emailState) or composer.g(verifyCodeState) or composer.g(onSendReset)
                    var onSend = composer.Q()
                    if (sendChanged || onSend === empty) {
                        onSend = ResetRequestAction(onSendReset, emailState, verifyCodeState, 8)
                        composer.m0(onSend)
                    }
                    PixelComponentsKt.pixelButton(
                        sendLabel, onSend as () -> Unit, s1.y1_2.d(modifierCompanion, 1.0f), AppTheme.primaryColor,
                        enabled, 0.0f, 0L, composer, 3456, 224
                    )
                    composer.q(false)
                }
                4 -> {
                    // Only the two password fields appear in this form; no email field is shown.
                    composer.c0(2111460160)
                    AuthRenderer2.description(LocaleText.translate("\u8bbe\u7f6e\u4e00\u4e2a\u65b0\u5bc6\u7801\u3002"), composer, 0)
                    val passwordLabel = LocaleText.translate("\u65b0\u5bc6\u7801\uff08\u81f3\u5c11 8 \u4f4d\uff09")
                    val password = passwordState.value
                    val passwordChanged = composer.g(passwordState) or composer.g(verifyCodeState)
                    var onPasswordChange = composer.Q()
                    if (passwordChanged || onPasswordChange === empty) {
                        onPasswordChange = FieldChangeAction(passwordState, verifyCodeState, 3)
                        composer.m0(onPasswordChange)
                    }
                    AuthRenderer2.inputField(passwordLabel, password, onPasswordChange as (String) -> Unit, true, composer, 3072)
                    val confirmLabel = LocaleText.translate("\u518d\u6b21\u8f93\u5165\u65b0\u5bc6\u7801")
                    val confirmPassword = confirmPasswordState.value
                    val confirmChanged = composer.g(confirmPasswordState) or composer.g(verifyCodeState)
                    var onConfirmChange = composer.Q()
                    if (confirmChanged || onConfirmChange === empty) {
                        onConfirmChange = FieldChangeAction(confirmPasswordState, verifyCodeState, 4)
                        composer.m0(onConfirmChange)
                    }
                    AuthRenderer2.inputField(confirmLabel, confirmPassword, onConfirmChange as (String) -> Unit, true, composer, 3072)
                    val saveLabel = LocaleText.translate("\u4fdd\u5b58\u65b0\u5bc6\u7801")
                    val saveChanged = composer.g(passwordState) or composer.g(confirmPasswordState) or composer.g(verifyCodeState) or
                        composer.g(onSave)
                    var onSaveClick = composer.Q()
                    if (saveChanged || onSaveClick === empty) {
                        // The save action holds onSave with the password, confirm and verifyCode
                        // states, and is rebuilt when any of them changes.
                        onSaveClick = PasswordSaveAction(onSave, passwordState, confirmPasswordState, verifyCodeState, 5)
                        composer.m0(onSaveClick)
                    }
                    PixelComponentsKt.pixelButton(
                        saveLabel, onSaveClick as () -> Unit, s1.y1_2.d(modifierCompanion, 1.0f), AppTheme.accentColor,
                        enabled, 0.0f, 0L, composer, 3456, 224
                    )
                    composer.q(false)
                }
                else -> {
                    // Any ordinal beyond 4 opens and closes a group here and then throws
                    // NoWhenBranchMatchedException, as the title choice does.
                    composer.c0(67991457)
                    composer.q(false)
                    throw NoWhenBranchMatchedException()
                }
            }
            // The server indicator shows only when disabled is true while mode is MAIN; every
            // other case runs an empty group under a different key.
            if (disabled && mode.value == main) {
                composer.c0(2112284357)
                StatusIndicator.render(SomeServerEffect.SERVER, null, 18, composer, 390)
                composer.q(false)
            } else {
                composer.c0(2112392950)
                composer.q(false)
            }
            val error = errorMessage
            // A null error skips the message but still opens a group under a key one less than the
            // shown case; both paths share the q(false) that follows.
            if (error == null) {
                composer.c0(2112427049)
            } else {
                composer.c0(2112427050)
                AuthRenderer2.statusMessage(LocaleText.translate(error), AppTheme.accentColor, composer, 48)
            }
            composer.q(false)
            // verifyCodeState takes priority: fallbackMessage is shown only when
            // verifyCodeState.value is null, and nothing is shown when both are null. The error
            // uses accentColor and the notice uses successColor, each after LocaleText.translate.
            val notice = verifyCodeState.value ?: fallbackMessage
            if (notice == null) {
                composer.c0(2112524234)
            } else {
                composer.c0(2112524235)
                AuthRenderer2.statusMessage(LocaleText.translate(notice), AppTheme.successColor, composer, 48)
            }
            composer.q(false)
            // These two calls pair with the f0 calls of the form column and the outer column, in
            // that order.
            composer.q(true)
            composer.q(true)
        } else {
            // Runs only when the render check fails; nothing above is built in that case.
            composer.W()
        }
    }
}
