package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not this class's package and name, identifies it when serialized.
 */
@Serializable
@SerialName("com.melreno.dazepixel.domain.InboxReward")
data class InboxReward(
  val kind: app.model.InboxRewardKind,
  val name: kotlin.String? = null,
  val slug: kotlin.String? = null,
  val level: kotlin.String? = null,
  val shiny: kotlin.Boolean = false,
  val coin: kotlin.Int? = null,
)
