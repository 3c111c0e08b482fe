/*
 * Request parameters with p_-prefixed wire names. @Required means p_platform is always encoded,
 * even when it holds its default "android".
 */
package app.core

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ShareProofParams(
    @kotlinx.serialization.SerialName("p_path")
    val path: String,
    @kotlinx.serialization.SerialName("p_link")
    val link: String,
    @Required
    @kotlinx.serialization.SerialName("p_platform")
    val platform: String? = "android",
)
