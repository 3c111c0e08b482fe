/*
 * Runs one of six click handlers, chosen by kind. Kinds 0 and 1 validate the identifier and
 * password fields and then either set a flag or submit the values. Kind 2 turns the camera setting
 * on or asks for the camera permission. Kind 3 clears two pending preference keys and calls one of
 * two callbacks. Kind 4 handles a tap that is ignored if it comes within a second of the last one.
 * Kind 5 hands the form to handleSubmit. Each constructor puts its arguments into shared generic
 * fields, and invoke casts them back by kind.
 */
package app.ui2

import android.os.SystemClock
import app.audio.EquipChange
import app.core.LabGoodThingEventStore
import app.core.UserPreferences
import com.melreno.dazepixel.DazepixelApplication
import d.a
import r2.getValue
import r2.setValue
import r2.h
import r2.i

/**
 * The named constructors fix kind at 3, 2, 5 and 1. Kinds 0 and 4, and any other value, come only
 * through the primary constructor. Each constructor puts its arguments into different generic
 * slots, so what a slot holds depends on kind. The casts in the matching invoke branch must follow
 * the same layout, or they fail with ClassCastException.
 */
class ActionLambda2 : () -> Unit {
    val kind: Int
    val stateA: Any?
    val stateB: Any?
    val stateC: Any?
    val stateD: Any?
    val callbackA: Any?

    constructor(stateA: Any?, stateB: Any?, stateC: r2.u0<*>, stateD: Any?, callbackA: Any?, kind: Int) {
        this.kind = kind
        this.stateA = stateA
        this.stateB = stateB
        this.stateC = stateC
        this.stateD = stateD
        this.callbackA = callbackA
    }

    constructor(
        store: LabGoodThingEventStore,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        visible: r2.u0<Boolean>,
        confirmed: r2.u0<Boolean>
    ) {
        kind = 3
        stateC = store
        stateD = onConfirm
        callbackA = onDismiss
        stateA = visible
        stateB = confirmed
    }

    constructor(
        settings: UserPreferences,
        permissionLauncher: d.k_2<String, Boolean>,
        dialogVisible: r2.u0<Boolean>,
        hasPermission: r2.u0<Boolean>,
        cameraEnabled: r2.u0<Boolean>
    ) {
        kind = 2
        stateD = settings
        callbackA = permissionLauncher
        stateA = dialogVisible
        stateB = hasPermission
        stateC = cameraEnabled
    }

    constructor(
        firstField: r2.u0<String?>,
        errorState: r2.u0<String?>,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        scope: yg.b0_2
    ) {
        kind = 5
        stateC = onSuccess
        stateD = scope
        stateA = firstField
        callbackA = onFailure
        stateB = errorState
    }

    constructor(
        onSubmit: (String, String) -> Unit,
        firstField: r2.u0<String?>,
        errorState: r2.u0<String?>,
        password: r2.u0<String?>,
        confirmation: r2.u0<String?>
    ) {
        kind = 1
        callbackA = onSubmit
        stateA = firstField
        stateB = errorState
        stateC = password
        stateD = confirmation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Kind 0 validates the same way as kind 1, but it passes false as the last
            // validatePassword argument. On success it only sets accepted to true and calls no
            // callback.
            0 -> {
                val firstField = stateA as r2.u0<String?>
                val errorState = stateB as r2.u0<String?>
                val password = stateC as r2.u0<String?>
                val confirmation = stateD as r2.u0<String?>
                val accepted = callbackA as r2.u0<Boolean>
                // && short-circuits, so validatePassword is not called when validateIdentifier
                // returns false.
                if (validateIdentifier(firstField, errorState) &&
                    validatePassword(password, confirmation, errorState, false)
                ) {
                    accepted.setValue(true)
                }
            }

            1 -> {
                val onSubmit = callbackA as (String, String) -> Unit
                val firstField = stateA as r2.u0<String?>
                val errorState = stateB as r2.u0<String?>
                val password = stateC as r2.u0<String?>
                val confirmation = stateD as r2.u0<String?>
                if (validateIdentifier(firstField, errorState) &&
                    validatePassword(password, confirmation, errorState, true)
                ) {
                    // The as String casts throw if either value is null at this point.
                    onSubmit.invoke(firstField.getValue() as String, password.getValue() as String)
                }
            }

            2 -> {
                val settings = stateD as UserPreferences
                val permissionLauncher = callbackA as d.k_2<String, Boolean>
                val dialogVisible = stateA as r2.u0<Boolean>
                val hasPermission = stateB as r2.u0<Boolean>
                val cameraEnabled = stateC as r2.u0<Boolean>
                // The dialog is hidden in both outcomes. If hasPermission is true, the camera is
                // enabled in state and the choice is saved with apply(). Otherwise the camera
                // permission name goes to permissionLauncher.a and cameraEnabled is left
                // unchanged.
                dialogVisible.setValue(false)
                if (hasPermission.getValue()) {
                    cameraEnabled.setValue(true)
                    settings.preferences.edit().putBoolean("super_focus_camera_enabled", true).apply()
                } else {
                    permissionLauncher.a("android.permission.CAMERA", null)
                }
            }

            3 -> {
                val store = stateC as LabGoodThingEventStore
                val onConfirm = stateD as () -> Unit
                val onDismiss = callbackA as () -> Unit
                val visible = stateA as r2.u0<Boolean>
                val confirmed = stateB as r2.u0<Boolean>
                // Both pending keys are removed through one editor before either callback runs.
                // apply() updates the in-memory preferences at once, so a callback that reads the
                // store no longer sees them.
                val editor = store.preferences.edit()
                editor.remove("pending_story_id")
                editor.remove("pending_was_new")
                editor.apply()
                visible.setValue(false)
                // confirmed is read after visible is set to false, and exactly one of the two
                // callbacks runs.
                if (confirmed.getValue()) {
                    onConfirm.invoke()
                } else {
                    onDismiss.invoke()
                }
            }

            4 -> {
                val application = stateA as DazepixelApplication
                val scope = stateB as yg.b0_2
                val lastTapTime = stateC as r2.b1_2
                val firstAnimatable = stateD as k1.b_2
                val secondAnimatable = callbackA as k1.b_2
                // elapsedRealtime counts monotonic milliseconds since boot, so changes to the wall
                // clock do not affect the gap. Example: if lastTapTime.h() gives 5000, a tap at
                // 5600 is dropped, and a tap at 6000 passes and calls lastTapTime.i(6000).
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Ignore taps that follow the previous one within a second.
                if (elapsedRealtime - lastTapTime.h() >= 1000L) {
                    lastTapTime.i(elapsedRealtime)
                    application.getSoundEffects().emitEvent(EquipChange.JUMP)
                    application.getAccountManager().onUserAction()
                    // Each animatable gets its own AnimatableTask on scope. The values 6 and 7 are
                    // passed through unchanged.
                    yg.d0_2.A(scope, null, null, AnimatableTask(firstAnimatable, null, 6), 3)
                    yg.d0_2.A(scope, null, null, AnimatableTask(secondAnimatable, null, 7), 3)
                }
            }

            else -> {
                val onSuccess = stateC as () -> Unit
                val scope = stateD as yg.b0_2
                val firstField = stateA as r2.u0<String?>
                val onFailure = callbackA as () -> Unit
                // The argument order differs from the stored order: handleSubmit receives
                // onFailure before onSuccess.
                handleSubmit(firstField, stateB as r2.u0<String?>, onFailure, onSuccess, scope)
            }
        }
    }
}
