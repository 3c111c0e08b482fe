/*
 * Builds the rows of a lazy list: a header first, then a recent-items row when items is non-empty,
 * then either day-grouped entries or a single empty-calendar row, depending on grouped.
 */
package app.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import java.time.LocalDate

class CalendarLazyList(
    private val selectedDay: Int,
    private val itemsByDate: LinkedHashMap<LocalDate?, List<CalendarEntry>>,
    private val items: List<*>,
    private val weekDays: List<*>,
    private val selectedIds: List<*>,
    private val emptyContent: () -> Unit,
    private val header: CalendarHeaderState,
    private val grouped: Boolean,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        scope.item { CalendarHeader(header) }
        if (items.isNotEmpty()) {
            scope.item { RecentItems(items) }
        }
        if (grouped) {
            scope.item { WeekDaysRow(selectedDay, weekDays) }
            for ((date, entries) in itemsByDate) {
                // A null date becomes the key "day-unknown"; map keys are unique, so header keys
                // never clash, and the LinkedHashMap's insertion order sets the order of the days.
                scope.stickyHeader(key = "day-" + (date ?: "unknown").toString()) { DayHeader(date) }
                scope.items(entries, key = { it.id }) { entry -> CalendarEntryRow(entry, selectedIds) }
            }
        } else {
            scope.item { EmptyCalendar(emptyContent) }
        }
    }
}
