// Renamed androidx.core.view.WindowInsetsControllerCompat (handles.HandleVisibility, the controller whose status-bar appearance a cleanup restores): joined to the real class; update = setAppearanceLightStatusBars.
package handles

import androidx.core.view.WindowInsetsControllerCompat

typealias HandleVisibility = WindowInsetsControllerCompat

/** setAppearanceLightStatusBars(isLight) */
fun WindowInsetsControllerCompat.update(isLight: Boolean) = setAppearanceLightStatusBars(isLight)
