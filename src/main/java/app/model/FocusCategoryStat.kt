/*
 * A serializable focus total for one category, read with snake_case keys; focus_category_name may
 * be absent and then decodes as null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FocusCategoryStat(
    @SerialName("focus_category_key") val focusCategoryKey: String,
    @SerialName("focus_category_name") val focusCategoryName: String? = null,
    @SerialName("total_seconds") val totalSeconds: Int,
    @SerialName("session_count") val sessionCount: Int,
)
