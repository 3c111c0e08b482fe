package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * imageUrl alone may be null; gender is text here but an Int in MatchJoinBody.
 */
@Serializable
data class FeedbackParams(
  val content: String,
  val appVersion: String,
  val build: String,
  val osVersion: String,
  val deviceModel: String,
  val level: Int,
  val totalCoin: Int,
  val totalExp: Int,
  val gender: String,
  val items: List<JsonObject>,
  val hasBackpack: Boolean,
  val imageUrl: String?,
)
