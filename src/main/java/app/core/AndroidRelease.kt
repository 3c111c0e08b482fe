/*
 * Describes one Android release and builds its install-package download address from the version
 * and build numbers.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class AndroidRelease(
    /** 显示版本号，例如 1.2.0。 */
    val version: String,
    /** 构建号，需大于 0 才能生成下载地址。 */
    val build: Int,
    val items: Map<String, List<String>> = emptyMap()
) {
    /** The release feed's names for build and version. */
    val versionCode: Int get() = build

    val versionName: String get() = version

    /** 按版本号和构建号拼出安装包下载地址。 */
    val downloadUrl: String
        get() {
            // Throws IllegalArgumentException unless both checks hold: version 1.2.0 with build 5
            // passes, while version 1.2 or build 0 throws.
            require(build > 0 && version.matches(Regex("""\d+\.\d+\.\d+""")))
            return serverUrl("https://releases.example/android/app-android-$version-$build.apk")
        }
}
