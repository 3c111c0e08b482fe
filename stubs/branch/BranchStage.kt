// Renamed io.ktor.serialization.kotlinx.KotlinxSerializationExtension (branch.BranchStage): joined to the real type, deserialize under the name branch.
package branch

import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

typealias BranchStage = KotlinxSerializationExtension

/** KotlinxSerializationExtension.deserialize(charset, typeInfo, content). */
suspend fun KotlinxSerializationExtension.branch(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? =
    deserialize(charset, typeInfo, content)
