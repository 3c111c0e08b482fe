package app.model

/**
 * Item ids of the chairs the pomodoro break can seat the character on; the first is the default.
 */
object VersionCodes {
    @JvmField
    val codes: List<Int> = (ReleaseVersionCodes.versionCodes as List<*>).map { (it as Number).toInt() }

    @JvmField
    val versionCodes: List<Int> = codes

    @JvmField
    val chairIds: List<Int> = codes
}

typealias QuirkRegistry = VersionCodes
