// Renamed Ktor ParametersBuilder (io.ktor.http): joined to the real interface; serviceType is its caseInsensitiveName as R8 renamed it.
package http

import io.ktor.http.ParametersBuilder

typealias ParameterBuilder = ParametersBuilder

/** StringValuesBuilder.caseInsensitiveName (serviceType). */
fun ParametersBuilder.serviceType(): Boolean = caseInsensitiveName
