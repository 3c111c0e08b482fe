// Renamed kotlin.collections.EmptyList (collect.CollectionDefaults, read as a value by ReflectionTypes): the real empty list.
package collect

/** The stdlib's EmptyList object. */
val CollectionDefaults: List<Any?> = emptyList()
