/*
 * Carries the client details sent at registration; the two-argument constructor fixes platform,
 * app version and build, leaving OS version and device model to the caller.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class RegisterClientParams(
    val platform: String,
    val appVersion: String?,
    val build: String?,
    val osVersion: String?,
    val deviceModel: String?,
) {
    /** プラットフォームとアプリのバージョンはこのビルドの固定値。 */
    constructor(osVersion: String?, deviceModel: String?) :
        this("android", "1.1.13", "134", osVersion, deviceModel)
}
