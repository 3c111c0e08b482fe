/*
 * Runs several unrelated suspend jobs from one state-machine class, with kind choosing the job: a
 * greeting for the signed-in user, launching tasks from a channel, two mutex-guarded mutations,
 * pointer input detection, a cached-or-network fetch, still-capture request submission and
 * draining, and surface setup. Each constructor fixes kind and stores its captured values in the
 * generic argument fields. create copies those captures into a new instance and puts the lambda
 * receiver into one more field, and invoke then runs invokeSuspend on that instance with the unit
 * value. Before a suspending call a job writes label and saves the locals it needs into the
 * argument fields, then reads them back from those fields on resume. The fields are shared scratch
 * space whose meaning changes with kind and label.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")
package app.buddy

import app.camera.SuspendTask
import di.W
import hh.e
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.Surface
import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2
import com.melreno.dazepixel.DazepixelApplication
import app.util2.f6_2
import app.util2.z6_2
import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import m0.a2_2
// import app.core.c7_2
import app.core.e9_2
import app.core.f2_2
import app.core.fa_2
import app.core.h9_2
// import app.core.o6_2
// import app.core.y9_2
import app.model.d2_2
import app.model.g3_2
import app.model.g4_2
import app.model.q2_2
import app.pipeline.r2_2
import app.pipeline.x2_2
import yg.e2_2
import r2.h
import r2.i
import yg.i
import yg.D
import yg.w
import yg.f
import hh.g
import ah.e
import ah.j
import ah.a
import ah.b
import id.g0
import o7.e
import o7.d
import o7.a
import m0.V
import m0.c

/**
 * Suspend lambda whose body is chosen by [kind]; the captured values and the
 * values kept across suspension points live in the argument fields.
 */
@Suppress("UNCHECKED_CAST")
class SceneCoroutine : kd.j, Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?> {
    /**
     * Resume point of the running job: 0 on the first pass, then set by the job just before each
     * suspending call so that the next invokeSuspend jumps to the matching branch. Any value a job
     * does not expect throws IllegalStateException.
     */
    @JvmField
    var label: kotlin.Int = 0

    /**
     * Fixed at construction and read by create, invoke and invokeSuspend, so the same instance
     * always reruns the same job.
     */
    @JvmField
    val kind: kotlin.Int

    /**
     * Mutable slot reused per kind, for example the channel for kind 1, the saved mutator mutex
     * for kinds 2 and 3, and the saved camera or control for kinds 7 and 8.
     */
    @JvmField
    var fifthArg: kotlin.Any? = null

    /**
     * The only argument slot that is never reassigned after construction, so it keeps a capture
     * for the whole run: the block for kinds 2 and 3, the camera for kind 7, the control for kind
     * 8.
     */
    @JvmField
    val sixthArg: kotlin.Any?

    @JvmField
    var thirdArg: kotlin.Any? = null

    /**
     * Holds a capture such as the second state for kind 1 or the mutator mutex for kinds 2 and 3,
     * and is restored on resume in the mutation jobs.
     */
    @JvmField
    var firstArg: kotlin.Any? = null

    /**
     * Receives the lambda receiver for kinds 1, 5 and 6, and is reused by several jobs to save a
     * value across a suspension.
     */
    @JvmField
    var fourthArg: kotlin.Any? = null

    /**
     * Receives the lambda receiver for kinds 4 and 9; other jobs use it to keep a value, such as
     * the uid in kind 0 or the lock in the mutex jobs, alive across a suspension.
     */
    @JvmField
    var secondArg: kotlin.Any? = null

    /**
     * Kind 1 capture: the channel to drain, the scope passed on to each launched task, and two
     * states handed to every task.
     */
    constructor(
        channel: ah.m_2,
        scope: k1.b_2,
        firstState: r2.u0<*>,
        secondState: r2.u0<*>,
        completion: id.c_2<kotlin.Any?>?
    ) : super(2, completion) {
        kind = 1
        fifthArg = channel
        sixthArg = scope
        thirdArg = firstState
        firstArg = secondState
    }

    /**
     * Generic constructor that takes kind explicitly; create uses it for kinds 0, 4 and 9, whose
     * captures need no dedicated signature.
     */
    constructor(
        fourth: kotlin.Any?,
        fifth: kotlin.Any?,
        third: kotlin.Any?,
        first: kotlin.Any?,
        sixth: kotlin.Any?,
        completion: id.c_2<kotlin.Any?>?,
        kind: kotlin.Int
    ) : super(2, completion) {
        this.kind = kind
        fourthArg = fourth
        fifthArg = fifth
        thirdArg = third
        firstArg = first
        sixthArg = sixth
    }

    /**
     * Kind 2 capture: the mutator mutex whose current slot and lock guard the block.
     */
    constructor(mutatorMutex: k1.l0_2, block: Function1<*, *>, completion: id.c_2<kotlin.Any?>?) : super(2, completion) {
        kind = 2
        firstArg = mutatorMutex
        sixthArg = block
    }

    /**
     * Kind 5 capture: two reference holders whose values the fetch reads and overwrites, so the
     * caller sees the updated snapshot and response.
     */
    constructor(
        snapshotRef: kotlin.jvm.internal.f0_2,
        fetcher: o7.n_2,
        responseRef: kotlin.jvm.internal.f0_2,
        call: o7.p_2,
        completion: id.c_2<kotlin.Any?>?
    ) : super(2, completion) {
        kind = 5
        fifthArg = snapshotRef
        thirdArg = fetcher
        firstArg = responseRef
        sixthArg = call
    }

    /**
     * Kind 3 capture, shaped like kind 2 but for the m1 mutex type, whose install step takes a
     * priority.
     */
    constructor(mutatorMutex: m1.i1_2, block: Function1<*, *>, completion: id.c_2<kotlin.Any?>?) : super(2, completion) {
        kind = 3
        firstArg = mutatorMutex
        sixthArg = block
    }

    /**
     * Kind 6 capture: the character, the application, the item list, the stance and the load mode.
     */
    constructor(
        character: f2_2?,
        application: DazepixelApplication,
        items: List<*>,
        stance: kotlin.String,
        mode: ta.d_2,
        completion: id.c_2<kotlin.Any?>?
    ) : super(2, completion) {
        kind = 6
        thirdArg = character
        fifthArg = application
        firstArg = items
        secondArg = stance
        sixthArg = mode
    }

    /**
     * Kind 8 capture: only the request control; the camera is read from it when the job runs.
     */
    constructor(control: w.l0_2, completion: id.c_2<kotlin.Any?>?) : super(2, completion) {
        kind = 8
        sixthArg = control
    }

