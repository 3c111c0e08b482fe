// Renamed transport-runtime SchedulerConfig (a_2), its ConfigValue (b_2) and Flag (c_2) as the app's copy of JobInfoScheduler names them, with the members it calls: joined to the real classes; the package-private getters are reached through reflection.
package j8

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig

typealias a_2 = SchedulerConfig

typealias b_2 = SchedulerConfig.ConfigValue

typealias c_2 = SchedulerConfig.Flag

/** getScheduleDelay(priority, minTimestamp, attemptNumber) */
fun SchedulerConfig.a(priority: Priority, minTimestamp: Long, attemptNumber: Int): Long =
    getScheduleDelay(priority, minTimestamp, attemptNumber)

/** getValues() (package-private) */
@Suppress("UNCHECKED_CAST")
val SchedulerConfig.b: Map<Priority, SchedulerConfig.ConfigValue>
    get() = SchedulerConfig::class.java.getDeclaredMethod("getValues").also { it.isAccessible = true }
        .invoke(this) as Map<Priority, SchedulerConfig.ConfigValue>

/** getFlags() (package-private) */
@Suppress("UNCHECKED_CAST")
val SchedulerConfig.ConfigValue.c: Set<SchedulerConfig.Flag>
    get() = SchedulerConfig.ConfigValue::class.java.getDeclaredMethod("getFlags").also { it.isAccessible = true }
        .invoke(this) as Set<SchedulerConfig.Flag>
