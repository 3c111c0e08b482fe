// Renamed Ktor decodeParameters (io.ktor.http.UrlDecodedParametersBuilderKt, internal to Ktor but public in its bytecode): hands on to the real function.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package httpdecoding

import io.ktor.http.Parameters
import io.ktor.util.StringValuesBuilder

object ParameterDecoding {
    @JvmStatic
    fun decodeParameters(parameters: StringValuesBuilder): Parameters = io.ktor.http.decodeParameters(parameters)
}