    /**
     * Kind 7 capture: the control, the camera the request was meant for, and the request, which
     * may be null.
     */
    constructor(
        control: w.l0_2,
        camera: w.v0_2,
        request: w.j0_2?,
        completion: id.c_2<kotlin.Any?>?
    ) : super(2, completion) {
        kind = 7
        firstArg = control
        sixthArg = camera
        fourthArg = request
    }

    /**
     * Each call builds a new instance so that label starts at 0 and no saved locals from an
     * earlier run leak in. Only the captured fields are copied. The receiver goes to fourthArg for
     * kinds 1, 5 and 6, to thirdArg for kinds 2 and 3, and to secondArg for kinds 4 and 9, and is
     * dropped for kinds 0, 7 and 8. Any kind outside 0 to 8 is rebuilt as kind 9.
     */
    override fun create(value: kotlin.Any?, completion: id.c_2<*>): id.c_2<Unit> = when (kind) {
        0 -> SceneCoroutine(fourthArg as g3_2?, fifthArg as DazepixelApplication?, thirdArg as r2.u0<*>?, firstArg as r2.u0<*>?, sixthArg as r2.u0<*>?, completion as id.c_2<kotlin.Any?>, 0)
        1 -> SceneCoroutine(fifthArg as ah.m_2, sixthArg as k1.b_2, thirdArg as r2.u0<*>, firstArg as r2.u0<*>, completion as id.c_2<kotlin.Any?>).also { it.fourthArg = value }
        2 -> SceneCoroutine(firstArg as k1.l0_2, sixthArg as Function1<*, *>, completion as id.c_2<kotlin.Any?>).also { it.thirdArg = value }
        3 -> SceneCoroutine(firstArg as m1.i1_2, sixthArg as Function1<*, *>, completion as id.c_2<kotlin.Any?>).also { it.thirdArg = value }
        4 -> SceneCoroutine(fourthArg as c4.c0_2?, fifthArg as Function1<*, *>?, thirdArg as Function1<*, *>?, firstArg as Function3<*, *, *, *>?, sixthArg as Function1<*, *>?, completion as id.c_2<kotlin.Any?>, 4).also { it.secondArg = value }
        5 -> SceneCoroutine(fifthArg as kotlin.jvm.internal.f0_2, thirdArg as o7.n_2, firstArg as kotlin.jvm.internal.f0_2, sixthArg as o7.p_2, completion as id.c_2<kotlin.Any?>).also { it.fourthArg = value }
        6 -> SceneCoroutine(thirdArg as f2_2?, fifthArg as DazepixelApplication, firstArg as List<*>, secondArg as kotlin.String, sixthArg as ta.d_2, completion as id.c_2<kotlin.Any?>).also { it.fourthArg = value }
        7 -> SceneCoroutine(firstArg as w.l0_2, sixthArg as w.v0_2, fourthArg as w.j0_2?, completion as id.c_2<kotlin.Any?>)
        8 -> SceneCoroutine(sixthArg as w.l0_2, completion as id.c_2<kotlin.Any?>)
        else -> SceneCoroutine(fourthArg as r.c0_2?, fifthArg as w.l1_2?, thirdArg as List<*>?, firstArg as Map<*, *>?, sixthArg as d0.b_2?, completion as id.c_2<kotlin.Any?>, 9).also { it.secondArg = value }
    }

    /**
     * The receiver is cast to the type its job expects (o7.q_2 for kind 5, r2.j1_2 for kind 6, a
     * yg.b0_2 scope otherwise), so a wrong receiver fails here with ClassCastException before any
     * job code runs.
     */
    override fun invoke(p: kotlin.Any?, completion: kotlin.Any?): kotlin.Any? = when (kind) {
        5 -> (create(p as o7.q_2, completion as id.c_2<*>) as SceneCoroutine).invokeSuspend(ed.h0_2.a)
        6 -> (create(p as r2.j1_2, completion as id.c_2<*>) as SceneCoroutine).invokeSuspend(ed.h0_2.a)
        else -> (create(p as yg.b0_2, completion as id.c_2<*>) as SceneCoroutine).invokeSuspend(ed.h0_2.a)
    }

    /**
     * Dispatches on kind; the chosen job reads label to find where it left off.
     */
    override fun invokeSuspend(result: kotlin.Any?): kotlin.Any? = when (kind) {
        0 -> invokeGreeting(result)
        1 -> invokeLaunch(result)
        2 -> invokeMutate(result)
        3 -> invokeMutateWithPriority(result)
        4 -> invokePointerInput(result)
        5 -> invokeFetch(result)
        // Left out: kind 6 (invokeFrames) uses names that are not identifiable (see README)
//        6 -> invokeFrames(result)
        7 -> invokeSubmitRequest(result)
        8 -> invokeDrainRequests(result)
        else -> invokeSetupSurfaces(result)
    }

