/*
 * Holds three suspend bodies in one suspend-lambda class, chosen by kind and fed by four untyped
 * captured values plus an input. Kind 0 finds or loads a cached sprite sheet for a non-empty list
 * and variant, then returns that sheet's frames for a stance, or an empty list. Kind 1 merges
 * incoming items into a visible list and fades those no longer delivered. Any other kind launches
 * two coroutines in the scope given as input. invoke creates a fresh instance through create and
 * runs it once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import app.model.Item
import app.ui2.id
import kotlin.coroutines.Continuation
import kd.j as SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks sharing one class; [kind] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class ItemSyncCoroutine(
  list: List<*>?,
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  completion: Continuation<Any?>?,
  val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * For kinds 0 and 1 this holds the constructor's list; for other kinds create overwrites it with
   * the invocation value, which is then used as the coroutine scope.
   */
  var input: Any? = list

  /**
   * Always builds kind 2, and input stays null until create assigns it.
   */
  constructor(
    first: y1.i_2,
    second: i4.h1_2,
    third: c4.d_2,
    fourth: b2.v2_2,
    completion: Continuation<Any?>?,
  ) : this(null, first, second, third, fourth, completion, 2)

  /**
   * Kinds 0 and 1 ignore value and copy the captured list; every other kind comes back as kind 2
   * with value as its input.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    when (kind) {
      0, 1 -> ItemSyncCoroutine(input as List<*>?, first, second, third, fourth, completion as Continuation<Any?>, kind)
      else -> ItemSyncCoroutine(
        first as y1.i_2,
        second as i4.h1_2,
        third as c4.d_2,
        fourth as b2.v2_2,
        completion as Continuation<Any?>,
      ).also { it.input = value }
    } as Continuation<Unit>

  /**
   * Kind 1 drops the body's result and returns Unit, while the other kinds pass on whatever
   * invokeSuspend returns.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val coroutine = create(p1, p2 as Continuation<*>) as ItemSyncCoroutine
    if (kind == 1) {
      coroutine.invokeSuspend(Result.success(Unit))
      return Unit
    }
    return coroutine.invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (kind) {
      0 -> {
        val variant = second as SheetVariant
        val store = first as SpriteSheetStore
        val cache = store.cache
        // Rethrows any failure delivered on resumption before the lookup begins.
        result.getOrThrow()
        val list = input as List<*>
        if (!list.isEmpty()) {
          val key = SpriteSheetStore.cacheKey(list, variant)
          val sheet = cache.get(key)
            ?: SpriteSheetStore.loadCachedSheet(store, third as Context, list, variant)?.also { cache.put(key, it) }
          val frames = sheet?.framesForStance(fourth as String)
          if (frames != null) return frames
        }
        return emptyList<Any>()
      }
      1 -> {
        val visible = third as MutableList<Item>
        val alphas = second as MutableMap<String, Float>
        val fadedIds = fourth as MutableState<Set<String>>
        result.getOrThrow()
        val incoming = input as List<Item>
        val incomingById = incoming.associateBy { it.id }
        // Ids found by combining the faded set with the first captured list lose their stored
        // alpha and are removed from the faded set.
        val cleared = fd.q_2.J(fadedIds.value, (first as ArrayList<*>).toSet()) as Iterable<String>
        for (id in cleared) {
          alphas.remove(id)
        }
        fadedIds.value = fadedIds.value - cleared
        // Replace items already shown, append new ones.
        for (item in incoming) {
          // Duplicate ids in the incoming list write to the same slot one after another, so the
          // last one wins.
          val index = visible.indexOfFirst { it.id == item.id }
          if (index >= 0) {
            visible[index] = item
          } else {
            visible.add(item)
          }
        }
        // Items no longer delivered are kept but faded.
        val stale = visible.filter { !incomingById.containsKey(it.id) && !fadedIds.value.contains(it.id) }
        // With visible [a, b, c] and incoming [a, c], b is added to the faded set with alpha 0.46;
        // ids already faded are left as they are, so their alpha is not reset.
        if (stale.isNotEmpty()) {
          val staleIds = stale.map { it.id }.toSet()
          fadedIds.value = fadedIds.value + staleIds
          for (id in staleIds) {
            alphas[id] = 0.46f
          }
        }
        return Unit
      }
      else -> {
        result.getOrThrow()
        val scope = input as CoroutineScope
        val owner = first as y1.i_2
        // Both launches go into the input scope; the first result is discarded and the second is
        // returned.
        yg.d0_2.A(scope, null, null, o1.k2_2(owner, second as i4.h1_2, third as c4.d_2, null, 21), 3)
        return yg.d0_2.A(scope, null, null, y1.h_2(owner, fourth as b2.v2_2, null, 0), 3)
      }
    }
  }
}
