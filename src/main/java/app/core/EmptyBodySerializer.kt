package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 本文を持たないリクエストボディ。 */
@Serializable
@SerialName("com.melreno.dazepixel.data.BuddyWalkService.EmptyBody")
class EmptyBody
