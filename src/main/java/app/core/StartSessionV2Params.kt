package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key carries the p_ prefix.
 */
@Serializable
data class StartSessionV2Params(
    @SerialName("p_mode") val mode: String,
    @SerialName("p_scene_slug") val sceneSlug: String?,
    @SerialName("p_started_at") val startedAt: String?,
    @SerialName("p_focus_category_key") val focusCategoryKey: String?,
    @SerialName("p_focus_category_name") val focusCategoryName: String?,
) {
    /** Builds the params without a start timestamp. */
    constructor(
        mode: String,
        sceneSlug: String?,
        focusCategoryKey: String?,
        focusCategoryName: String?,
    ) : this(mode, sceneSlug, null, focusCategoryKey, focusCategoryName)
}
