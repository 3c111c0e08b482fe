package enums

/**
 * The list of an enum's constants, as EnumEntriesList implements it. It mirrors Kotlin's
 * kotlin.enums.EnumEntries, which is sealed and so can't be implemented outside the stdlib.
 */
interface EnumEntries<E : Enum<E>> : List<E>
