// Renamed library holder: kotlin.jvm.internal.Intrinsics, whose areEqual the decompiled equals() calls under this name.
package camera

object GameSfxPlayer {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)
}
