package app.entries

/** An entry that lists order by its [key] (SortKeyComparator kind 1, ascending, null keys first). */
class SortEntry(@JvmField val key: String?)
