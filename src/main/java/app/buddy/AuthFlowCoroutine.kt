/*
 * Handles an auth deep link in order: initialize the client, finish pending detachment, clear the
 * current user's account state, then process the redirect, emitting any exception as a Failure;
 * also animates starter gifts by advancing an index.
 */
package app.buddy

import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.core.AccountManager
import app.core.Failure
import app.core.SupabaseHolder
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.delay

suspend fun DazepixelApplication.handleDeepLink(intent: Intent) {

    runCatching {

        SupabaseHolder.initialize()
        authRepo.completePendingDetachment()
        authRepo.currentUser()?.userId?.let{
            (crashReporter.value as AccountManager).clearAccountState(it)
        }
        authRepo.handleAuthRedirect(intent, ::offerAuthCallback)
    }.onFailure { throwable ->
        emitEvent(Failure(throwable.message ?: ""))
    }
}
suspend fun runGiftAnimation(
    gifts: List<StarterGift>,
    visible: MutableState<Boolean>,
    index: MutableIntState
) {

    visible.value = true

    delay(250)

    // The index ends at gifts.size, so three gifts reach 3 after 250 + 3 × 180 = 790 ms.
    gifts.forEachIndexed { i, _ ->

        index.intValue=i+1
        delay(180)
    }

}
