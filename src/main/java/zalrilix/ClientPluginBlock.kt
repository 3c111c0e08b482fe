/*
 * Turns an integer case, fixed at construction, into one single-argument behavior. The cases
 * install client plugin handlers built from the builder's config, adjust a JSON builder or a
 * serial descriptor, notify snapshot observers, or convert values, including packing two floats or
 * two ints into one Long and back. Each case casts its input to the type it expects, so a
 * mismatched input throws ClassCastException. Cases that only register or mutate something return
 * Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package zalrilix

import callhandlers.TimeoutSendHandler
import entries.Entry
import geometry.FloatOffset
import geometry.FloatSize
import interceptors.SendInterceptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import negotiation.NegotiationConfig
import negotiation.Registration
import negotiation.RequestBodyTransformer
import negotiation.ResponseBodyTransformer
import plugins.ClientHooks
import plugins.ClientPluginBuilder
import snapshots.SnapshotRegistry
import state.MapHolder
import text.Texts
import ui.density.Dimension
import units.DimensionPair
import units.PixelOffset
import units.PixelSize
import vectors.Vector1
import vectors.Vector2
import vectors.x
import vectors.y

// Single-argument blocks (plugin setup, serializer descriptors, value converters); caseIndex selects one.
internal class ClientPluginBlock(private val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Any caseIndex above 28 falls to the else branch, which treats the input as a PixelSize.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val builder = input as ClientPluginBuilder<*>
            // Registers one handler on the send hook and returns Unit, so the block still fits the
            // (Any?) -> Any? shape.
            builder.on(ClientHooks.send, SendInterceptor(builder, null, 3))
            Unit
        }
        1 -> {
            val builder = input as ClientPluginBuilder<*>
            builder.on(PluginHooks.callHook, CallHookHandler(builder, null, 1))
            Unit
        }
        2 -> {
            val builder = input as ClientPluginBuilder<*>
            // The handlers get the values read here at install time, so later reassignment of
            // these config properties does not reach them.
            val config = builder.pluginConfig as RetryConfig
            val shouldRetry = config.shouldRetry
            val shouldRetryOnException = config.shouldRetryOnException
            val delayMillis = config.delayMillis
            val modifyRequest = config.modifyRequest
            val maxRetries = config.maxRetries
            val delay = config.delay
            // maxRetries goes to both the request-setup handler and the send handler, so both work
            // from the same limit.
            val setupHandler = RetrySetupHandler(maxRetries, null)
            builder.on(ClientHooks.requestSetup, setupHandler)
            builder.on(
                ClientHooks.send,
                RetrySendHandler(
                    shouldRetry,
                    shouldRetryOnException,
                    maxRetries,
                    delayMillis,
                    delay,
                    builder,
                    modifyRequest,
                    null,
                ),
            )
            Unit
        }
        3 -> {
            val builder = input as ClientPluginBuilder<*>
            // The three timeouts are read once here and handed together to a single send-hook
            // handler.
            val config = builder.pluginConfig as TimeoutConfig
            val requestTimeoutMillis = config.requestTimeoutMillis
            val connectTimeoutMillis = config.connectTimeoutMillis
            val socketTimeoutMillis = config.socketTimeoutMillis
            builder.on(
                ClientHooks.send,
                TimeoutSendHandler(requestTimeoutMillis, connectTimeoutMillis, socketTimeoutMillis, null),
            )
            Unit
        }
        4 -> {
            val builder = input as JsonBuilder
            // Lenient mode lets the JSON parser accept input that strict parsing would reject.
            builder.isLenient = true
            Unit
        }
        5 -> {
            val entry = input as Entry
            Texts.describe(entry.value)
        }
        // Returns true whatever the input is.
        6 -> true
        // A non-map input fails the cast here instead of inside MapHolder.
        7 -> MapHolder(input as Map<*, *>)
        8 -> input
        9 -> input
        10 -> {
            val builder = input as ClientPluginBuilder<*>
            // Both transformers get the same registrations and ignoredTypes, so request and
            // response bodies are converted by one shared set.
            val config = builder.pluginConfig as NegotiationConfig
            val registrations = config.registrations
            val ignoredTypes = config.ignoredTypes
            builder.on(
                ClientHooks.requestBody,
                RequestBodyTransformer(builder, null, registrations, ignoredTypes),
            )
            builder.on(
                ClientHooks.responseBody,
                ResponseBodyTransformer(builder, null, registrations, ignoredTypes),
            )
            Unit
        }
        11 -> (input as Registration).converter.toString()
        12 -> {
            // Notify every registered observer while holding the registry lock.
            synchronized(SnapshotRegistry.lock) {
                // Observers are called in list order while the lock is held, so an observer must
                // not block on that lock from another thread.
                val observers = SnapshotRegistry.observers
                for (index in 0 until observers.size) {
                    observers[index](input)
                }
            }
            Unit
        }
        13 -> Unit
        14 -> {
            val builder = input as ClassSerialDescriptorBuilder
            // Adds one element with the JsonObject descriptor, no annotations and isOptional
            // false.
            builder.element("gotrue_meta_security", JsonObject.serializer().descriptor, emptyList(), false)
            Unit
        }
        15 -> Unit
        16 -> Vector1(input as Float)
        17 -> Vector1((input as Int).toFloat())
        // toInt truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
        18 -> (input as Vector1).value.toInt()
        19 -> Vector1((input as Dimension).value)
        20 -> Dimension((input as Vector1).value)
        21 -> {
            val packed = (input as DimensionPair).packedValue
            // The upper 32 bits hold x's raw float bits and the lower 32 hold y's; for x = 1f and
            // y = 2f the packed value is 0x3F80000040000000.
            Vector2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        22 -> {
            val vector = input as Vector2
            // Masking y's bits stops sign extension from overwriting x: y = -1f has raw bits
            // 0xBF800000, which widen to 0xFFFFFFFFBF800000 without the mask.
            DimensionPair((vector.x.toRawBits().toLong() shl 32) or (vector.y.toRawBits().toLong() and 0xffffffffL))
        }
        23 -> {
            val packed = (input as FloatOffset).packedValue
            // This uses the same high-x, low-y float layout as the DimensionPair case.
            Vector2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        24 -> {
            val vector = input as Vector2
            FloatOffset((vector.x.toRawBits().toLong() shl 32) or (vector.y.toRawBits().toLong() and 0xffffffffL))
        }
        25 -> {
            val packed = (input as FloatSize).packedValue
            Vector2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
        }
        26 -> {
            val vector = input as Vector2
            // This uses the same packing as the DimensionPair case, including the mask on y.
            FloatSize((vector.x.toRawBits().toLong() shl 32) or (vector.y.toRawBits().toLong() and 0xffffffffL))
        }
        27 -> {
            val packed = (input as PixelOffset).packedValue
            // Each half is read as a signed int, so a low half of 0xFFFFFFFF yields y = -1f.
            Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        28 -> {
            val vector = input as Vector2
            // Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2. NaN gives 0, and
            // out-of-range values clamp to the Int limits.
            PixelOffset((Math.round(vector.x).toLong() shl 32) or (Math.round(vector.y).toLong() and 0xffffffffL))
        }
        else -> {
            val packed = (input as PixelSize).packedValue
            Vector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
    }
}
