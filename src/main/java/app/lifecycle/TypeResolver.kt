package app.lifecycle

import app.types.TypeToken
import app.types.Serializer
import app.types.fallbackSerializer
import app.serializers.BuiltInSerializers

/** Uses the built-in serializer registered for this type, or the fallback one if there is none. */
fun TypeToken.resolveSerializer(): Serializer =
    BuiltInSerializers.serializers[this] ?: fallbackSerializer(this)
