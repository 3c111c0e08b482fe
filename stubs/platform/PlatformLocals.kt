// Renamed androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (platform.PlatformLocals): RESOURCES is the real LocalResources.
package platform

import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalResources

object PlatformLocals {
    @JvmField val RESOURCES: ProvidableCompositionLocal<Resources> = LocalResources
}
