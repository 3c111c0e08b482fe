/*
 * Turns a response body into a typed value by running each converter in the list and keeping the
 * first result the predicate accepts. If no converter produces a result, the outcome depends on
 * channel.h() and on whether the target type is nullable.
 */
package app.util2

import bodies.NullMarker
import conversion.ConvertingFlow
import conversion.ResultPredicate
import failures.ConversionException
import flows.FlowOperators
import flows.ListFlow
import io.ktor.utils.io.t_2
import typeinfo.TypeDescriptor
import typeinfo.kType
import io.ktor.utils.io.h
import java.nio.charset.Charset

suspend fun convertBody(list: ArrayList<*>, channel: t_2, typeInfo: TypeDescriptor, charset: Charset): Any {
    val content = FlowOperators.firstMatching(ConvertingFlow(ListFlow(list), charset, typeInfo, channel, 0), ResultPredicate(channel, null, 0))
    // With no converted content, a false channel.h() returns the channel itself, a nullable target
    // type returns the null marker, and otherwise no converter fits and it throws.
    return content ?: if (!channel.h()) {
        channel
    } else if (typeInfo.kType?.isMarkedNullable == true) {
        NullMarker.INSTANCE
    } else {
        throw ConversionException("No suitable converter found for $typeInfo", null)
    }
}
