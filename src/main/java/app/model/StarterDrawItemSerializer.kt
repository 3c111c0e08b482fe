package app.model

import kotlinx.serialization.KSerializer

/** The generated serializer of StarterDrawItem, as one object that Java reads through INSTANCE. */
object StarterDrawItemSerializer : KSerializer<StarterDrawItem> by StarterDrawItem.serializer()
