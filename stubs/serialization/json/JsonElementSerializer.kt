// Renamed lambdas of kotlinx.serialization.json.JsonElementSerializer (serialization.json.JsonElementSerializer; b..f are the deferred element descriptors of its descriptor, in the order JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray): a holder handing on to the real descriptor's elements.
package serialization.json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

object JsonElementSerializer {
    private fun element(index: Int): SerialDescriptor = JsonElement.serializer().descriptor.getElementDescriptor(index)

    /** JsonPrimitiveSerializer.descriptor */
    @JvmStatic fun b(): SerialDescriptor = element(0)

    /** JsonNullSerializer.descriptor */
    @JvmStatic fun c(): SerialDescriptor = element(1)

    /** JsonLiteralSerializer.descriptor */
    @JvmStatic fun d(): SerialDescriptor = element(2)

    /** JsonObjectSerializer.descriptor */
    @JvmStatic fun e(): SerialDescriptor = element(3)

    /** JsonArraySerializer.descriptor */
    @JvmStatic fun f(): SerialDescriptor = element(4)
}
