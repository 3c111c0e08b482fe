// Renamed datatransport runtime PriorityMapping (com.google.android.datatransport.runtime.util): hands on to the real one.
package n8

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

object a_2 {
    /** PriorityMapping.toInt(priority) */
    @JvmStatic
    fun a(priority: Priority): Int = PriorityMapping.toInt(priority)
}
