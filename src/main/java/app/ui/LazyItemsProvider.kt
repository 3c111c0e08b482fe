/*
 * Adapts itemProvider and keyIndexMap to j0_2. Index-to-key lookups go through keyIndexMap and
 * fall back to itemProvider.defaultKey, key-to-index goes through keyIndexMap.d, and counts and
 * content types come from itemProvider. e wraps ItemContent(this, index, 0) and hands it, with
 * key, index and state.pinnedItems, to w1.q_2.b.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui

import app.closures.e0_2
import app.closures.l1_2
import w1.j0_2
import r2.g
import r2.e
import r2.d
import r2.i
import r2.W
import r2.T
import r2.d0
import r2.u
import app.closures.d
import b0.e
import b0.d

class LazyItemsProvider(
  @JvmField val state: GridState,
  @JvmField val itemProvider: ItemProvider,
  @JvmField val itemScope: ColumnScope,
  @JvmField val keyIndexMap: b0.d_2,
) : j0_2 {
  override fun a(): Int {
    return itemProvider.intervals().size
  }

  override fun b(index: Int): Any? {
    val key = keyIndexMap.e(index)
    // Falls back to the default key when the index has no mapped key.
    if (key == null) {
      return itemProvider.defaultKey(index)
    }
    return key
  }

  override fun c(index: Int): Any? {
    return itemProvider.contentType(index)
  }

  override fun d(key: Any?): Int {
    return keyIndexMap.d(key)
  }

  /** The item at [index] with its [key] ([e] under the name Java callers use). */
  fun renderItem(index: Int, key: Any?, composer: e0_2, changed: Int) = e(index, key, composer, changed)

  override fun e(index: Int, key: Any?, composer: e0_2, changed: Int) {
    composer.d0(-462424778)
    val dirty = (if (composer.e(index)) 4 else 2) or changed or (if (composer.i(key)) 32 else 16) or
      (if (composer.g(this)) 256 else 128)
    if (composer.T(dirty and 1, (dirty and 0x93) != 146)) {
      w1.q_2.b(
        key, index, state.pinnedItems, c3.l_2.d(-824725566, ItemContent(this, index, 0), composer), composer,
        ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70),
      )
    } else {
      composer.W()
    }
    val restartScope: l1_2? = composer.u()
    if (restartScope != null) {
      // Stores the original changed, not dirty.
      restartScope.d = b2.g_2(this, index, key, changed, 8)
    }
  }

  /**
   * Only itemProvider decides equality and hashCode, so providers with different state or
   * keyIndexMap compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LazyItemsProvider) {
      return false
    }
    val otherItemProvider = other.itemProvider
    return itemProvider == otherItemProvider
  }

  override fun hashCode(): Int {
    return itemProvider.hashCode()
  }
}
