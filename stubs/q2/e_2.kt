// Renamed androidx.compose.material3.tokens.ColorLightTokens (internal object; R8 named its colours a..z, A..U in alphabetical order, j as j_2): each field hands on the real token.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package q2

import androidx.compose.material3.tokens.ColorLightTokens
import androidx.compose.ui.graphics.Color

object e_2 {
    /** ColorLightTokens.Background. */
    @get:JvmName("getBackground")
    val a: Color = ColorLightTokens.Background
    /** ColorLightTokens.Error. */
    @get:JvmName("getError")
    val b: Color = ColorLightTokens.Error
    /** ColorLightTokens.ErrorContainer. */
    @get:JvmName("getErrorContainer")
    val c: Color = ColorLightTokens.ErrorContainer
    /** ColorLightTokens.InverseOnSurface. */
    @get:JvmName("getInverseOnSurface")
    val d: Color = ColorLightTokens.InverseOnSurface
    /** ColorLightTokens.InversePrimary. */
    @get:JvmName("getInversePrimary")
    val e: Color = ColorLightTokens.InversePrimary
    /** ColorLightTokens.InverseSurface. */
    @get:JvmName("getInverseSurface")
    val f: Color = ColorLightTokens.InverseSurface
    /** ColorLightTokens.OnBackground. */
    @get:JvmName("getOnBackground")
    val g: Color = ColorLightTokens.OnBackground
    /** ColorLightTokens.OnError. */
    @get:JvmName("getOnError")
    val h: Color = ColorLightTokens.OnError
    /** ColorLightTokens.OnErrorContainer. */
    @get:JvmName("getOnErrorContainer")
    val i: Color = ColorLightTokens.OnErrorContainer
    /** ColorLightTokens.OnPrimary. */
    @get:JvmName("getOnPrimary")
    val j_2: Color = ColorLightTokens.OnPrimary
    /** ColorLightTokens.OnPrimaryContainer. */
    @get:JvmName("getOnPrimaryContainer")
    val k: Color = ColorLightTokens.OnPrimaryContainer
    /** ColorLightTokens.OnPrimaryFixed. */
    @get:JvmName("getOnPrimaryFixed")
    val l: Color = ColorLightTokens.OnPrimaryFixed
    /** ColorLightTokens.OnPrimaryFixedVariant. */
    @get:JvmName("getOnPrimaryFixedVariant")
    val m: Color = ColorLightTokens.OnPrimaryFixedVariant
    /** ColorLightTokens.OnSecondary. */
    @get:JvmName("getOnSecondary")
    val n: Color = ColorLightTokens.OnSecondary
    /** ColorLightTokens.OnSecondaryContainer. */
    @get:JvmName("getOnSecondaryContainer")
    val o: Color = ColorLightTokens.OnSecondaryContainer
    /** ColorLightTokens.OnSecondaryFixed. */
    @get:JvmName("getOnSecondaryFixed")
    val p: Color = ColorLightTokens.OnSecondaryFixed
    /** ColorLightTokens.OnSecondaryFixedVariant. */
    @get:JvmName("getOnSecondaryFixedVariant")
    val q: Color = ColorLightTokens.OnSecondaryFixedVariant
    /** ColorLightTokens.OnSurface. */
    @get:JvmName("getOnSurface")
    val r: Color = ColorLightTokens.OnSurface
    /** ColorLightTokens.OnSurfaceVariant. */
    @get:JvmName("getOnSurfaceVariant")
    val s: Color = ColorLightTokens.OnSurfaceVariant
    /** ColorLightTokens.OnTertiary. */
    @get:JvmName("getOnTertiary")
    val t: Color = ColorLightTokens.OnTertiary
    /** ColorLightTokens.OnTertiaryContainer. */
    @get:JvmName("getOnTertiaryContainer")
    val u: Color = ColorLightTokens.OnTertiaryContainer
    /** ColorLightTokens.OnTertiaryFixed. */
    @get:JvmName("getOnTertiaryFixed")
    val v: Color = ColorLightTokens.OnTertiaryFixed
    /** ColorLightTokens.OnTertiaryFixedVariant. */
    @get:JvmName("getOnTertiaryFixedVariant")
    val w: Color = ColorLightTokens.OnTertiaryFixedVariant
    /** ColorLightTokens.Outline. */
    @get:JvmName("getOutline")
    val x: Color = ColorLightTokens.Outline
    /** ColorLightTokens.OutlineVariant. */
    @get:JvmName("getOutlineVariant")
    val y: Color = ColorLightTokens.OutlineVariant
    /** ColorLightTokens.Primary. */
    @get:JvmName("getPrimary")
    val z: Color = ColorLightTokens.Primary
    /** ColorLightTokens.PrimaryContainer. */
    @get:JvmName("getPrimaryContainer")
    val A: Color = ColorLightTokens.PrimaryContainer
    /** ColorLightTokens.PrimaryFixed. */
    @get:JvmName("getPrimaryFixed")
    val B: Color = ColorLightTokens.PrimaryFixed
    /** ColorLightTokens.PrimaryFixedDim. */
    @get:JvmName("getPrimaryFixedDim")
    val C: Color = ColorLightTokens.PrimaryFixedDim
    /** ColorLightTokens.Scrim. */
    @get:JvmName("getScrim")
    val D: Color = ColorLightTokens.Scrim
    /** ColorLightTokens.Secondary. */
    @get:JvmName("getSecondary")
    val E: Color = ColorLightTokens.Secondary
    /** ColorLightTokens.SecondaryContainer. */
    @get:JvmName("getSecondaryContainer")
    val F: Color = ColorLightTokens.SecondaryContainer
    /** ColorLightTokens.SecondaryFixed. */
    @get:JvmName("getSecondaryFixed")
    val G: Color = ColorLightTokens.SecondaryFixed
    /** ColorLightTokens.SecondaryFixedDim. */
    @get:JvmName("getSecondaryFixedDim")
    val H: Color = ColorLightTokens.SecondaryFixedDim
    /** ColorLightTokens.Surface. */
    @get:JvmName("getSurface")
    val I: Color = ColorLightTokens.Surface
    /** ColorLightTokens.SurfaceBright. */
    @get:JvmName("getSurfaceBright")
    val J: Color = ColorLightTokens.SurfaceBright
    /** ColorLightTokens.SurfaceContainer. */
    @get:JvmName("getSurfaceContainer")
    val K: Color = ColorLightTokens.SurfaceContainer
    /** ColorLightTokens.SurfaceContainerHigh. */
    @get:JvmName("getSurfaceContainerHigh")
    val L: Color = ColorLightTokens.SurfaceContainerHigh
    /** ColorLightTokens.SurfaceContainerHighest. */
    @get:JvmName("getSurfaceContainerHighest")
    val M: Color = ColorLightTokens.SurfaceContainerHighest
    /** ColorLightTokens.SurfaceContainerLow. */
    @get:JvmName("getSurfaceContainerLow")
    val N: Color = ColorLightTokens.SurfaceContainerLow
    /** ColorLightTokens.SurfaceContainerLowest. */
    @get:JvmName("getSurfaceContainerLowest")
    val O: Color = ColorLightTokens.SurfaceContainerLowest
    /** ColorLightTokens.SurfaceDim. */
    @get:JvmName("getSurfaceDim")
    val P: Color = ColorLightTokens.SurfaceDim
    /** ColorLightTokens.SurfaceVariant. */
    @get:JvmName("getSurfaceVariant")
    val Q: Color = ColorLightTokens.SurfaceVariant
    /** ColorLightTokens.Tertiary. */
    @get:JvmName("getTertiary")
    val R: Color = ColorLightTokens.Tertiary
    /** ColorLightTokens.TertiaryContainer. */
    @get:JvmName("getTertiaryContainer")
    val S: Color = ColorLightTokens.TertiaryContainer
    /** ColorLightTokens.TertiaryFixed. */
    @get:JvmName("getTertiaryFixed")
    val T: Color = ColorLightTokens.TertiaryFixed
    /** ColorLightTokens.TertiaryFixedDim. */
    @get:JvmName("getTertiaryFixedDim")
    val U: Color = ColorLightTokens.TertiaryFixedDim
}