    /** Picks the character greeting for the signed-in user and publishes it. */
    private fun invokeGreeting(result: kotlin.Any?): kotlin.Any? {
        // On the first pass the job tries the stored greeting and, if none is ready, waits 1800 ms
        // and resumes at label 1 to compute a new one.
        val coroutine_suspended: kotlin.Any? = jd.a_2.COROUTINE_SUSPENDED
        val uid: kotlin.String
        when (label) {
            0 -> {
                bb_2.b(result)
                // A missing auth object, user or uid ends the job with unit and publishes nothing.
                val auth: g3_2 = (fourthArg as g3_2?) ?: return ed.h0_2.a
                val currentUser: g4_2 = auth.a ?: return ed.h0_2.a
                uid = currentUser.a ?: return ed.h0_2.a
                val app: DazepixelApplication = fifthArg as DazepixelApplication
                // When the result's flag a is set, its value b is published to the greeting state
                // directly, and the delay, the selection and the preference writes are all
                // skipped.
                val loaded: r1_2 = app.j(uid)
                if (loaded.a) {
                    val greeting: r2.u0<kotlin.Any?> = thirdArg as r2.u0<kotlin.Any?>
                    greeting.value = loaded.b
                    return ed.h0_2.a
                }
                // The uid is saved in secondArg because the local does not survive the suspension
                // below.
                secondArg = uid
                label = 1
                // The job suspends for 1800 ms here; if the delay finishes without suspending,
                // control falls through to the selection.
                val delayed: kotlin.Any? = yg.d0_2.m(1800L, this)
                if (delayed === coroutine_suspended) return coroutine_suspended
            }
            1 -> {
                uid = secondArg as kotlin.String
                bb_2.b(result)
            }
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // After the wait the current session is read again, and nothing is published if the user
        // signed out or the uid changed during the delay.
        var current: g3_2? = (firstArg as r2.u0<kotlin.Any?>).value as g3_2?
        if (current != null && current.a!!.a != uid) {
            current = null
        }
        if (current == null) return ed.h0_2.a
        // A user whose g field is null also gets no greeting.
        if (current.a!!.g == null) return ed.h0_2.a

        val prefs: fa_2 = (fifthArg as DazepixelApplication).h()
        val time: ZonedDateTime = ZonedDateTime.now()
        // A negative stored time is clamped to 0, and 0, including the default for a missing key,
        // means the app was never opened before, so lastOpen becomes null.
        val storedMillis: kotlin.Long = prefs.a.getLong("character_voice_last_open_epoch_millis", 0L)
        val lastOpenMillis: kotlin.Long? = (if (storedMillis < 0L) 0L else storedMillis).takeIf { it > 0L }
        val lastOpen: Instant? = if (lastOpenMillis != null) Instant.ofEpochMilli(lastOpenMillis) else null
        // daysTogether is read from the sixthArg state and is matched against the milestone set
        // below.
        val daysTogether: kotlin.Int = ((sixthArg as r2.u0<kotlin.Any?>).value as na.j0_2).a
        val level: kotlin.Int = current.b.b
        val scenes: List<h9_2> = (fifthArg as DazepixelApplication).f().c()

        // Branches are tried in a fixed order, and the first one that matches decides the
        // suggestion: absence, milestone, unlock hint on even days, then time of day.
        val suggestion: kotlin.Any = run selection@{
            if (lastOpen != null) {
                val lastOpenDate: LocalDate = lastOpen.atZone(time.zone).toLocalDate()
                // Dates are compared in the current zone as calendar days: last open on the 3rd
                // and now on the 5th gives 2, which picks the absence suggestion even if fewer
                // than 48 hours passed.
                if (ChronoUnit.DAYS.between(lastOpenDate, time.toLocalDate()) >= 2L) {
                    return@selection na.b0_2.a
                }
            }
            // Only the exact values in na.g0_2.a count as milestones; other day counts fall
            // through.
            if (na.g0_2.a.contains(daysTogether)) {
                return@selection na.e0_2(daysTogether)
            }
            // The unlock hint is tried only on even days of the year, for example day 42 but not
            // day 43; odd days go straight to the time-of-day choice.
            if (time.dayOfYear % 2 == 0) {
                val progress: q2_2 = g9.x_2.a(level)
                // Smallest level among the scenes that pass the progress filter
                val levels = qg.e_2(qg.f_2(qg.j.i(fd.q_2.w(scenes), na.f0_2.W), true, k2.t_2(14, progress)))
                // A manual minimum over the filtered levels; an empty sequence gives null, which
                // means no scene qualifies and the time-of-day choice is used.
                val lowest: Comparable<kotlin.Any?>?
                if (!levels.hasNext()) {
                    lowest = null
                } else {
                    var smallest = levels.next() as Comparable<kotlin.Any?>
                    while (levels.hasNext()) {
                        val candidate = levels.next() as Comparable<kotlin.Any?>
                        if (smallest.compareTo(candidate) > 0) {
                            smallest = candidate
                        }
                    }
                    lowest = smallest
                }
                val targetLevel: kotlin.Int? = lowest as kotlin.Int?
                var unlock: kotlin.Any? = null
                if (targetLevel != null) {
                    var target: h9_2? = null
                    // The first scene in list order with that level is taken, so scenes that share
                    // a level resolve to the earliest one.
                    for (scene in scenes) {
                        if (scene.d == targetLevel) {
                            target = scene
                            break
                        }
                    }
                    if (target != null) {
                        // Starts from c minus b clamped at 0 and adds 4·s²+30·s for each level s
                        // from a+1 up to the target, exclusive. Example: a=2, target 5, c−b=100
                        // gives 100+126+184=410.
                        var remaining: kotlin.Int = progress.c - progress.b
                        if (remaining < 0) {
                            remaining = 0
                        }
                        var step: kotlin.Int = progress.a + 1
                        if (targetLevel > step) {
                            while (step < targetLevel) {
                                remaining += if (step < 1) 0 else step * step * 4 + step * 30
                                step++
                            }
                        }
                        // The total is divided by 60 and rounded up, with a floor of 1: 410 gives
                        // 7, and 0 still gives 1.
                        val minutes: kotlin.Int = Math.ceil(remaining / 60.0).toInt()
                        unlock = na.d0_2(target.a, if (minutes < 1) 1 else minutes)
                    }
                }
                if (unlock != null) {
                    return@selection unlock
                }
            }
            val hour: kotlin.Int = time.hour
            // Hours 5–10 map to MORNING, 11–13 to NOON, 14–17 to AFTERNOON and 18–22 to EVENING;
            // 23 and 0–4 fall to LATE_NIGHT.
            val period: d2_2 = when {
                5 <= hour && hour < 11 -> d2_2.MORNING
                11 <= hour && hour < 14 -> d2_2.NOON
                14 <= hour && hour < 18 -> d2_2.AFTERNOON
                18 <= hour && hour < 23 -> d2_2.EVENING
                else -> d2_2.LATE_NIGHT
            }
            na.c0_2(period)
        }

        val app: DazepixelApplication = fifthArg as DazepixelApplication
        // Each suggestion type picks its own template, and z6_2.a fills %@ placeholders in order
        // from the extra arguments; an unrecognised suggestion type throws dh.x_2.
        val message: kotlin.String = if (suggestion == na.b0_2.a) {
            z6_2.a("\u4f60\u56de\u6765\u5566\u2026\u2026\u6709\u70b9\u60f3\u4f60\u5462\uff0c\u6211\u4eec\u518d\u4e00\u8d77\u5f85\u4e00\u4f1a\u513f\u5427 \ud83e\udd7a")
        } else if (suggestion is na.e0_2) {
            z6_2.a("\u6211\u4eec\u5df2\u7ecf\u4e00\u8d77 %@ \u5929\u5566\uff0c\u597d\u5f00\u5fc3\u5440 \ud83c\udf89", suggestion.a)
        } else if (suggestion is na.d0_2) {
            val catalog: e9_2 = app.f()
            val scene: h9_2? = catalog.a(suggestion.a)
            var sceneName: kotlin.String? = scene?.c()
            // A scene id that the catalog no longer knows still yields a message, with an empty
            // name.
            if (sceneName == null) {
                sceneName = ""
            }
            val minutes: kotlin.Int = suggestion.b
            // A value of exactly 1 uses a template with the number fixed in its text; any other
            // value is passed in as the first placeholder argument.
            if (minutes == 1) {
                z6_2.a("\u518d\u966a\u6211\u4e13\u6ce8\u7ea6 1 \u5206\u949f\uff0c\u5c31\u80fd\u53bb\u3010%@\u3011\u770b\u770b\u5566\uff01", sceneName)
            } else {
                z6_2.a("\u518d\u966a\u6211\u4e13\u6ce8\u7ea6 %@ \u5206\u949f\uff0c\u5c31\u80fd\u53bb\u3010%@\u3011\u770b\u770b\u5566\uff01", minutes, sceneName)
            }
        } else {
            if (suggestion !is na.c0_2) {
                throw dh.x_2()
            }
            // Branches on the enum ordinal, so reordering the d2_2 constants would change which
            // template each period gets.
            when (suggestion.a.ordinal) {
                0 -> z6_2.a("\u65e9\u5440\uff0c\u4eca\u5929\u4e5f\u4e00\u8d77\u52a0\u6cb9\u5427 \u2600\ufe0f")
                1 -> z6_2.a("\u4e2d\u5348\u597d\uff0c\u4e13\u6ce8\u4e00\u4f1a\u513f\u518d\u4f11\u606f\uff1f")
                2 -> z6_2.a("\u4e0b\u5348\u5566\uff0c\u8981\u4e0d\u8981\u9759\u4e0b\u5fc3\u6765\u4e00\u4f1a\u513f\uff5e")
                3 -> z6_2.a("\u665a\u4e0a\u597d\uff0c\u966a\u6211\u4e13\u6ce8\u4e00\u4e0b\u5427 \ud83c\udf19")
                4 -> z6_2.a("\u591c\u6df1\u4e86\uff0c\u6211\u966a\u4f60\u5b89\u9759\u5f85\u4e00\u4f1a\u513f \ud83c\udf03")
                else -> throw dh.x_2()
            }
        }

        // The same line is not shown twice in a row
        val lastShown: kotlin.String? = prefs.a.getString("last_shown_character_voice", "")
        // greetingText stays null when the message equals the last one shown, and a null stored
        // value counts as an empty string; for example, the same time-of-day greeting twice in a
        // row publishes null the second time.
        var greetingText: kotlin.String? = null
        if (message != (lastShown ?: "")) {
            greetingText = message
        }
        // The open time and the message are saved even when greetingText is null, and a negative
        // epoch is clamped to 0 to match the read-side rule above.
        val nowMillis: kotlin.Long = time.toInstant().toEpochMilli()
        prefs.a.edit()
            .putLong("character_voice_last_open_epoch_millis", if (nowMillis >= 0L) nowMillis else 0L)
            .putString("last_shown_character_voice", message)
            .apply()
        val application: DazepixelApplication = fifthArg as DazepixelApplication
        // The per-uid cache is written while holding the application's monitor, and a null is
        // stored as well, so a repeated message also replaces the cached entry.
        synchronized(application) {
            application.v0.put(uid, greetingText)
        }
        (thirdArg as r2.u0<kotlin.Any?>).value = greetingText
        return ed.h0_2.a
    }

    /** Launches a task for every value received from the channel, preferring the newest pending one. */
    private fun invokeLaunch(result: kotlin.Any?): kotlin.Any? {
        // The channel's iterator drives the loop: a(this) may suspend and resumes with a Boolean,
        // and b() returns the value that was just received.
        val channel: ah.x_2 = fifthArg as ah.m_2
        val coroutine_suspended: kotlin.Any? = jd.a_2.COROUTINE_SUSPENDED
        val scope: yg.b0_2
        val iterator: ah.e_2
        var hasNext: kotlin.Any?
        when (label) {
            0 -> {
                bb_2.b(result)
                scope = fourthArg as yg.b0_2
                iterator = channel.iterator()
                // The scope and the iterator are saved before the suspension because label 1
                // restores them from these fields.
                fourthArg = scope
                secondArg = iterator
                label = 1
                hasNext = iterator.a(this)
                if (hasNext === coroutine_suspended) return coroutine_suspended
            }
            1 -> {
                iterator = secondArg as ah.e_2
                scope = fourthArg as yg.b0_2
                bb_2.b(result)
                // On resume the result is the Boolean from a(this); false ends the loop and the
                // job.
                hasNext = result
            }
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (hasNext as kotlin.Boolean) {
            val received: kotlin.Any? = iterator.b()
            // A value still pending in the channel replaces the received one, and an ah.o_2 result
            // means nothing is pending. For example, if A and B are queued, A is received, B is
            // polled, and one task starts with B, so A is never launched.
            var latest: kotlin.Any? = channel.j()
            if (latest is ah.o_2) {
                latest = null
            }
            val value: kotlin.Any? = latest ?: received
            // The task is launched in the scope and not awaited, so the loop goes straight back to
            // waiting for the channel while earlier tasks keep running.
            yg.d0_2.A(scope, null, null, SuspendTask(value, sixthArg as k1.b_2, thirdArg as r2.u0<*>, firstArg as r2.u0<*>, null, 13), 3)
            fourthArg = scope
            secondArg = iterator
            label = 1
            hasNext = iterator.a(this)
            if (hasNext === coroutine_suspended) return coroutine_suspended
        }
        return ed.h0_2.a
    }

    /** Runs the block as the current mutation, interrupting the previous one, under the mutex. */
    private fun invokeMutate(result: kotlin.Any?): kotlin.Any? {
        // The mutex's a field is the current-mutator slot, updated only by compare-and-set, and
        // its b field is the lock that the block runs under.
        var mutatorMutex: k1.l0_2 = firstArg as k1.l0_2
        val coroutine_suspended: kotlin.Any? = jd.a_2.COROUTINE_SUSPENDED
        val mutator: k1.k0_2
        val mutex: hh.a_2
        var block: kotlin.Any? = null
        val resumed: kotlin.Boolean
        when (label) {
            0 -> {
                bb_2.b(result)
                val scope = thirdArg as yg.b0_2
                // The job comes from the scope's context; the !! fails with a NullPointerException
                // if the scope has no job.
                val job = scope.f().g0(yg.y_2.W)!! as yg.f1_2
                mutator = k1.k0_2(job)
                val current = mutatorMutex.a
                // Installs this mutator as current, retrying whenever another mutator swaps in
                // concurrently. Only after the swap succeeds is the previous mutator's job
                // cancelled with an ch.k_2 value built from "Mutation interrupted", so a newer
                // mutation always displaces an older one.
                acquire@ while (true) {
                    val previous = current.get() as k1.k0_2?
                    if (previous != null) {
                        val priority = k1.j0_2.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    do {
                        if (current.compareAndSet(previous, mutator)) {
                            if (previous != null) {
                                previous.a.i(ch.k_2("Mutation interrupted", 1))
                            }
                            break@acquire
                        }
                    } while (current.get() === previous)
                }
                // The lock is taken only after installation, so an interrupted earlier block may
                // still hold it until its cancellation unwinds. The job then waits here at label
                // 1.
                val lock = mutatorMutex.b
                val action = sixthArg
                thirdArg = mutator
                secondArg = lock
                fourthArg = action
                fifthArg = mutatorMutex
                label = 1
                if (lock.e(this) === coroutine_suspended) return coroutine_suspended
                mutex = lock
                block = action
                resumed = false
            }
            1 -> {
                mutatorMutex = fifthArg as k1.l0_2
                block = fourthArg
                mutex = secondArg as hh.a_2
                mutator = thirdArg as k1.k0_2
                bb_2.b(result)
                resumed = false
            }
            2 -> {
                mutatorMutex = fourthArg as k1.l0_2
                mutex = secondArg as hh.a_2
                mutator = thirdArg as k1.k0_2
                resumed = true
            }
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The block runs with this object as its continuation, so a suspension inside it resumes
        // this job at label 2 with the block's result.
        val outcome: kotlin.Any? = try {
            if (resumed) {
                bb_2.b(result)
                result
            } else {
                thirdArg = mutator
                secondArg = mutex
                fourthArg = mutatorMutex
                fifthArg = null
                // label must be 2 before the block runs so that its resumption takes the result
                // path instead of rerunning setup.
                label = 2
                (block as Function1<kotlin.Any?, kotlin.Any?>).invoke(this)
            }
        } catch (failure: Throwable) {
            // On failure the slot is cleared only if it still holds this mutator, so a newer
            // mutation is never removed. The rethrow is caught once more so the lock is released
            // before the failure propagates.
            try {
                val current = mutatorMutex.a
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                throw failure
            } catch (rethrown: Throwable) {
                (mutex as hh.c_2).g(null)
                throw rethrown
            }
        }
        // A suspended block returns here; clearing the slot and unlocking happen later, when the
        // job is resumed at label 2.
        if (outcome === coroutine_suspended) return coroutine_suspended
        // On normal completion the slot is cleared only if it is still this mutator, the lock is
        // released on every path, and the block's result is returned.
        try {
            val current = mutatorMutex.a
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
        } catch (failure: Throwable) {
            (mutex as hh.c_2).g(null)
            throw failure
        }
        (mutex as hh.c_2).g(null)
        return outcome
    }

    /** Runs the block as a default-priority mutation under the mutex. */
    private fun invokeMutateWithPriority(result: kotlin.Any?): kotlin.Any? {
        // Same flow as the kind 2 mutation, but a mutator with Default priority is installed by
        // m1.i1_2.a, which holds the replacement rules for this mutex type.
        var mutatorMutex: m1.i1_2 = firstArg as m1.i1_2
        val coroutine_suspended: kotlin.Any? = jd.a_2.COROUTINE_SUSPENDED
        val mutator: m1.h1_2
        val mutex: hh.a_2
        var block: kotlin.Any? = null
        val resumed: kotlin.Boolean
        when (label) {
            0 -> {
                bb_2.b(result)
                val scope = thirdArg as yg.b0_2
                val priority = m1.f1_2.Default
                val job = scope.f().g0(yg.y_2.W)!! as yg.f1_2
                mutator = m1.h1_2(priority, job)
                // Installation finishes before the lock is requested, so the later
                // clear-if-still-current step only removes this mutator.
                m1.i1_2.a(mutatorMutex, mutator)
                val lock = mutatorMutex.b
                val action = sixthArg
                thirdArg = mutator
                secondArg = lock
                fourthArg = action
                fifthArg = mutatorMutex
                label = 1
                if (lock.e(this) === coroutine_suspended) return coroutine_suspended
                mutex = lock
                block = action
                resumed = false
            }
            1 -> {
                mutatorMutex = fifthArg as m1.i1_2
                block = fourthArg
                mutex = secondArg as hh.a_2
                mutator = thirdArg as m1.h1_2
                bb_2.b(result)
                resumed = false
            }
            2 -> {
                mutatorMutex = fourthArg as m1.i1_2
                mutex = secondArg as hh.a_2
                mutator = thirdArg as m1.h1_2
                resumed = true
            }
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val outcome: kotlin.Any? = try {
            if (resumed) {
                bb_2.b(result)
                result
            } else {
                thirdArg = mutator
                secondArg = mutex
                fourthArg = mutatorMutex
                fifthArg = null
                label = 2
                (block as Function1<kotlin.Any?, kotlin.Any?>).invoke(this)
            }
        } catch (failure: Throwable) {
            try {
                val current = mutatorMutex.a
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                throw failure
            } catch (rethrown: Throwable) {
                (mutex as hh.c_2).g(null)
                throw rethrown
            }
        }
        if (outcome === coroutine_suspended) return coroutine_suspended
        try {
            val current = mutatorMutex.a
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
        } catch (failure: Throwable) {
            (mutex as hh.c_2).g(null)
            throw failure
        }
        (mutex as hh.c_2).g(null)
        return outcome
    }

    /**
     * Builds a gesture detector from the scope, a press scope bound to the node and up to four
     * nullable callbacks, then suspends once while x2_2.e runs it on the node; the job finishes
     * with unit when that call returns.
     */
    private fun invokePointerInput(result: kotlin.Any?): kotlin.Any? {
        val node = fourthArg as c4.c0_2
        val coroutine_suspended: kotlin.Any? = jd.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                bb_2.b(result)
                val scope = secondArg as yg.b0_2
                val pressScope = o1.r1_2(node)
                val detector = r2_2(
                    scope,
                    pressScope,
                    fifthArg as Function1<*, *>?,
                    thirdArg as Function1<*, *>?,
                    firstArg as Function3<*, *, *, *>?,
                    sixthArg as Function1<*, *>?,
                    null
                )
                label = 1
                if (x2_2.e(node, detector, this) === coroutine_suspended) return coroutine_suspended
            }
            1 -> bb_2.b(result)
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ed.h0_2.a
    }

    /** Serves the cached snapshot when present, otherwise reads the network body into a source. */
    private fun invokeFetch(result: kotlin.Any?): kotlin.Any? {
        // The holders' V fields are shared with the creator of this lambda, so every assignment
        // below is visible to it after the fetch.
        val responseRef = firstArg as kotlin.jvm.internal.f0_2
        val snapshotRef = fifthArg as kotlin.jvm.internal.f0_2
        val fetcher = thirdArg as o7.n_2
        val request = fourthArg as o7.q_2
        val coroutine_suspended: kotlin.Any? = jd.a_2.COROUTINE_SUSPENDED
        val downloaded: kotlin.Any?
        if (label == 2) {
            bb_2.b(result)
            downloaded = result
        } else {
            val targetRef: kotlin.jvm.internal.f0_2
            val fetched: kotlin.Any?
            if (label == 0) {
                bb_2.b(result)
                // The cached snapshot and the cached response, either of which may be null, go to
                // o7.n_2.d, whose result becomes the new snapshot.
                val cachedSnapshot = snapshotRef.V as i7.e_2?
                val cachedResponse = responseRef.V as o7.q_2?
                fourthArg = request
                secondArg = snapshotRef
                label = 1
                fetched = o7.n_2.d(fetcher, cachedSnapshot, cachedResponse, request, this)
                if (fetched === coroutine_suspended) return coroutine_suspended
                targetRef = snapshotRef
            } else if (label == 1) {
                targetRef = secondArg as kotlin.jvm.internal.f0_2
                bb_2.b(result)
                fetched = result
            } else {
                throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // targetRef is the snapshot holder on both paths, because label 1 restores it from
            // secondArg.
            targetRef.V = fetched
            o7.n_2.h(request)
            val snapshot = snapshotRef.V
            // With a snapshot, the response is rebuilt from it and the source is read from it. The
            // content type comes from the response's media type and stays null when that is
            // missing.
            if (snapshot != null) {
                responseRef.V = fetcher.j(snapshot as i7.e_2)
                val source = fetcher.i(snapshotRef.V!! as i7.e_2)
                var contentType: kotlin.String? = null
                val networkResponse = responseRef.V as o7.q_2?
                if (networkResponse != null) {
                    val mediaType = networkResponse.d
                    if (mediaType != null) {
                        contentType = mediaType.a()
                    }
                }
                return j7.j(source, o7.n_2.f(fetcher.a, contentType), h7.h_2.NETWORK)
            }
            // Without a snapshot the network body is required; a null body throws
            // IllegalStateException.
            val body = request.e ?: throw kotlin.IllegalStateException("body == null")
            fourthArg = request
            secondArg = null
            label = 2
            // The body is read into a buffer, which may suspend; label 2 lets the resume skip the
            // fetch steps.
            downloaded = f6_2.a(body, this)
            if (downloaded === coroutine_suspended) return coroutine_suspended
        }
        val buffer = downloaded as di.e_2
        // An empty buffer gives a null result. A non-empty one becomes a source backed by the
        // fetcher's file system, and here the request's media type must be non-null or the !!
        // throws.
        if (buffer.W > 0L) {
            val fileSystem = fetcher.e()
            val source = h7.r_2(buffer, fileSystem, null)
            return j7.j(source, o7.n_2.f(fetcher.a, request.d!!.a()), h7.h_2.NETWORK)
        }
        return null
    }

    // Left out: app.core.o6_2, y9_2 (DazepixelApplication.Z), ra.h_2 (DazepixelApplication.X), ab.q_2 kind 5, c7_2.h are not identifiable (see README)
//    /**
//     * Loads the sprite frames for a stance: bundled sheet first, then the local caches,
//     * then the server unless the mode is local only.
//     */
//    private fun invokeFrames(result: kotlin.Any?): kotlin.Any? {
//        val mode = sixthArg as ta.d_2
//        val items = firstArg as List<*>
//        val character = thirdArg as f2_2?
//        val empty = fd.w_2.V
//        val stance = secondArg as kotlin.String
//        val app = fifthArg as DazepixelApplication
//        // Frames are published by assigning state.value. Each later stage overwrites an earlier
//        // one only when it has frames.
//        val state = fourthArg as r2.j1_2
//        val coroutine_suspended: kotlin.Any? = jd.a_2.COROUTINE_SUSPENDED
//        val serverFrames: kotlin.Any?
//        if (label == 5) {
//            bb_2.b(result)
//            serverFrames = result
//        } else {
//            if (label == 4) {
//                bb_2.b(result)
//            } else {
//                var frames: List<*>
//                if (label == 3) {
//                    bb_2.b(result)
//                    frames = result as List<*>
//                } else {
//                    frames = run localFrames@{
//                        val bundled: kotlin.Any?
//                        if (label == 2) {
//                            bb_2.b(result)
//                            bundled = result
//                        } else {
//                            val cached: kotlin.Any?
//                            if (label == 1) {
//                                bb_2.b(result)
//                                cached = result
//                            } else if (label == 0) {
//                                bb_2.b(result)
//                                val sheetFrames: List<*>
//                                if (character == null) {
//                                    // Bundled sheets are used only when no character is given. A
//                                    // table value of 0, or a missing entry, means there is no
//                                    // sheet.
//                                    val resourceId: kotlin.Int = ((ta.t0_2.a as Map<*, *>)[fd.q_2.e0(items)] as kotlin.Int?) ?: 0
//                                    val sheetId: kotlin.Int? = if (resourceId == 0) null else resourceId
//                                    if (sheetId != null) {
//                                        val sheet: Bitmap? = BitmapFactory.decodeResource(app.resources, sheetId)
//                                        if (sheet == null) {
//                                            sheetFrames = empty
//                                        } else {
//                                            // The sheet is a 4x4 grid; the row depends on the stance
//                                            val frameWidth: kotlin.Int = sheet.width / 4
//                                            val frameHeight: kotlin.Int = sheet.height / 4
//                                            // Sheets narrower or shorter than 4 pixels give
//                                            // zero-sized frames and are treated as having none.
//                                            if (frameWidth > 0 && frameHeight > 0) {
//                                                // "walk1" takes row 1 and "jump" takes row 3, with 4
//                                                // frames each. Any other stance takes 3 frames from
//                                                // row 0. Example: a 256x256 sheet gives 64x64
//                                                // frames, and jump cuts x = 0, 64, 128, 192 at y =
//                                                // 192.
//                                                val row: kotlin.Int = if (stance == "walk1") {
//                                                    1
//                                                } else if (stance == "jump") {
//                                                    3
//                                                } else {
//                                                    0
//                                                }
//                                                var frameCount: kotlin.Int = 3
//                                                if (row != 0) {
//                                                    frameCount = 4
//                                                }
//                                                val cut = ArrayList<Bitmap>(frameCount)
//                                                for (column in 0 until frameCount) {
//                                                    cut.add(Bitmap.createBitmap(sheet, column * frameWidth, row * frameHeight, frameWidth, frameHeight))
//                                                }
//                                                sheetFrames = cut
//                                            } else {
//                                                sheetFrames = empty
//                                            }
//                                        }
//                                    } else {
//                                        sheetFrames = empty
//                                    }
//                                } else {
//                                    sheetFrames = empty
//                                }
//                                // Returning here, or after a non-empty cache result below, skips
//                                // the server step entirely whatever the mode. Only frames from the
//                                // bundled store or the loader, or no frames at all, go on to the
//                                // server request.
//                                if (sheetFrames.isNotEmpty()) {
//                                    state.value = sheetFrames
//                                    return ed.h0_2.a
//                                }
//                                val repository: c7_2 = app.c()
//                                fourthArg = state
//                                label = 1
//                                cached = yg.d0_2.K(fh.d_2.X, o6_2(items, repository, character, app, stance, null, 0), this)
//                                if (cached === coroutine_suspended) return coroutine_suspended
//                            } else {
//                                throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
//                            }
//                            val cachedList = cached as List<*>
//                            if (cachedList.isNotEmpty()) {
//                                state.value = cachedList
//                                return ed.h0_2.a
//                            }
//                            // With a character set, the bundled store and loader are not tried. An
//                            // empty cache goes straight to the mode check and, unless local only,
//                            // to the server without the pause.
//                            if (character != null) {
//                                return@localFrames empty
//                            }
//                            val store = app.Z.value as y9_2
//                            fourthArg = state
//                            label = 2
//                            bundled = yg.d0_2.K(fh.d_2.X, ab.q_2(items, store, stance, null, 5), this)
//                            if (bundled === coroutine_suspended) return coroutine_suspended
//                        }
//                        val bundledList = bundled as List<*>
//                        if (bundledList.isNotEmpty()) {
//                            return@localFrames bundledList
//                        }
//                        val loader = app.X.value as ra.h_2
//                        fourthArg = state
//                        label = 3
//                        val loaded = ra.h_2.j(loader, items, stance, this)
//                        if (loaded === coroutine_suspended) return coroutine_suspended
//                        loaded as List<*>
//                    }
//                }
//                // On the local-then-server path the "stand1" stance is published as three copies
//                // of one frame taken from the list, so every shown frame is the same image until a
//                // non-empty server result replaces it.
//                if (mode == ta.d_2.LOCAL_THEN_SERVER && stance == "stand1" && frames.isNotEmpty()) {
//                    val repeated = ArrayList<Bitmap>(3)
//                    for (index in 0 until 3) {
//                        repeated.add(fd.q_2.F(frames) as Bitmap)
//                    }
//                    frames = repeated
//                }
//                if (frames.isNotEmpty()) {
//                    state.value = frames
//                }
//                if (mode == ta.d_2.LOCAL_ONLY) {
//                    return ed.h0_2.a
//                }
//                if (frames.isNotEmpty()) {
//                    fourthArg = state
//                    label = 4
//                    // The 2000 ms pause runs only when local frames were published; with nothing
//                    // local the server is asked at once.
//                    if (yg.d0_2.m(2000L, this) === coroutine_suspended) return coroutine_suspended
//                }
//            }
//            val repository: c7_2 = app.c()
//            fourthArg = state
//            label = 5
//            serverFrames = c7_2.h(repository, app, items, stance, character, this)
//            if (serverFrames === coroutine_suspended) return coroutine_suspended
//        }
//        val finalFrames = serverFrames as List<*>
//        // An empty server result leaves the earlier local frames in place instead of clearing
//        // them.
//        if (finalFrames.isNotEmpty()) {
//            state.value = finalFrames
//        }
//        return ed.h0_2.a
//    }

    private fun invokeSubmitRequest(result: kotlin.Any?): kotlin.Any? {
        // The control owns the camera slot d, the lock c and the queue e that hold requests for a
        // later camera.
        var control = firstArg as w.l0_2
        val coroutine_suspended: kotlin.Any? = jd.a_2.COROUTINE_SUSPENDED
        val mutex: hh.a_2
        val request: w.j0_2?
        if (label == 2) {
            request = fifthArg as w.j0_2?
            control = fourthArg as w.l0_2
            mutex = secondArg as hh.a_2
            bb_2.b(result)
        } else {
            val pending: kotlin.jvm.internal.a0_2
            // Label 1 resumes after the request went to the current camera, so pending is cleared
            // and the job ends without queuing the request.
            if (label == 1) {
                val owner = thirdArg as w.l0_2
                val camera = fifthArg as w.v0_2
                val failedRequest = fourthArg as w.j0_2?
                pending = secondArg as kotlin.jvm.internal.a0_2
                bb_2.b(result)
                val submission = result as yg.g0_2
                // Left out: b2.n_2 (the submission's completion handler) is not identifiable (see README)
                // (submission as yg.r1_2).D(b2.n_2(owner, submission, failedRequest, camera))
                pending.V = false
            } else if (label == 0) {
                bb_2.b(result)
                // pending starts true, meaning the request still has to be queued unless the
                // camera branch below takes it.
                pending = kotlin.jvm.internal.a0_2()
                pending.V = true
                val submitted = fourthArg as w.j0_2?
                val camera = control.d
                // Only a current camera that differs from the one captured in sixthArg gets the
                // request; with no current camera, or the same one, the request falls through to
                // the queue.
                if (camera != null && (sixthArg as w.v0_2?) != camera) {
                    secondArg = pending
                    fourthArg = submitted
                    fifthArg = camera
                    thirdArg = control
                    label = 1
                    w.l0_2.b(control, submitted, camera, this)
                    return coroutine_suspended
                }
            } else {
                throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // When pending was cleared in the label 1 branch, the job ends here without queuing.
            if (!pending.V) {
                return ed.h0_2.a
            }
            val submitted = fourthArg as w.j0_2?
            val lock = control.c
            mutex = lock
            secondArg = mutex
            fourthArg = control
            fifthArg = submitted
            thirdArg = null
            label = 2
            if (lock.e(this) === coroutine_suspended) return coroutine_suspended
            request = submitted
        }
        // The lock is released in the finally block even if adding to the queue throws.
        try {
            control.e.add(request)
        } finally {
            (mutex as hh.c_2).g(null)
        }
        // The debug line is written only when debug logging is enabled for this tag.
        if (uc_2.e(3, "CXCP")) {
            Log.d(
                "CXCP",
                StringBuilder("StillCaptureRequestControl: failed to submit ")
                    .append(null as kotlin.Any?)
                    .append(", will be retried with a future UseCaseCamera")
                    .toString()
            )
        }
        return ed.h0_2.a
    }

    /** Clears the queued requests once the current camera reports ready. */
    private fun invokeDrainRequests(result: kotlin.Any?): kotlin.Any? {
        // Empties the control's queue, but only when a current camera exists and its readiness
        // call returns true.
        var control = sixthArg as w.l0_2
        val coroutine_suspended: kotlin.Any? = jd.a_2.COROUTINE_SUSPENDED
        val mutex: hh.a_2
        var outcome: kotlin.Any? = result
        when (label) {
            // The label 3 branch restores the owner, camera, control and lock, and releases the
            // lock if reading its resumed result throws.
            3 -> {
                val owner = firstArg as w.l0_2
                val camera = thirdArg as w.v0_2
                control = fifthArg as w.l0_2
                mutex = fourthArg as hh.a_2
                try {
                    bb_2.b(outcome)
                    val submission = outcome as yg.g0_2
                    // Left out: b2.n_2 (the submission's completion handler) is not identifiable (see README)
                    // (submission as yg.r1_2).D(b2.n_2(owner, submission, null, camera))
                } catch (failure: Throwable) {
                    (mutex as hh.c_2).g(null)
                    throw failure
                }
            }
            2 -> {
                control = fifthArg as w.l0_2
                mutex = fourthArg as hh.a_2
                bb_2.b(outcome)
            }
            0, 1 -> {
                val camera: w.v0_2
                if (label == 0) {
                    bb_2.b(outcome)
                    // With no current camera the queue is left untouched.
                    camera = control.d ?: return ed.h0_2.a
                    secondArg = camera
                    label = 1
                    // camera.e may suspend; its Boolean result decides whether draining goes
                    // ahead, and false keeps the queued requests.
                    outcome = camera.e(this)
                    if (outcome === coroutine_suspended) return coroutine_suspended
                } else {
                    camera = secondArg as w.v0_2
                    bb_2.b(outcome)
                }
                if (!(outcome as kotlin.Boolean)) {
                    return ed.h0_2.a
                }
                // The control and the lock are saved before waiting so that label 2 can restore
                // them.
                val lock = control.c
                secondArg = camera
                fourthArg = lock
                fifthArg = control
                label = 2
                if (lock.e(this) === coroutine_suspended) return coroutine_suspended
                mutex = lock
            }
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Requests are polled until the queue is empty while holding the lock, and the lock is
        // released on both the failure and the normal path.
        try {
            while (!control.e.isEmpty()) {
                control.e.poll()
            }
        } catch (failure: Throwable) {
            (mutex as hh.c_2).g(null)
            throw failure
        }
        (mutex as hh.c_2).g(null)
        return ed.h0_2.a
    }

    /** Waits for the surfaces and maps each one to its stream; returns whether setup succeeded. */
    private fun invokeSetupSurfaces(result: kotlin.Any?): kotlin.Any? {
        val coroutine_suspended: kotlin.Any? = jd.a_2.COROUTINE_SUSPENDED
        val scope: yg.b0_2
        if (label == 0) {
            bb_2.b(result)
            scope = secondArg as yg.b0_2
            // On the first pass only, the session's state must report true from c(), otherwise
            // IllegalStateException("Check failed.") is thrown before any waiting.
            if (!(((fourthArg as r.c0_2).e.value as a2_2).c())) {
                throw kotlin.IllegalStateException("Check failed.")
            }
        } else if (label == 1) {
            scope = secondArg as yg.b0_2
        } else {
            throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val surfaces: List<kotlin.Any?>
        try {
            val fetched: kotlin.Any?
            if (label == 0) {
                val processor = fifthArg as w.l1_2
                val deferrables = thirdArg as List<*>
                secondArg = scope
                label = 1
                // Waits at most 5000 ms for the deferrables' surfaces; resuming at label 1 takes
                // the result from the continuation instead.
                fetched = w.l1_2.a(processor, deferrables, 5000L, this)
                if (fetched === coroutine_suspended) return coroutine_suspended
            } else {
                bb_2.b(result)
                fetched = result
            }
            surfaces = fetched as List<kotlin.Any?>
        } catch (closed: m0.t0_2) {
            if (uc_2.e(5, "CXCP")) {
                Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", closed)
            }
            val session = fourthArg as r.c0_2
            val closedSurface: m0.u0 = closed.V
            session.a(closedSurface)
            return false
        } catch (timeout: e2_2) {
            if (uc_2.e(5, "CXCP")) {
                Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
            }
            return false
        }
        // Setup needs both an active scope and at least one surface; otherwise the state is logged
        // at info level and false is returned.
        if (yg.d0_2.x(scope) && surfaces.isNotEmpty()) {
            // Any null entry rejects the whole set; the first null index picks the deferrable to
            // report, so [s0, null, s2] reports deferrables[1].
            if (surfaces.isNotEmpty() && !surfaces.contains(null)) {
                val processor = fifthArg as w.l1_2
                val lock = processor.e
                val deferrables = thirdArg as List<kotlin.Any?>
                synchronized(lock) {
                    // The map capacity is derived by the fd helpers from the deferrable count,
                    // with a floor of 16.
                    val capacity = fd.c0_2.b(fd.r_2.o(deferrables, 10))
                    val surfaceMap = LinkedHashMap<kotlin.Any?, kotlin.Any?>(if (capacity < 16) 16 else capacity)
                    for (deferrable in deferrables) {
                        // surfaces is parallel to deferrables by index; indexOf returns the first
                        // match, so a duplicated deferrable would always use the first one's
                        // surface.
                        val surface = surfaces[deferrables.indexOf(deferrable as m0.u0)]
                            ?: throw kotlin.IllegalStateException("Required value was null.")
                        surfaceMap.put(surface as Surface, deferrable)
                    }
                    // The surface-to-deferrable map is replaced while holding the processor's
                    // lock, and w.l1_2.b runs before the lock is released.
                    processor.h = surfaceMap
                    w.l1_2.b(processor)
                }
                val outputs = firstArg as Map<*, *>
                val streamSurfaces = thirdArg as List<kotlin.Any?>
                val builder = sixthArg as d0.b_2
                val owner = fifthArg as w.l1_2
                // For each configured output, the stream id comes from its z.m1_2 value and the
                // surface is found by the key's position in the deferrable list. The surface is
                // recorded in the builder and the key is registered with the owner.
                for (entry in outputs.entries) {
                    val outputId = (entry.value as z.m1_2).a
                    val surface = surfaces[streamSurfaces.indexOf(entry.key)] as Surface?
                    if (uc_2.e(3, "CXCP")) {
                        Log.d("CXCP", "Configured " + surface + " for " + z.m1_2.a(outputId))
                    }
                    builder.i(outputId, surface)
                    owner.c.e(outputId, entry.key as m0.u0, builder)
                }
                if (uc_2.e(4, "CXCP")) {
                    Log.i("CXCP", "Surface setup complete")
                }
                return true
            }
            if (uc_2.e(5, "CXCP")) {
                Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
            }
            (fourthArg as r.c0_2).a((thirdArg as List<*>)[surfaces.indexOf(null)] as m0.u0)
            return false
        }
        if (uc_2.e(4, "CXCP")) {
            Log.i("CXCP", "Failed to get Surfaces: isActive=" + yg.d0_2.x(scope) + ", surfaces=" + surfaces)
        }
        return false
    }
}
