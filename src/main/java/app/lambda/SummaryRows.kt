package app.lambda

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.FocusSummaryData
import app.ui2.StatsRow

/** The focus summary's stats row (experience and coins earned), as its restart lambda calls it. */
object SummaryRows {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun FocusSummary(data: FocusSummaryData, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { StatsRow(data) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The modifier a leaderboard list row gets: the full width. */
object RankingRowModifier {
    @JvmField
    val value: Modifier = Modifier.fillMaxWidth()
}
