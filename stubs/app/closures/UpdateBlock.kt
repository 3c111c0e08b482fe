// The RecomposeScopeImpl's restart block under the name the starter gift sheet writes it by (updateBlock): updateScope(block).
package app.closures

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** Written as a field: updateScope(block). Reading it back gives null. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)
