// Renamed Ktor ENGINE_CAPABILITIES_KEY (io.ktor.client.engine; internal there): an AttributeKey equal to the real one (same name and type).
package ac

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.util.AttributeKey

object h_2 {
    @JvmField
    val a: AttributeKey<MutableMap<HttpClientEngineCapability<*>, Any>> = AttributeKey("EngineCapabilities")
}
