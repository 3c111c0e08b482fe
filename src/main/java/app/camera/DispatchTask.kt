@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.camera

import d.c
import o3.a
import p3.a
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.mb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.zc_2
import app.lifecycle.p9
import kotlin.jvm.internal.Ref
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import serialization.internal.ObjectSerializer
import serialization.internal.SealedClassSerializer
import serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import serialization.internal.JsonNamesMapKt
import ui.MainUiState
import ui.MainViewModel
import ui.Screen
import r2.h
import r2.i
import ed.V
import ed.W
import yg.f
import ah.e
import ah.j
import f5.a
import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v
import i4.a
import i4.V
import r3.T
import r3.W
import r3.d
import r3.v
import r3.k
import r3.o
import r3.E
import t4.W
import t4.V
import t4.a
import t4.b
import t4.c
import t4.d
import t4.e
import t4.f
import y4.o
import y4.a
import y4.b
import y4.c
import mc.V
import mc.c0
import mc.a0
import io.ktor.utils.io.W

/** Shared lambda body; [kind] selects which captured action runs on [target] and [argument]. */
class DispatchTask(val target: Any?, val kind: Int, val argument: Any?) : () -> Any? {

  /**
   * This constructor always uses kind 25, so invoking the task launches block on scope.
   */
  constructor(scope: yg.b0_2, block: suspend () -> Unit) : this(scope, 25, block)

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(): Any? {
    // Each kind expects fixed types for target and argument, and a mismatched pair throws
    // ClassCastException on invoke. Branches with no result return Unit.
    when (this.kind) {
      0 -> {
        (this.target as EventHandler).invoke(this.argument as Event)
        return Unit
      }
      1 -> {
        (this.target as CameraManager).unregisterAvailabilityCallback(this.argument as CameraAvailabilityListener)
        return Unit
      }
      2 -> {
        val monitor = this.target as AvailabilityMonitor
        val callback = this.argument as AvailabilityMonitorCallback
        monitor.cameraManager.unregisterAvailabilityCallback(callback)
        return Unit
      }
      3 -> {
        (this.target as CameraManager).unregisterAvailabilityCallback(this.argument as AvailabilityMonitorCallback)
        return Unit
      }
      4 -> {
        val newValue = this.target as y4.w_2
        val state = this.argument as r2.u0<Any?>
        // The state is written only when b or c differs from the current value, so an equal value
        // causes no write.
        if (!t4.m0_2.b(newValue.b, (state.value as y4.w_2).b) || newValue.c != (state.value as y4.w_2).c) {
          state.value = newValue
        }
        return Unit
      }
      5 -> {
        val holder = this.target as b2.y2_2?
        var text = this.argument as t4.g_2
        // When holder is null, the argument text is returned unchanged.
        if (holder != null) {
          val transforms = holder.c
          val result: t4.g_2?
          if (transforms.isEmpty()) {
            result = holder.b
          } else {
            val builder = b2.u1_2(holder.b)
            val size = transforms.size
            // Transforms run in list order on one builder, so each sees the edits of those before
            // it.
            for (index in 0 until size) {
              (transforms[index] as (Any?) -> Any?).invoke(builder)
            }
            result = builder.b
          }
          // The result is stored back even when null, and then the argument text is returned
          // instead.
          holder.b = result
          if (result != null) {
            text = result
          }
        }
        return text
      }
      6 -> {
        val context = this.target as id.h_2
        val source = this.argument as pc.e_2
        val block = WriterSuspendLambda(source, null, 10)
        return io.ktor.utils.io.h0_2.q(yg.a1_2.V, context, block, 2).W as io.ktor.utils.io.m_2
      }
      7 -> {
        (this.target as d.g_2).c = this.argument as () -> Any?
        return Unit
      }
      8 -> {
        val first = this.target as j7.g_2
        val second = this.argument as zd.d_2
        return ec_2.g(ed.m_2(first, second))
      }
      9 -> {
        (this.target as Ref.ObjectRef<Any?>).element = (this.argument as () -> Any?).invoke()
        return Unit
      }
      // Left out: i2.e_2, g4.w_2 are not identifiable (see README)
      // 10 -> {
      //   val packed = mb_2.b((this.target as i2.e_2).k0((this.argument as () -> Any?).invoke() as g4.w_2))
      //   return f5.j(packed)
      // }
      // Left out: e2.d_2, e2.g_2 are not identifiable (see README)
      // 11 -> {
      //   val owner = this.target as e2.d_2
      //   val event = this.argument as e2.g_2
      //   owner.d.invoke(event)
      //   return Unit
      // }
      12 -> {
        val context = this.target as Context
        val classification = this.argument as TextClassification
        val text = classification.text
        // The request code comes from the text's hash, or 0 when the text is null, so different
        // texts usually get separate PendingIntents.
        val activity = PendingIntent.getActivity(
          context,
          text?.hashCode() ?: 0,
          classification.intent,
          201326592
        )
        // Only the API 34+ path catches CanceledException. Below that, it reaches the caller.
        if (Build.VERSION.SDK_INT >= 34) {
          try {
            activity.send(ActivityOptionsHelper.configureForSend(ActivityOptions.makeBasic()).toBundle())
          } catch (e: PendingIntent.CanceledException) {
            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e)
          }
        } else {
          activity.send()
        }
        return Unit
      }
      // Left out: h3.d_2, h3.i_2, h3.a_2, u2.j are not identifiable (see README)
      // 13 -> {
      //   val composition = (this.target as h3.d_2).V
      //   val slotTable = composition.c
      //   val reader = slotTable.l()
      //   var location: h3.i_2? = null
      //   var group = 0
      //   try {
      //     // Groups and slots are scanned in order and the first match wins. A node match records a
      //     // null slot.
      //     search@ while (group < slotTable.W) {
      //       // A group's node or one of its slots may hold the searched value directly or wrapped.
      //       if (reader.l(group)) {
      //         val node = reader.n(group)
      //         if (node === this.argument || (node as? r2.w1_2)?.a() === this.argument) {
      //           location = h3.i_2(group, null)
      //           break
      //         }
      //       }
      //       val groups = reader.b
      //       val slotStart = u2.j.b(groups, group)
      //       val next = group + 1
      //       // This group's slot count is the next group's slot start minus this one's, read from
      //       // the fifth entry of its five-int record. The last group uses reader.e as the end.
      //       // Starts 10 and 13 give 3 slots.
      //       val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
      //       var slot = 0
      //       while (slot < slotCount) {
      //         val value = reader.h(group, slot)
      //         if (value === this.argument || (value as? r2.w1_2)?.a() === this.argument) {
      //           location = h3.i_2(group, slot)
      //           break@search
      //         }
      //         slot++
      //       }
      //       group = next
      //     }
      //   } finally {
      //     // The reader is closed even when the search breaks out or throws.
      //     reader.c()
      //   }
      //   val list: List<Any?>
      //   if (location != null) {
      //     val groupIndex = location.a
      //     val slotIndex = location.b
      //     val pathReader = slotTable.l()
      //     val path: ArrayList<Any?>
      //     try {
      //       path = zc_2.c(pathReader, groupIndex, slotIndex)
      //     } finally {
      //       pathReader.c()
      //     }
      //     // The found path comes first, followed by the entries of composition.J().
      //     list = path + (composition.J() as Iterable<Any?>)
      //   } else {
      //     list = emptyList()
      //   }
      //   return h3.a_2(list, composition.C)
      // }
      14 -> {
        (this.target as MainViewModel).selectScreen(
          if (((this.argument as r2.u0<Any?>).value as MainUiState).screen == Screen.COLLECTION) Screen.INVENTORY
          else Screen.HOME
        )
        return Unit
      }
      15 -> {
        (this.target as ah.m_2).e(this.argument as Comparable<*>)
        return Unit
      }
      16 -> return SealedClassSerializer.b(this.target as String, this.argument as SealedClassSerializer<*>)
      17 -> return EnumSerializer.a(this.target as EnumSerializer<*>, this.argument as String)
      18 -> return ObjectSerializer.a(this.target as String, this.argument as ObjectSerializer<*>)
      19 -> return JsonNamesMapKt.a(this.target as SerialDescriptor, this.argument as Json)
      20 -> return JsonNamesMapKt.b(this.target as SerialDescriptor, this.argument as JsonNamingStrategy)
      21 -> {
        val node = this.target as m1.o_2
        val scope = this.argument as i4.j0_2
        node.r0 = node.m0.a(scope.V.e(), scope.layoutDirection, scope)
        return Unit
      }
      22 -> {
        (this.target as Ref.ObjectRef<Any?>).element = i4.l_2.h(this.argument as m1.i0_2, g4.d1_2.a)
        return Unit
      }
      23 -> {
        val manager = this.target as m2.b1_2
        val size = ((this.argument as r2.u0<Any?>).value as f5.l_2).a
        val selection = manager.f()
        val position: Long
        if (selection != null) {
          position = when (manager.e()) {
            null -> 9205357640488583168L
            b2.b1_2.SelectionStart -> m2.d1_2.r(manager, size, selection.a)
            b2.b1_2.SelectionEnd -> m2.d1_2.r(manager, size, selection.b)
            // Only start and end handles are valid here, so a cursor handle throws.
            b2.b1_2.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
          }
        } else {
          // With no selection, the same fallback value as a missing handle is returned.
          position = 9205357640488583168L
        }
        return o3.b_2(position)
      }
      24 -> {
        val manager = this.target as m2.t1_2
        val size = ((this.argument as r2.u0<Any?>).value as f5.l_2).a
        val dragPosition = manager.i()
        val position: Long = run {
          if (dragPosition != null) {
            val raw = dragPosition.a
            val text = manager.m()
            if (text != null && text.W.length != 0) {
              val handle = manager.r.value as b2.b1_2?
              if (handle != null) {
                val offset = when (handle) {
                  // n().b packs two offsets into one Long, with start in the upper 32 bits and end
                  // in the lower. Start 3 and end 7 give 0x0000000300000007.
                  b2.b1_2.Cursor, b2.b1_2.SelectionStart -> manager.n().b shr 32
                  b2.b1_2.SelectionEnd -> manager.n().b and 0xffffffffL
                }.toInt()
                val state = manager.d
                if (state != null) {
                  val layoutResult = state.d()
                  if (layoutResult != null) {
                    val currentState = manager.d
                    if (currentState != null) {
                      val annotated = currentState.a.a
                      if (annotated != null) {
                        val transformed = p9.d(manager.b.o(offset), 0, annotated.W.length)
                        // The upper 32 bits hold x as raw float bits.
                        val x = Float.fromBits((layoutResult.d(raw) shr 32).toInt())
                        val textLayout = layoutResult.a
                        val paragraph = textLayout.b
                        val line = paragraph.d(transformed)
                        val left = textLayout.e(line)
                        val right = textLayout.f(line)
                        // Min and max let the clamp work whichever order left and right come in.
                        val clampedX = p9.c(x, Math.min(left, right), Math.max(left, right))
                        // Hide the magnifier when the drag moves too far past the line's ends.
                        if (f5.l_2.a(size, 0L) || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                          val top = paragraph.f(line)
                          // Top 20 and bottom 60 give centerY 40.
                          val centerY = (paragraph.b(line) - top) / 2 + top
                          // x goes in the upper 32 bits and y in the lower, both as raw float
                          // bits.
                          return@run (clampedX.toRawBits().toLong() shl 32) or
                            (0xffffffffL and centerY.toRawBits().toLong())
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // This fallback covers every null lookup, empty text, and a drag that is too far.
          9205357640488583168L
        }
        return o3.b_2(position)
      }
      25 -> {
        val scope = this.target as yg.b0_2
        val block = this.argument as suspend () -> Unit
        yg.d0_2.A(scope, null, yg.c0_2.UNDISPATCHED, c0.p_2(block, null, 1), 1)
        return Unit
      }
      26 -> {
        val list = this.target as ArrayList<*>
        val url = this.argument as mc.i0_2
        val encoded = url.a0
        if (!list.isEmpty()) {
          // The path starts after "<protocol>://<host>".
          val start = encoded.indexOf('/', url.c0.V.length + 3)
          if (start != -1) {
            val end = encoded.indexOfAny(charArrayOf('?', '#'), start)
            if (end == -1) {
              return encoded.substring(start)
            }
            return encoded.substring(start, end)
          }
        }
        // An empty list returns "" even when the URL has a path.
        return ""
      }
      // Left out: pa.j, pa.h1_2 are not identifiable (see README)
      // 27 -> {
      //   val scope = this.target as yg.b0_2
      //   val owner = this.argument as pa.j
      //   yg.d0_2.A(scope, null, null, pa.h1_2(owner, null, 0), 3)
      //   return Unit
      // }
      28 -> {
        val config = this.target as r.g0_2
        val outputs = this.argument as List<*>
        val defaults = x.f_2.a
        val metadata = config.a
        var supported = false
        // Below API 33 the result is always false.
        if (Build.VERSION.SDK_INT >= 33) {
          val key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
          val useCases = (metadata as CameraMetadataImpl).readCharacteristic(key) as LongArray?
          if (useCases != null && useCases.size != 0) {
            val set = HashSet<Long>()
            for (useCase in useCases) {
              set.add(useCase)
            }
            // The result is true only if every output's use case is listed. Empty outputs give
            // true.
            supported = outputs.all { set.contains((it as m0.j2_2).c.V) }
          }
        }
        return supported
      }
      else -> {
        val continuation = this.target as kd.f_2
        val callback = this.argument as r2.m1_2
        // The callback runs only when the counter reads 0.
        if ((continuation.W as c3.a_2).get() == 0) {
          callback.invoke()
        }
        return Unit
      }
    }
  }
}
