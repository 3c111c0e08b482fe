/*
 * Acts as many small one-argument functions in one class, picked by the variant number fixed at
 * construction. invoke casts its argument to the type that variant expects. It then returns a
 * computed value (a grid state, a key string, a date, an id, a pair of transitions), returns Unit
 * after calling into the passed scope or layer, or returns null. Drawing variants read the packed
 * pair from scope.e(), scale each half by fixed fractions, repack the results and pass them to
 * r3.d_2 calls, so every coordinate follows the value of scope.e() at call time. No state besides
 * variant is kept between calls.
 */
package app.ui

import app.core.HappinessCategory
import app.graphics.AppColors
import app.model.FocusCategory
import app.model.FocusDiaryEntry
// import app.model.FocusEvent
import app.ui2.AppMotion
import app.ui2.CollectionGrid
import app.ui2.DialogueScript
import app.ui2.IconPaths
import java.time.LocalDate
import j1.a
import j1.c
import v1.b
import ed.V
import ed.W
import p3.b
import p3.j
import p3.l
import p3.w
import p3.x
import p3.f
import p3.h
import p3.c
import o3.c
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
import p3.e

// Lambdas shared by several screens, selected by variant.
class ContentLambda(
  @JvmField val variant: Int,
) : (Any?) -> Any? {
  /**
   * Ignores both arguments and always builds variant 2, whose invoke only casts to w1.g1_2? and
   * returns Unit.
   */
  constructor(variant: Int, strategy: GridPrefetchStrategy?) : this(2)

  /**
   * Each branch starts with a cast of o, so an argument of the wrong type throws
   * ClassCastException before any other work; among the branches, only variant 2 casts to a
   * nullable type and so accepts null.
   */
  override fun invoke(o: Any?): Any? {
    // Read once before the switch; variants 15 and 24 pass it as the last argument of scope.L.
    val fill = r3.f_2.b
    // Any variant without its own branch falls to the else arm, which negates an Int argument, so
    // 5 becomes -5.
    when (variant) {
      0 -> {
        // Checks the type only; the result is always null.
        o as Int
        return null
      }
      1 -> {
        // Needs at least two Number elements: extra elements are ignored, fewer throw
        // IndexOutOfBoundsException, and fractions are truncated by toInt, so [3, 7.9] gives
        // GridState(3, 7).
        val list = o as List<*>
        return GridState((list[0] as Number).toInt(), (list[1] as Number).toInt())
      }
      2 -> {
        o as w1.g1_2?
        return Unit
      }
      3 -> {
        // Three points are derived as fractions of the two halves of scope.e(), and the two
        // segments share the middle one; with halves 100 and 50 they are start (12, 16), middle
        // (50, 34) and end (88, 16).
        val scope = o as r3.d_2
        val color = p3.t_2.b(0.5f, AppColors.primary)
        val strokeWidth = scope.v(2f)
        // Sizes and offsets are two floats packed into a long: x in the high bits, y in the low bits.
        val startX = Float.fromBits((scope.e() shr 32).toInt()) * 0.12f
        val startY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.32f
        val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
        val midX = Float.fromBits((scope.e() shr 32).toInt()) * 0.5f
        val midY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.68f
        r3.d_2.Q(
          scope, color, start,
          (midX.toRawBits().toLong() shl 32) or (midY.toRawBits().toLong() and 0xffffffffL), strokeWidth, 0,
          null, 496,
        )
        // The middle point is rebuilt from scope.e(); ORing the y half first gives the same long
        // as ORing x first, because the masked halves never overlap.
        val secondStartX = Float.fromBits((scope.e() shr 32).toInt()) * 0.5f
        val secondStartY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.68f
        val secondStart = (secondStartY.toRawBits().toLong() and 0xffffffffL) or
          (secondStartX.toRawBits().toLong() shl 32)
        val endX = Float.fromBits((scope.e() shr 32).toInt()) * 0.88f
        val endY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.32f
        r3.d_2.Q(
          scope, color, secondStart,
          (endY.toRawBits().toLong() and 0xffffffffL) or (endX.toRawBits().toLong() shl 32), strokeWidth, 0, null, 496,
        )
        return Unit
      }
      4 -> {
        o as Int
        // Returns the same row key string for every Int.
        CollectionGrid.entries
        return "collection-grid-row"
      }
      5 -> {
        o as v1.r_2
        // Same steps as variants 16 and 18: the b field of the argument goes through h9.m1_2.a and
        // the result is wrapped in v1.d_2.
        val span = h9.m1_2.a((o as v1.r_2).b)
        return v1.d_2(span)
      }
      6 -> {
        val layer = o as p3.o0_2
        // Same single call as variant 11; variants 13 and 14 make it too and then pass 22f or 24f
        // to f.
        layer.h(1)
        return Unit
      }
      7 -> {
        val content = o as i4.j0_2
        content.a()
        val colors = listOf(p3.t_2(p3.t_2.g), p3.t_2(p3.t_2.b))
        // content.a() runs first; the two-color list goes to q8.g_2.v with 0.0f and
        // content.v(18f), and that result goes to r3.d_2.p0 together with content.
        r3.d_2.p0(content, q8.g_2.v(colors, 0.0f, content.v(18f), 8), 0L, 0L, 0.0f, null, 6, 62)
        return Unit
      }
      8 -> {
        val pair = o as ed.m_2
        // Only the V side of the pair is read; it must be a FocusDiaryEntry or the cast throws.
        return (pair.V as FocusDiaryEntry).id
      }
      9 -> {
        val date = o as LocalDate
        // LocalDate is immutable, so this returns a new date seven days later and leaves the
        // argument unchanged.
        return date.plusWeeks(1L)
      }
      10 -> {
        val scope = o as r3.d_2
        // Two segments join opposite corners of a box inset on every side; with halves 24 and 24
        // and an inset of 3 they run from (3, 3) to (21, 21) and from (21, 3) to (3, 21).
        val inset = scope.v(3f)
        val strokeWidth = scope.v(2f)
        val color = AppColors.primary
        // The same inset value is packed into both halves.
        val topLeft = (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL)
        val right = Float.fromBits((scope.e() shr 32).toInt()) - inset
        val bottom = Float.fromBits((scope.e() and 0xffffffffL).toInt()) - inset
        r3.d_2.Q(
          scope, color, topLeft,
          (bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32), strokeWidth, 0,
          null, 496,
        )
        val topRight = ((Float.fromBits((scope.e() shr 32).toInt()) - inset).toRawBits().toLong() shl 32) or
          (inset.toRawBits().toLong() and 0xffffffffL)
        val bottomY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) - inset
        r3.d_2.Q(
          scope, color, topRight,
          (inset.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL), strokeWidth, 0,
          null, 496,
        )
        return Unit
      }
      11 -> {
        val layer = o as p3.o0_2
        layer.h(1)
        return Unit
      }
      12 -> {
        val scope = o as r3.d_2
        val color = p3.t_2.b(0.92f, AppColors.primary)
        // All geometry below is a fraction of minSide; with minSide 100 it gives a rounded box at
        // (13, 27) of size (56, 50) with corner radius 10, a closed path through (73, 37), (90,
        // 24), (94, 26), (94, 74), (90, 76), (73, 63), and a segment from (8, 10) to (90, 92).
        val minSide = o3.e_2.c(scope.e())
        val rectTopLeft = ((0.13f * minSide).toRawBits().toLong() shl 32) or
          ((0.27f * minSide).toRawBits().toLong() and 0xffffffffL)
        val rectSize = ((0.56f * minSide).toRawBits().toLong() shl 32) or
          ((0.5f * minSide).toRawBits().toLong() and 0xffffffffL)
        val tenth = 0.1f * minSide
        val cornerRadius = (tenth.toRawBits().toLong() shl 32) or (tenth.toRawBits().toLong() and 0xffffffffL)
        val rectFill = r3.f_2.b
        scope.S(color, rectTopLeft, rectSize, cornerRadius, rectFill)
        val path = p3.l_2.a()
        val lensX = 0.73f * minSide
        path.f(lensX, 0.37f * minSide)
        val outerX = 0.9f * minSide
        // lineWidth serves both as the y of the next path point and as the width of the wider pass
        // over the segment.
        val lineWidth = 0.24f * minSide
        path.e(outerX, lineWidth)
        val tipX = 0.94f * minSide
        path.e(tipX, minSide * 0.26f)
        path.e(tipX, 0.74f * minSide)
        path.e(outerX, 0.76f * minSide)
        path.e(lensX, 0.63f * minSide)
        path.c()
        scope.L(path, color, rectFill)
        // The halves are written low-first here, but the shifts still put 0.08·minSide in x and
        // tenth in y.
        val lineStart = (tenth.toRawBits().toLong() and 0xffffffffL) or
          ((0.08f * minSide).toRawBits().toLong() shl 32)
        val lineEnd = ((minSide * 0.92f).toRawBits().toLong() and 0xffffffffL) or
          (outerX.toRawBits().toLong() shl 32)
        // The same segment is passed twice, first with width lineWidth in p3.t_2.g and last
        // argument 224, then with width tenth in color and last argument 480.
        r3.d_2.Q(scope, p3.t_2.g, lineStart, lineEnd, lineWidth, 1, null, 224)
        r3.d_2.Q(scope, color, lineStart, lineEnd, tenth, 1, null, 480)
        return Unit
      }
      13 -> {
        val layer = o as p3.o0_2
        layer.h(1)
        layer.f(22f)
        return Unit
      }
      14 -> {
        val layer = o as p3.o0_2
        layer.h(1)
        layer.f(24f)
        return Unit
      }
      15 -> {
        val scope = o as r3.d_2
        // unit is one eighth of o3.e_2.c(scope.e()); with 24 it is 3, giving the closed path (1.5,
        // 6), (6, 12), (9, 4.2), (12, 12), (16.2, 3.6), (22.5, 7.8), (19.5, 21), (4.2, 21).
        val unit = o3.e_2.c(scope.e()) / 8.0f
        val path = p3.l_2.a()
        val twoUnits = 2.0f * unit
        path.f(0.5f * unit, twoUnits)
        val fourUnits = 4.0f * unit
        path.e(twoUnits, fourUnits)
        val peakY = 1.4f * unit
        path.e(3.0f * unit, peakY)
        path.e(fourUnits, fourUnits)
        path.e(5.4f * unit, 1.2f * unit)
        path.e(7.5f * unit, 2.6f * unit)
        val bottomY = unit * 7.0f
        path.e(6.5f * unit, bottomY)
        // peakY is reused here as an x coordinate, 1.4 units.
        path.e(peakY, bottomY)
        path.c()
        scope.L(path, AppColors.primary, fill)
        return Unit
      }
      16 -> {
        o as v1.r_2
        val span = h9.m1_2.a((o as v1.r_2).b)
        return v1.d_2(span)
      }
      17 -> {
        val category = o as HappinessCategory
        // For a category whose id is 3 this yields "category-3".
        return "category-${category.id}"
      }
      18 -> {
        o as v1.r_2
        val span = h9.m1_2.a((o as v1.r_2).b)
        return v1.d_2(span)
      }
      19 -> {
        // Variants 19, 20, 21, 23 and 25 only check the argument type and return Unit; 23 also
        // reads IconPaths.iconSize.
        o as String
        return Unit
      }
      20 -> {
        o as String
        return Unit
      }
      21 -> {
        o as FocusCategory
        return Unit
      }
      // Left out: app.model.FocusEvent is not identifiable (see README)
      // 22 -> {
      //   o as FocusEvent
      //   return Unit
      // }
      23 -> {
        o as Int
        IconPaths.iconSize
        return Unit
      }
      24 -> {
        val scope = o as r3.d_2
        // Two fills of IconPaths.outlinePath, in this order: first with 0.07f in p3.t_2.b at 0.6f,
        // then with 0.0f in AppColors.primary.
        scope.L(IconPaths.outlinePath(scope, 0.07f), p3.t_2.b(0.6f, p3.t_2.b), fill)
        scope.L(IconPaths.outlinePath(scope, 0.0f), AppColors.primary, fill)
        val lineColor = p3.t_2.b(0.42f, AppColors.onPrimary)
        // Two constant-x segments at 34% and 66% of the x half, offset in y; with halves 100 and
        // 100 they run from (34, 5) to (34, 82) and from (66, 18) to (66, 95), each of width
        // scope.v(1f).
        val leftTopX = Float.fromBits((scope.e() shr 32).toInt()) * 0.34f
        val leftTopY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.05f
        val leftTop = (leftTopX.toRawBits().toLong() shl 32) or (leftTopY.toRawBits().toLong() and 0xffffffffL)
        val leftBottomX = Float.fromBits((scope.e() shr 32).toInt()) * 0.34f
        val leftBottomY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.82f
        val leftBottom = (leftBottomX.toRawBits().toLong() shl 32) or
          (leftBottomY.toRawBits().toLong() and 0xffffffffL)
        val strokeDp = 1f
        r3.d_2.Q(scope, lineColor, leftTop, leftBottom, scope.v(strokeDp), 0, null, 496)
        val rightTopX = Float.fromBits((scope.e() shr 32).toInt()) * 0.66f
        val rightTopY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.18f
        val rightTop = (rightTopX.toRawBits().toLong() shl 32) or (rightTopY.toRawBits().toLong() and 0xffffffffL)
        val rightBottomX = Float.fromBits((scope.e() shr 32).toInt()) * 0.66f
        val rightBottomY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.95f
        r3.d_2.Q(
          scope, lineColor, rightTop,
          (rightBottomX.toRawBits().toLong() shl 32) or (rightBottomY.toRawBits().toLong() and 0xffffffffL),
          scope.v(strokeDp), 0, null, 496,
        )
        return Unit
      }
      25 -> {
        o as String
        return Unit
      }
      26 -> {
        o as j1.r_2
        // Enter and exit each get their own spec built from p(450, 6, null), and j1.c0_2 pairs
        // them.
        val enter = j1.k0_2.a(k1.c_2.p(450, 6, null), 2)
        val exit = j1.k0_2.b(k1.c_2.p(450, 6, null), 2)
        j1.i_2.b
        return j1.c0_2(enter, exit)
      }
      27 -> {
        val value = o as Int
        // Returns the Int unchanged.
        return value
      }
      28 -> {
        val scope = o as j1.r_2
        // Both ints are read through Number, so any numeric value from scope.a() and scope.c()
        // works.
        val initial = (scope.a() as Number).toInt()
        val target = (scope.c() as Number).toInt()
        // The pair built with 500 and AppMotion.easing is returned only when initial is nonzero
        // and DialogueScript.sectionOf differs between initial and target; initial 0 or a shared
        // section falls through to the j1.p0_2.b and j1.q0_2.b pair, so initial 0 with target 7
        // always takes the fallback.
        if (initial != 0) {
          if (DialogueScript.sectionOf(initial) != DialogueScript.sectionOf(target)) {
            val easing = AppMotion.easing
            val enter = j1.k0_2.a(k1.c_2.p(500, 2, easing), 2)
            val exit = j1.k0_2.b(k1.c_2.p(500, 2, easing), 2)
            j1.i_2.b
            return j1.c0_2(enter, exit)
          }
        } else {
          DialogueScript.dialogues
        }
        val noEnter = j1.p0_2.b
        val noExit = j1.q0_2.b
        j1.i_2.b
        return j1.c0_2(noEnter, noExit)
      }
      else -> return -(o as Int)
    }
  }
}
