// Renamed kotlin.sequences names (qg.f_2 FilteringSequence, qg.e_2 its iterator, qg.j SequencesKt with i = map): each hands on to the real stdlib sequence.
package qg

/** FilteringSequence's iterator (an anonymous class in the stdlib): the caller only calls hasNext/next. */
typealias e_2 = Iterator<Any?>

/** The iterator of the given (filtering) sequence. */
fun e_2(sequence: Sequence<Any?>): Iterator<Any?> = sequence.iterator()

/** FilteringSequence(sequence, sendWhen, predicate): filter when sendWhen is true, filterNot otherwise (both make the real FilteringSequence). */
fun f_2(sequence: Sequence<Any?>, sendWhen: Boolean, predicate: (Any?) -> Any?): Sequence<Any?> =
    if (sendWhen) sequence.filter { predicate(it) as Boolean } else sequence.filterNot { predicate(it) as Boolean }

object j {
    /** Sequence.map(transform). */
    @JvmStatic
    fun i(sequence: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any?> = sequence.map(transform)
}
