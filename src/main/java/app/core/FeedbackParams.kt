/*
 * Describes a serializable feedback submission: free text, app and device details, level, coin and
 * experience totals, item objects, a backpack flag and an optional image URL, plus a table of
 * per-field serializers.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

@Serializable
data class FeedbackParams(
  val content: String,
  val appVersion: String,
  val build: String,
  val iosVersion: String,
  val deviceModel: String,
  val level: Int,
  val totalCoin: Int,
  val totalExp: Int,
  val gender: String,
  val items: List<JsonObject>,
  val hasBackpack: Boolean,
  val imageUrl: String?,
) {
  /**
   * childSerializers has twelve entries, one per constructor property in declaration order, so
   * reordering or adding properties means editing this array to keep the indices aligned. Only the
   * list serializer is created lazily; the rest wrap already-built instances.
   */
  companion object {
    /** The element serializers by index, as FeedbackParamsSerializer reads them (9 is p_items). */
    @JvmField
    val childSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>> = arrayOf(
      lazyOf(String.serializer()),
      lazyOf(String.serializer()),
      lazyOf(String.serializer()),
      lazyOf(String.serializer()),
      lazyOf(String.serializer()),
      lazyOf(Int.serializer()),
      lazyOf(Int.serializer()),
      lazyOf(Int.serializer()),
      lazyOf(String.serializer()),
      lazy { kotlinx.serialization.builtins.ListSerializer(JsonObject.serializer()) },
      lazyOf(Boolean.serializer()),
      lazyOf(String.serializer()),
    )
  }
}
