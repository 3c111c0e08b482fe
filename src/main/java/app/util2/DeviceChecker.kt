/*
 * Reports whether the manufacturer or brand and the device code match fixed values, all compared
 * ignoring case.
 */
package app.util2

import android.os.Build
import text.StringSearch

fun isSamsungM55Device(): Boolean {
    return (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && StringSearch.textEquals(Build.DEVICE, "m55xq", true)
}
