package app.camera

import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.IOException
import ic.e
import dc.e
import r2.h
import r2.i
import yg.i
import yg.c0
import yg.v0
import yg.b
import hh.g
import ah.e
import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v
import q4.c
import r3.B
import r3.k
import i7.g0
import f3.X
import f3.c
import g3.g
import g3.i
import h1.m

/**
 * One Function1 serves many callbacks. caseId picks the branch, and each branch casts payload and
 * p0 to its own types, so a caseId paired with the wrong payload throws ClassCastException.
 */
class ActionDispatcher(
    val caseId: Int,
    val payload: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (caseId) {
            0 -> {
                val requestJob: yg.r1_2 = payload as yg.r_2
                val throwable = p0 as Throwable?
                requestJob.c0(Unit)
                Unit
            }
            1 -> {
                val cancelChannel = payload as a0.b4_2
                val throwable = p0 as Throwable?
                cancelChannel.b.c0(Unit)
                Unit
            }
            2 -> {
                val presentationState = payload as a0.y3_2
                val activeCamera = p0 as a0.d_2
                val uiBlock = presentationState.e
                val callback = a0.z3_2(activeCamera)
                (uiBlock.Z as ah.i_2).e(callback)
                Unit
            }
            // Left out: b2.n_2 is not identifiable (see README)
//            3 -> {
//                val officeSessionResult = payload as b2.n_2
//                val officeResult = p0 as jb.l_2?
//                officeResult?.let {
//                    officeSessionResult.invoke(it)
//                }
//                Unit
//            }
            4 -> {
                val entry = payload as Uri
                val name = p0 as String
                // Returns the decoded first value of the named query parameter, or null when the
                // parameter is absent.
                entry.getQueryParameter(name)
            }
            // Left out: xb.b_2.d0, kc.a_2 are not identifiable (see README)
//            5 -> {
//                val reason = payload as xb.b_2
//                val cause = p0 as Throwable?
//                if (cause != null) {
//                    reason.d0.r(kc.a_2.e)
//                }
//                Unit
//            }
            6 -> {
                val adjustAnchor = payload as m2.r_2
                val builder = p0 as q4.w_2
                builder.c(
                    m2.u0.c,
                    m2.t0_2(
                        b2.b1_2.Cursor,
                        adjustAnchor.b(),
                        m2.s0_2.Middle,
                        true
                    )
                )
                Unit
            }
            7 -> {
                val container = payload as b2.o2_2
                val delta = p0 as Float
                // Worked numbers: if a holds 3, b holds 10 and delta is 9, then 12 is over 10, so
                // only 7 is applied. With delta -5, the result would be -2, so -3 is applied.
                var adjusted = delta

                // keep a's value between 0 and b's value
                val tentative = container.a.h() + delta
                if (tentative > container.b.h()) {
                    adjusted = container.b.h() - container.a.h()
                } else if (tentative < 0f) {
                    adjusted = -container.a.h()
                }

                container.a.i(container.a.h() + adjusted)
                // Returns the delta that was applied, which can be smaller in size than the
                // requested one.
                adjusted
            }
            // Left out: nb.e_2, bb.g_2 are not identifiable (see README)
//            8 -> {
//                val recipientViewId: nb.e_2 = payload as bb.g_2
//                val tokenBase = p0 as String
//                recipientViewId.a_3.invoke("factors/$tokenBase") as String
//            }
            9 -> {
                val stop = payload as mh.b0_2
                val c = p0 as Throwable?
                stop.close()
                Unit
            }
            // Left out: a0.m4_2.a0 is not identifiable (see README)
//            10 -> {
//                val bundler = payload as a0.m4_2
//                val key = p0
//                (bundler.a0 as ArrayDeque<Any?>).addLast(key)
//                Unit
//            }
            11 -> {
                val bundler = payload as b0.a_2
                val key = p0
                (bundler.a0_3 as ArrayDeque<Any?>).addLast(key)
                Unit
            }
            // Left out: g0.v_2.m is not identifiable (see README)
//            12 -> {
//                val audioData = payload as g0.v_2
//                val voiceReport = p0 as Void?
//                audioData.m
//            }
            13 -> {
                val presenter = payload as yg.h1_2
                val throwableValue = p0 as Throwable?
                presenter.v0()
                Unit
            }
            14 -> {
                val callOut = payload as yg.b2_2
                val cause = p0 as Throwable?
                when {
                    // A failure passes the cause on, while normal completion cancels without one.
                    cause != null -> {
                        dc.p0_2.a.e("Cancelling request because engine Job failed with error: $cause")
                        callOut.i(yg.d0_2.a("Engine failed", cause))
                    }
                    else -> {
                        dc.p0_2.a.e("Cancelling request because engine Job completed")
                        callOut.v0()
                    }
                }
                Unit
            }
            15 -> {
                val rawEvent = payload as yg.p0_2
                val failure = p0 as Throwable?
                rawEvent.b()
                Unit
            }
            16 -> {
                val selectionContainer = payload as ic.c_2
                val errorDetail = p0 as Throwable?
                val selectionJob = selectionContainer.e as yg.b2_2
                // A null error means normal completion. Otherwise the error is wrapped with false
                // and passed to c0.
                if (errorDetail == null) {
                    selectionJob.v0()
                } else {
                    val userSignal = yg.u_2(
                        errorDetail,
                        false
                    )
                    selectionJob.c0(userSignal)
                }
                Unit
            }
            17 -> {
                val session: yg.r1_2 = payload as yg.z1_2
                val e = p0 as Throwable?
                session.i(null)
                Unit
            }
            18 -> {
                val shouldAlreadyHaveFired = payload as f3.f_2
                // When X is null, this returns true.
                shouldAlreadyHaveFired.X?.let { targets ->
                    targets.c(p0)
                } ?: true
            }
            19 -> {
                val conversation = payload as kotlin.collections.AbstractCollection<*>
                val candidate = p0
                // A collection that contains itself prints a placeholder instead of recursing into
                // its own toString, which would otherwise never end.
                if (candidate === conversation) "(this Collection)" else candidate.toString()
            }
            20 -> {
                val event = payload as kotlin.collections.AbstractMap<*, *>
                val bucket = p0 as Map.Entry<*, *>
                StringBuilder()
                    .append(
                        if (bucket.key === event) "(this Map)"
                        else bucket.key.toString()
                    )
                    .append('=')
                    .append(
                        if (bucket.value === event) "(this Map)"
                        else bucket.value.toString()
                    )
                    .toString()
            }
            21 -> {
                val drawable = payload as Drawable
                val draw = p0 as r3.d_2
                val saved = draw.B()
                val target = saved.k()
                // the size is packed as float bits: width in the high word, height in the low word
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((draw.e() shr 32).toInt()).toInt(),
                    Float.fromBits((draw.e() and 4294967295L).toInt()).toInt()
                )
                // Bounds are set above before drawing. toInt truncates the float size toward zero,
                // so a width of 99.9 becomes 99.
                val layoutDir = p3.c_2.a(target)
                drawable.draw(layoutDir)
                Unit
            }
            22 -> {
                val settleJob = payload as g3.z_2
                // The null check on child.c and the creation of its replacement run under the lock
                // on settleJob.g. Overlapping calls to this branch therefore build and register at
                // most one instance. A null settleJob.i or child.b throws NullPointerException.
                synchronized(settleJob.g) {
                    val child = settleJob.i!!
                    val key = child.b!!
                    val snapshot = child.d

                    val existing = child.c

                    // Created on first use, stored in child.c and registered under key. Later
                    // calls reuse the stored instance.
                    val resolved =
                        if (existing == null) {
                            h1.e0_2().also { fresh ->
                                child.c = fresh
                                child.f.m(key, fresh)
                            }
                        } else {
                            existing
                        }

                    child.b(p0, snapshot, key, resolved)
                }
                Unit
            }
            // Left out: h2.c_2, d2.a_2 are not identifiable (see README)
//            23 -> {
//                val currentNode = payload as h2.c_2
//                val coordinates = p0 as d2.a_2

//                val callback = currentNode.l0
//                val combinedMask = i4.l_2.h(
//                    currentNode,
//                    j4.l0_2.b
//                )
//                callback.invoke(coordinates, combinedMask)
//                Unit
//            }
            // Left out: d2.a_2 is not identifiable (see README)
//            24 -> {
//                val coords = payload as d2.a_2
//                val action = p0 as Function1<d2.a_2, Unit>
//                action.invoke(coords)
//                Unit
//            }
            // Left out: h2.a_2 (foundation's internal TextContextMenuDataNode, which code outside foundation can't name) is not identifiable (see README)
//            25 -> {
//                val interactionSource = payload as ActionDispatcher
//                val children = p0 as i4.e2_2
//                // This key is only valid on h2.a_2 nodes, and any other node kind fails fast.
//                if (children is h2.a_2) {
//                    interactionSource.invoke(children.j0)
//                } else {
//                    throw IllegalStateException(
//                        "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
//                    )
//                }
//                true
//            }
            26 -> {
                val channel = payload as hh.c_2
                val reason = p0 as Throwable?
                channel.g(null)
                Unit
            }
            // Left out: i2.c_2 is not identifiable (see README)
//            27 -> {
//                val checker = payload as i2.c_2
//                val key = p0 as r2.y_2
//                b2.u0(4, checker)
//            }
            28 -> {
                val consumeChecker = payload as i7.d_2
                val e = p0 as IOException
                // The IOException is not rethrown. Only the flag records that it happened.
                consumeChecker.g0 = true
                Unit
            }
            else -> {
                val child = payload as k1.h1_2
                val key = p0 as r2.y_2
                b2.u0(8, child)
            }
        }
    }

    /**
     * extra is ignored. Note that this constructor takes payload before caseId.
     */
    constructor(payload: Any?, caseId: Int, extra: Any?) : this(caseId, payload)
}
