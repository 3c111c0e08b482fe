/*
 * Stands in for many small lambdas that each capture two values: caseIndex picks one body, which
 * casts capture0, capture1 and the argument p1 to the types it needs and acts on them. A capture
 * pair of the wrong type for its case fails with ClassCastException only when invoke runs, not at
 * construction. The bodies place layout content, draw onto canvases, set up audio sessions, write
 * a preference, filter inventory items, and signal or remove listeners and jobs under locks. Some
 * cases return a value built from the captures, such as a CleanupAction2, a Boolean or a new
 * object; every other case returns Unit.
 */
package app.closures

import android.content.SharedPreferences
import android.view.View

import app.audio.EquipChange
import app.audio.FocusAudioPlayer
import app.buddy.ActiveFocus
import app.core.AvatarCatalog
import app.core.BattleSpriteSheet
import leaderboard.IndexedLookup
import v1.q
import w1.i
import app.model.EquipmentStyle
import app.model.InventoryItem
import app.pixel.DispatchLambda
import app.scene.ColorRole
import app.scene.drawNineSlice
import app.scene.drawNineSliceDefaults
import app.theme.AppTheme
import app.ui.ContentLambda
import app.ui.pixel.CleanupAction2
import app.ui2.FocusBattleState
import app.ui2.ItemContentLambda
import app.ui2.LifecycleStateObserver

import com.google.android.gms.internal.mlkit_vision_face_bundled.za_2
import com.melreno.dazepixel.DazepixelApplication
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import androidx.lifecycle.g
import androidx.lifecycle.a
import v1.a
import r2.h
import r2.i
import yg.i
import yg.c0
import yg.v0
import f5.a
import p3.b
import p3.j
import p3.l
import p3.w
import p3.x
import p3.f
import p3.h
import p3.c
import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v
import f5.O
import g4.V
import g0.p

/**
 * Groups several lambdas that each capture two values into one class.
 * [caseIndex] selects which body [invoke] runs on the captured values.
 */
