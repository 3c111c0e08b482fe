// Stand-in for an R8 lambda group (aa.b_2) of the app's copies of library code in app.holder.TaggedHolder: tag 14 is transport-runtime's UptimeClock (the time since boot, as the real clock reads it); tag 3 is a plain lock object.
package aa

import android.os.SystemClock
import com.google.android.datatransport.runtime.time.Clock

class b_2(@Suppress("UNUSED_PARAMETER") tag: Int) : Clock {
    override fun getTime(): Long = SystemClock.elapsedRealtime()
}
