// Renamed CameraX ContextUtil (androidx.camera.core.impl.utils): a holder handing on to the real static function.
package p0

import android.content.Context
import androidx.camera.core.impl.utils.ContextUtil

object d_2 {
    /** ContextUtil.getApplicationContext */
    @JvmStatic
    fun a(context: Context): Context = ContextUtil.getApplicationContext(context)
}