class MultiCaseLambda(
    @JvmField val capture0: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val capture1: Any?,
) : Function1<Any?, Any?> {
    /**
     * Cases 6, 10, 13, 14, 25, 26 and 27 ignore p1 and use only the two captures.
     */
    override fun invoke(
        p1: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                val `$this_lock` = capture0 as r2.t1_2
                val closeCause = capture1 as Throwable?
                val cause = p1 as Throwable?
                synchronized(`$this_lock`.c) {
                    // A CancellationException cause is dropped here, and a null cause stays null,
                    // so only other failures reach the step below.
                    val causeException = cause?.takeIf { it !is CancellationException }

                    // za_2.a runs only when both a close cause and a non-cancellation cause exist;
                    // otherwise closeCause is stored alone.
                    if (closeCause != null && causeException != null) {
                        za_2.a(closeCause, causeException)
                    }
                    // e is assigned under lock c in the same block as the u.m call with ShutDown,
                    // so code that also holds c sees both changes together.
                    `$this_lock`.e = closeCause
                    `$this_lock`.u.m(null, r2.q1_2.ShutDown)
                }
            }

            // Left out: s.g_2, s.f_2 are not identifiable (see README)
            // 1 -> {
            //     val `$pair` = capture0 as s.g_2
            //     val `$entry` = capture1 as s.f_2
            //     `$pair`.b.b(`$entry`)
            // }

            // Left out: s0.e_2, g0.b2_2.p are not identifiable (see README)
            // 2 -> {
            //     val `$lastApplied` = capture0 as HashMap<*, *>
            //     val `$rememberObserver` = capture1 as m0.a0_2
            //     val it = p1 as g0.b2_2
            //     // requireNotNull throws IllegalArgumentException when no entry exists for this
            //     // key.
            //     val instance = requireNotNull(`$lastApplied`[it]) as s0.e_2
            //     return it.p(`$rememberObserver`, instance.a, instance.b)
            // }

            3 -> {
                val `$modifier` = capture0 as s1.h1_2
                val `$measurable` = capture1 as g4.f1_2
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // l0 chooses g4.e1_2.i over g4.e1_2.g; both receive j0 and k0 converted through
                // scope.O.
                if (`$modifier`.l0) {
                    g4.e1_2.i(
                        scope,
                        `$measurable`,
                        scope.O(`$modifier`.j0),
                        scope.O(`$modifier`.k0),
                    )
                } else {
                    g4.e1_2.g(
                        scope,
                        `$measurable`,
                        scope.O(`$modifier`.j0),
                        scope.O(`$modifier`.k0),
                    )
                }
            }

            4 -> {
                val `$modifier` = capture0 as s1.j1_2
                val `$measurable` = capture1 as g4.f1_2
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                // The offset packs x in the high and y in the low 32 bits.
                val size =
                    (`$modifier`.j0.invoke(scope) as f5.j).a
                // The halves split as in this example: packed 0x0000000A_00000014 gives x 10 and y
                // 20, and toInt on the low half keeps its sign bit, so a negative y survives. k0
                // chooses j over l.
                if (`$modifier`.k0) {
                    g4.e1_2.j(
                        scope,
                        `$measurable`,
                        (size shr 32).toInt(),
                        (size and 0xffffffffL).toInt(),
                    )
                } else {
                    g4.e1_2.l(
                        scope,
                        `$measurable`,
                        (size shr 32).toInt(),
                        (size and 0xffffffffL).toInt(),
                        null,
                        12,
                    )
                }
            }

            5 -> {
                // Same shape as case 3, except that the flag read is n0 instead of l0.
                val `$modifier` = capture0 as s1.l1_2
                val `$measurable` = capture1 as g4.f1_2
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                if (`$modifier`.n0) {
                    g4.e1_2.i(
                        scope,
                        `$measurable`,
                        scope.O(`$modifier`.j0),
                        scope.O(`$modifier`.k0),
                    )
                } else {
                    g4.e1_2.g(
                        scope,
                        `$measurable`,
                        scope.O(`$modifier`.j0),
                        scope.O(`$modifier`.k0),
                    )
                }
            }

            6 -> {
                val `$peripherialProvider` = capture0 as s1.h2_2
                val `$view` = capture1 as View
                // After calling a on the view, this case returns a CleanupAction2 over the same
                // two captures with case 6 rather than Unit.
                `$peripherialProvider`.a(`$view`)
                return CleanupAction2(`$peripherialProvider`, 6, `$view`)
            }

            7 -> {
                val `$butterflyCutout` = capture0 as p3.f_2
                val `$paint` = capture1 as p3.u_2
                val `$this$drawBehind` = p1 as r3.d_2
                // The same inset goes through v for both border arguments, next to the fixed slice
                // values 23 and 23; case 8 takes both from the ColorRole instead.
                val inset = 23.5f
                `$this$drawBehind`.drawNineSlice(
                    `$butterflyCutout`,
                    23, 23,
                    `$this$drawBehind`.v(inset),
                    `$this$drawBehind`.v(inset),
                    `$paint`,
                )
            }

            8 -> {
                val `$butterflyCutout` = capture0 as p3.f_2
                val `$textColor` = capture1 as ColorRole
                val `$this$drawBehind` = p1 as r3.d_2
                `$this$drawBehind`.drawNineSliceDefaults(
                    `$butterflyCutout`,
                    `$textColor`.sliceSize,
                    borderWidth = `$this$drawBehind`.v(`$textColor`.borderWidth),
                )
            }

            9 -> {
                val `$opacity` = capture0 as Float?
                val `$accent` = capture1 as r2.j2_2
                val `$this$graphicsLayer` = p1 as p3.o0_2
                // j and l both get the accent's current value, so they always match; a value that
                // isn't a Number throws ClassCastException.
                `$this$graphicsLayer`.j((`$accent`.value as Number).toFloat())
                `$this$graphicsLayer`.l((`$accent`.value as Number).toFloat())
                // A null opacity falls back to 1f.
                `$this$graphicsLayer`.b(
                    `$opacity` ?: 1f,
                )
            }

            10 -> {
                val `$player` = capture0 as FocusAudioPlayer
                val `$active` = capture1 as ActiveFocus
                // Passes the stored sessionId with false; case 14 passes a plain String with true.
                `$player`.setSession(
                    `$active`.stored.sessionId,
                    false,
                )
                return CleanupAction2(`$player`, 7, `$active`)
            }

            11 -> {
                val `$allRecords` = capture0 as Set<*>
                val `$onSelect` = capture1 as Function1<*, *>
                val `$this$DazeLazyVerticalGrid` = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope
                // The header call receives the grid scope, the key creature-progress and content
                // that captures allRecords.
                v1.i_2.p(
                    `$this$DazeLazyVerticalGrid`,
                    "creature-progress",
                    ContentLambda(5),
                    c3.f_2(
                        -696686636,
                        true,
                        DispatchLambda(
                            10,
                            `$allRecords`,
                        ),
                    ),
                )
                // avatars.size sets the item count given to q, and both IndexedLookup objects and
                // ItemContentLambda read this same list, so their indices line up; onSelect
                // reaches only the item content.
                val avatars = AvatarCatalog.avatars
                `$this$DazeLazyVerticalGrid`.q(
                    avatars.size,
                    IndexedLookup(4, avatars),
                    IndexedLookup(
                        5,
                        avatars,
                        false,
                    ),
                    c3.f_2(
                        -1117249557,
                        true,
                        ItemContentLambda(
                            avatars,
                            `$allRecords`,
                            `$onSelect`,
                            0,
                        ),
                    ),
                )
            }

            12 -> {
                val `$sprites` = capture0 as BattleSpriteSheet
                val `$state` = capture1 as FocusBattleState
                val `$this$Canvas` = p1 as r3.d_2
                // Sizes and offsets pack x in the high and y in the low 32 bits.
                val barWidth = `$this$Canvas`.v(108f)
                // e() is packed like the sizes, so the bar is centred at 72 percent of the width:
                // width 1000 with barWidth 216 gives x = 720 - 108 = 612.
                val healthBarX = Float.fromBits((`$this$Canvas`.e() shr 32).toInt()) * 0.72f - barWidth / 2f
                // The bar's top sits at 84 percent of the height, raised by three sprite frame
                // heights plus v(26).
                val healthBarY = Float.fromBits((`$this$Canvas`.e() and 0xffffffffL).toInt()) * 0.84f -
                    `$sprites`.frameHeightPx * 3f - `$this$Canvas`.v(26f)
                // barHeight is a raw 8 that goes through v at each use, unlike barWidth, which is
                // already converted.
                val barHeight = 8f
                // Both U calls share the same origin; the first spans the full barWidth, and the
                // second spans barWidth times fraction, so it covers the first from the left edge.
                r3.d_2.U(
                    `$this$Canvas`,
                    p3.t_2.b(0.55f, AppTheme.backdrop),
                    (healthBarX.toRawBits().toLong() shl 32) or (healthBarY.toRawBits().toLong() and 0xffffffffL),
                    (barWidth.toRawBits().toLong() shl 32) or
                        (`$this$Canvas`.v(barHeight).toRawBits().toLong() and 0xffffffffL),
                    0f,
                    0,
                    120,
                )
                val maxHealth = `$state`.maxHealth
                // A maxHealth below 1 is replaced by 1 so the division never uses zero; health 30
                // of 120 gives 0.25, a fill a quarter of barWidth wide.
                val fraction = `$state`.health.toFloat() / (if (maxHealth >= 1) maxHealth else 1)
                r3.d_2.U(
                    `$this$Canvas`,
                    p3.c0_2.d(4285647243L),
                    (healthBarX.toRawBits().toLong() shl 32) or (healthBarY.toRawBits().toLong() and 0xffffffffL),
                    ((barWidth * fraction).toRawBits().toLong() shl 32) or
                        (`$this$Canvas`.v(barHeight).toRawBits().toLong() and 0xffffffffL),
                    0f,
                    0,
                    120,
                )
            }

            13 -> {
                val `$this_addObserver` = capture0 as androidx.lifecycle.u_2
                val `$effect` = capture1 as r2.u0<Any?>
                val inlineObserver = LifecycleStateObserver(0, `$effect`)
                `$this_addObserver`.g().a(inlineObserver)
                return f3.e_2(
                    `$this_addObserver`,
                    inlineObserver,
                    `$effect`,
                    4,
                )
            }

            14 -> {
                val `$player` = capture0 as FocusAudioPlayer
                val `$active` = capture1 as String
                `$player`.setSession(
                    `$active`,
                    true,
                )
                return CleanupAction2(`$player`, 9, `$active`)
            }

            15 -> {
                val `$butterflyCutout` = capture0 as p3.f_2
                val `$frame` = capture1 as r2.a1_2
                val `$this$Canvas` = p1 as r3.d_2
                // Offsets and sizes pack x in the high and y in the low 32 bits.
                val scale = Float.fromBits((`$this$Canvas`.e() and 0xffffffffL).toInt()) / 256f
                // coerceAtLeast(1) keeps each destination side at least one pixel on very small
                // canvases.
                val dstWidth = (86 * scale).roundToInt().coerceAtLeast(1)
                val dstHeight = (74 * scale).roundToInt().coerceAtLeast(1)
                val centerX = Float.fromBits((`$this$Canvas`.e() shr 32).toInt()) * 0.5f
                val bottomY = Float.fromBits((`$this$Canvas`.e() and 0xffffffffL).toInt()) * 0.890625f
                // The source x moves by 86 per frame with y 0, so frame 3 starts at source x 258.
                val srcOffset = (`$frame`.h() * 86).toLong() shl 32
                // Centres the sprite by subtracting half its scaled width; width 400 and scale 2
                // give dstX = 200 - 86 = 114.
                val dstX = (centerX - 43 * scale).roundToInt()
                // Unlike case 12, these packed values hold integer pixels, not float bits: the
                // source is 86 wide by 74 high, and the destination top is bottomY minus 89 scaled
                // units.
                r3.d_2.d0(
                    `$this$Canvas`,
                    `$butterflyCutout`,
                    srcOffset,
                    (74L and 0xffffffffL) or (86L shl 32),
                    ((bottomY - 89 * scale).roundToInt().toLong() and 0xffffffffL) or (dstX.toLong() shl 32),
                    (dstHeight.toLong() and 0xffffffffL) or (dstWidth.toLong() shl 32),
                    0f,
                    null,
                    0,
                    480,
                )
            }

            16 -> {
                val `$width` = capture0 as r2.a1_2
                val `$height` = capture1 as r2.a1_2
                val it = p1 as f5.l_2
                // it.a packs width high and height low, so 0x00000064_00000032 stores width 100
                // and height 50.
                `$width`.i((it.a shr 32).toInt())
                `$height`.i((0xffffffffL and it.a).toInt())
            }

            17 -> {
                val `$prefs` = capture0 as SharedPreferences
                val `$skipState` = capture1 as r2.u0<Any?>
                val enabled = p1 as Boolean
                // The state changes first; apply queues the disk write in the background, so the
                // new value shows at once even before it is saved.
                `$skipState`.value = enabled
                `$prefs`.edit().putBoolean(
                    "skip_animation",
                    enabled,
                ).apply()
            }

            18 -> {
                val `$lockedIds` = capture0 as Set<String>
                val `$selectedItem` = capture1 as InventoryItem?
                val it = p1 as InventoryItem
                // True when the item is locked or is the current selection; with a null
                // selectedItem the second test compares the id against null.
                val itemId = it.id
                return itemId in `$lockedIds` || itemId == `$selectedItem`?.id
            }

            19 -> {
                val `$styleBySlug` = capture0 as Map<String, EquipmentStyle>
                val `$slot` = capture1 as String
                val it = p1 as InventoryItem
                // An item whose styleSlug has no entry yields null, which never equals the
                // non-null slot, so that item gives false.
                return `$styleBySlug`[it.styleSlug]?.slot == `$slot`
            }

            20 -> {
                val `$app` = capture0 as DazepixelApplication
                val `$equipped` = capture1 as r2.u0<Any?>
                val it = p1 as String
                // The tap sound plays before the equipped value changes, and it plays even when
                // the value is unchanged.
                `$app`.soundPlayer.play(
                    EquipChange.BUTTON_TAP,
                )
                `$equipped`.value = it
            }

            21 -> {
                val `$player` = capture0 as FocusAudioPlayer
                val `$effectsEnabled` = capture1 as r2.u0<Any?>
                val it = p1 as Boolean
                // Sets both the state and the player from the same flag, so the toggle and
                // playback agree.
                `$effectsEnabled`.value = it
                `$player`.setSoundEffectsEnabled(it)
            }

            // Left out: rh.h_2 is not identifiable (see README)
            // 22 -> {
            //     val `$groupHeaders` = capture0 as rh.h_2
            //     val `$offsets` = capture1 as v1.m_2
            //     val it = p1 as Int
            //     // Numbers the items of group it from group.a upward, pairing each with offsets for
            //     // a running start. Counts 2 and 3 with group.a = 5 give (5, a(0, 2)) and (6, a(2,
            //     // 3)).
            //     val group = `$groupHeaders`.c(it)
            //     var flatIndex = group.a
            //     val items = group.b
            //     var flatIndex2 = 0
            //     val mapTo =
            //         ArrayList<Pair<Int, f5.a_2>>(
            //             items.size,
            //         )
            //     for (num in items.indices) {
            //         val count = (items[num] as v1.d_2).a.toInt()
            //         mapTo.add(
            //             Pair(
            //                 flatIndex,
            //                 f5.a_2(
            //                     `$offsets`.a(
            //                         flatIndex2,
            //                         count,
            //                     ),
            //                 ),
            //             ),
            //         )
            //         flatIndex++
            //         flatIndex2 += count
            //     }
            //     return mapTo
            // }

            23 -> {
                val `$offsets` = capture0 as v1.m_2
                val closureIndex = capture1 as v1.l_2
                val it = p1 as Int
                // span comes from e.g for item it; M0 gets the item index, 0, span, closureIndex.Y
                // and the constraints built from offsets.a(0, span).
                val e = `$offsets`.e
                val span = e.g(it)
                val constraints = `$offsets`.a(0, span)
                return closureIndex.M0(
                    it,
                    0,
                    span,
                    closureIndex.Y,
                    constraints,
                )
            }

            24 -> {
                val `$requestListeners` = capture0 as List<yg.q_2>
                val `$subscribeJobs` = capture1 as w.i0_2
                val cause = p1 as Throwable?
                if (cause != null) {
                    // With a cause, every listener gets v0(cause); on normal completion each gets
                    // c0(Unit). Each element is cast to yg.r_2, so an element of any other type
                    // throws.
                    for (request in `$requestListeners`) {
                        (request as yg.r_2).v0(
                            cause,
                        )
                    }
                } else {
                    for (request in `$requestListeners`) {
                        (request as yg.r_2).c0(
                            Unit,
                        )
                    }
                }
                // Removal from f happens under lock d after every listener has been signalled, so
                // other code holding d doesn't see this batch partly removed.
                synchronized(`$subscribeJobs`.d) {
                    `$subscribeJobs`.f.removeAll(
                        `$requestListeners`,
                    )
                }
            }

            25 -> {
                val `$this_lock` = capture0 as w.i1_2
                val `$job` = capture1 as yg.r1_2
                // Removes the job from w_3 while holding k, so the removal can't interleave with
                // other access to w_3 made under the same lock.
                synchronized(`$this_lock`.k) {
                    `$this_lock`.w_3.remove(
                        `$job`,
                    )
                }
            }

            26 -> {
                val `$this_lock` = capture0 as w1.d_2
                val `$this_resume` = capture1 as w1.e_2
                // b runs before j0 is cleared, and c0 runs before c is cleared, so a second run
                // finds both null and does nothing.
                `$this_lock`.j0?.b()
                `$this_lock`.j0 = null
                `$this_resume`.c?.c0(
                    Unit,
                )
                `$this_resume`.c = null
            }

            27 -> {
                val `$this_doOnDispose` = capture0 as w1.e1_2
                val `$disposable` = capture1
                // Passes the disposable to X.i, then returns a CleanupAction2 with case 12 over
                // the same pair instead of Unit.
                `$this_doOnDispose`.X.i(
                    `$disposable`,
                )
                return CleanupAction2(`$this_doOnDispose`, 12, `$disposable`)
            }

            28 -> {
                val `$this_mapLoaders` = capture0 as f3.h_2
                val `$this_mapLoaders_disposable` = capture1 as f3.f_2
                val map = p1 as Map<*, *>
                // Returns a new w1.e1_2 built from both captures and the incoming map, which is
                // passed as it is.
                return w1.e1_2(`$this_mapLoaders`, map, `$this_mapLoaders_disposable`)
            }

            else -> {
                // Every caseIndex without its own branch, including 1, 2, 22, negative values and
                // anything above 28, lands here, so capture0 must be a two-argument function or
                // the cast throws.
                val `$this_loadOneToOne2` = capture0 as Function2<Any?, Any?, Any?>
                val `$external` = capture1 as kd.f_2
                val item = p1 as w1.g1_2

                // Calls the function with item.a and external.r().b and discards its result.
                `$this_loadOneToOne2`.invoke(
                    item.a,
                    `$external`.r().b,
                )
            }
        }
        // Reached by every branch that has no return of its own, so those callers get Unit.
        return Unit
    }
}
