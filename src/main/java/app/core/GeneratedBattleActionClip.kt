/*
 * Describes one battle action clip: frame count, loop flag, delays in milliseconds, canvas and
 * asset URL. The file annotation serializes each GeneratedBattleCanvas with
 * GeneratedBattleCanvasSerializer, and loop and delays take defaults when absent.
 */
@file:UseSerializers(GeneratedBattleCanvasSerializer::class)

package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
data class GeneratedBattleActionClip(

    @kotlinx.serialization.SerialName("frames") val frames: Int,

    @kotlinx.serialization.SerialName("loop") val loop: Boolean = false,

    @kotlinx.serialization.SerialName("delays_ms") val delaysMs: List<Int> = listOf(),

    @kotlinx.serialization.SerialName("canvas") val canvas: GeneratedBattleCanvas,

    @kotlinx.serialization.SerialName("asset_url") val assetUrl: String
)
