// Stand-in for the R8-merged map lambda of Ktor's Collection<ContentConverter>.deserialize (an internal class): `converters.map { it.deserialize(charset, typeInfo, body) }`; tag 0 is the only form the callers use.
package conversion

import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("UNUSED_PARAMETER")
fun ConvertingFlow(converters: Flow<Any?>, charset: Charset, typeInfo: TypeInfo, body: ByteReadChannel, tag: Int): Flow<Any?> =
    converters.map { (it as ContentConverter).deserialize(charset, typeInfo, body) }
