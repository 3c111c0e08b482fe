package app.core

/** An equipped item as feedback reports it: the item's JSON as the server gave it. */
typealias Item = kotlinx.serialization.json.JsonObject
