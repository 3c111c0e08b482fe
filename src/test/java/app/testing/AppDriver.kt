package app.testing

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.buddy.AccountViewModel
import com.melreno.dazepixel.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (its clock too) while the stand-ins answer, until [done] gives a value or 10 s pass. */
fun <T : Any> await(what: () -> String = { "" }, done: () -> T?): T {
    val until = System.currentTimeMillis() + 10_000
    while (true) {
        done()?.let { return it }
        check(System.currentTimeMillis() < until) { "timed out " + what() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}

/** The view model of a new MainActivity, signed in as a new guest with its profile loaded. */
fun guestViewModel(): AccountViewModel {
    val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
    val vm = ViewModelProvider(activity)[AccountViewModel::class.java]
    vm.continueAsGuest()
    await({ "for the guest: ${vm.uiState().value.errorMessage}" }) { vm.uiState().value.takeIf { it.profile != null && !it.actionInProgress } }
    return vm
}
