/*
 * Keeps response data and g_2, passing "Content-Range" to headers.t on construction.
 */
package app.data

import mc.n_2
import postgrest.g_2
import mc.t

class ContentRangeResponse(
    val data: String,
    headers: n_2,
    val postgrest: g_2,
) {
    init {
        headers.t("Content-Range")
    }
}
