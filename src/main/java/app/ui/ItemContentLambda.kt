/*
 * Runs one of two item bodies chosen by variant, with content and index fixed at construction.
 * Variant 0 forwards scope, index and the masked change bits to content as c3.f_2. Any other
 * variant treats content as a one-argument function and passes it with index to a TabPickerLambda
 * inside labeledSection under a translated title.
 */
package app.ui

import app.util2.LocaleText
import app.ui2.TabPickerLambda
import app.ui2.labeledSection
import app.closures.e0_2
import r2.s
import r2.g
import r2.d
import r2.W
import r2.T
import c3.s

class ItemContentLambda(
  @JvmField val content: Function<*>,
  @JvmField val index: Int,
  @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
    when (variant) {
      0 -> {
        val lambda = content as c3.f_2
        val scope = o as ColumnScope?
        val composer = o1 as e0_2
        var changed = o2 as Int
        // When bits 6 of changed are clear, 4 or 2 is set from composer.g(scope), so 0 with true
        // becomes 4, while 18 is kept and makes the second T argument false.
        if ((changed and 6) == 0) {
          changed = changed or (if (composer.g(scope)) 4 else 2)
        }
        if (composer.T(changed and 1, (changed and 0x13) != 18)) {
          lambda.s(scope, index, composer, changed and 0xe)
        } else {
          composer.W()
        }
        return Unit
      }
      else -> {
        val onChange = content as Function1<*, *>
        val scope = o as ColumnScope
        val composer = o1 as e0_2
        var changed = o2 as Int
        if ((changed and 6) == 0) {
          changed = changed or (if (composer.g(scope)) 4 else 2)
        }
        if (composer.T(changed and 1, (changed and 0x13) != 18)) {
          val title = LocaleText.translate("\u5012\u8ba1\u65f6\u65f6\u957f")
          val fadeInSpec = k1.c_2.p(280, 6, null)
          val placementSpec = k1.c_2.p(280, 6, null)
          val fadeOutSpec = k1.c_2.p(280, 6, null)
          labeledSection(
            title, scope.animateItem(i3.l_2.b, fadeInSpec, placementSpec, fadeOutSpec),
            c3.l_2.d(-1802837633, TabPickerLambda(index, onChange), composer), composer,
            384, 0,
          )
        } else {
          composer.W()
        }
        return Unit
      }
    }
  }
}
