// Renamed io.ktor.serialization.ContentConverter (transform.TransformStage): joined to the real type, deserialize under the name process.
package transform

import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

typealias TransformStage = ContentConverter

/** ContentConverter.deserialize(charset, typeInfo, content). */
suspend fun ContentConverter.process(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? =
    deserialize(charset, typeInfo, content)
