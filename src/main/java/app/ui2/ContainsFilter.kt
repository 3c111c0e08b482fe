/*
 * Predicate that accepts a SelectableItem only when its id appears in allowedIds.
 */
package app.ui2

import app.model.SelectableItem

class ContainsFilter(
    private val allowedIds: Set<String>,
    private val mode: Int,
) : (SelectableItem) -> Boolean {
    override fun invoke(item: SelectableItem): Boolean = allowedIds.contains(item.id)
}
