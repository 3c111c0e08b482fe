package app.ui.pixel

import camera.validation.ItemKeyLambda
import g4.getLayoutDirection
import app.core.HappinessCategory
import app.ui2.ComposableSingletons
import app.ui2.ContentLambda2Item
import app.ui2.HappinessCollectionSnapshot
import app.ui2.KeyLambda
import app.ui2.ListItemContent
import app.ui2.ListItemLookup
import java.util.ArrayList
import g4.V
import h1.d
import h1.g
import h1.c
import u1.r

// Several single-argument lambdas share this class; [kind] selects which body runs.
class ContentLambda2(
    @JvmField val subject: Any?,
    @JvmField val owner: Any?,
    @JvmField val context: Any?,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds kind 2. The collection becomes context and index is kept.
     */
    constructor(
        entries: ArrayList<*>,
        category: HappinessCategory,
        index: Int,
        collection: HappinessCollectionSnapshot,
    ) : this(entries, category, collection, index, 2)

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            // Left out: i1_2, s2_2, e0_2 are not identifiable (see README)
            // 0 -> {
            //     val modifier = subject as i1_2
            //     val measureScope: g4.r_2 = owner as g4.s0_2
            //     val placeable = context as g4.f1_2
            //     val placementScope = argument as androidx.compose.ui.layout.Placeable.PlacementScope
            //     val offset = modifier.c
            //     val scroller = modifier.b
            //     val transformed = modifier.d
            //     val layoutResult = modifier.e.invoke() as s2_2?
            //     val rect = e0_2.l(
            //         placementScope,
            //         offset,
            //         transformed,
            //         layoutResult?.a,
            //         measureScope.getLayoutDirection() == f5.m_2.Rtl,
            //         placeable.V,
            //     )
            //     // The placement x is the scroller offset negated and rounded: 12.6 gives -13. The
            //     // y offset is always 0.
            //     scroller.a(o1.o1_2.Horizontal, rect, index, placeable.V)
            //     g4.e1_2.i(placementScope, placeable, Math.round(-scroller.a.h()), 0)
            // }

            1 -> {
                val derivedState = subject as r2.v_2
                val nesting = owner as c3.g_2
                val deps = context as h1.e0_2
                // A derived state that reads itself would depend on itself, so this throws.
                if (argument === derivedState) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (argument is g3.e0_2) {
                    // Keeps the smaller nesting distance per dependency. A stored 3 and a new 1
                    // leave 1, and an unseen one takes the new distance.
                    val distance = nesting.a - index
                    val found = deps.d(argument)
                    deps.g(Math.min(distance, if (found >= 0) deps.c[found] else Int.MAX_VALUE), argument)
                }
                return Unit
            }

            else -> {
                val extra = subject as ArrayList<*>
                val category = owner as HappinessCategory
                val collection = context as HappinessCollectionSnapshot
                val scope = argument as androidx.compose.foundation.lazy.LazyListScope
                val compListItem = ContentLambda2Item(category, index, extra)
                // Emits a header, then one entry per element of extra, then a bottom item, in that
                // order.
                u1.j.q(scope, "header", c3.f_2(657999276, true, compListItem), 2)
                val keyLambda = KeyLambda(10)
                val size = extra.size
                val itemKey = ItemKeyLambda(keyLambda, 14, extra)
                val itemType = ListItemLookup(extra, 2)
                val content = ListItemContent(extra, collection, 1)
                scope.r(size, itemKey, itemType, c3.f_2(2039820996, true, content))
                u1.j.q(scope, "bottom", ComposableSingletons.listBottom, 2)
            }
        }
        // Kinds 0 and 2 also return Unit here.
        return Unit
    }
}
