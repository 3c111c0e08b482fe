/*
 * Loads a completed good-thing record on the IO dispatcher and copies the record and its error
 * flag into two Compose states. A disabled call returns before loading and leaves both states
 * untouched.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.GoodThingStory
import app.core.LabGoodThingEventStore

suspend fun loadRecordJob(
    enabled: Boolean,
    context: DazepixelApplication,
    expeditionId: Int,
    collection: LabGoodThingEventStore,
    resetCycleId: String,
    startedAt: Long,
    completedRecord: MutableState<GoodThingStory?>,
    recordError: MutableState<Boolean>
) {
    if (!enabled) {
        return
    }

    val loaded = withContext(Dispatchers.IO) {
        GoodThingStatPanel.load(
            context = context,
            expedition = expeditionId,
            eventStore = collection,
            resetCycleId = resetCycleId,
            windowEndedAt = startedAt
        )
    }

    // A null load result leaves both states at their previous values. Otherwise the pair is
    // destructured into the record and the error flag.
    loaded?.let { (record, error) ->
        completedRecord.value = record
        recordError.value = error
    }
}
