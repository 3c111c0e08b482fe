// Renamed Coil factory (platform.PlatformContext(context), as the app's merged lambda group TaskDispatcher tag 20 builds it lazily from a context): coil-network-core's public ConnectivityChecker(context), the network checker its network fetcher builds from a PlatformContext.
package platform

import android.content.Context
import coil3.network.ConnectivityChecker

fun PlatformContext(context: Context): ConnectivityChecker = coil3.network.ConnectivityChecker(context)
