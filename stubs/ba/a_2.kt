// Stand-in for an R8 lambda group (ba.a_2) of the app's copy of transport-runtime's DI code in app.holder.TaggedHolder: tag 14 is WallTimeClock (the wall-clock time); as a provider, any instance gives the default SchedulerConfig on that clock (SchedulingConfigModule.config).
package ba

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.time.Clock
import javax.inject.Provider

class a_2(private val tag: Int) : Clock, Provider<Any?> {
    override fun getTime(): Long = System.currentTimeMillis()

    override fun get(): Any? = SchedulerConfig.getDefault(if (tag == 14) this else a_2(14))
}
