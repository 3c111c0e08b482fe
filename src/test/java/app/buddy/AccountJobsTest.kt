package app.buddy

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.testing.await
import app.testing.guestViewModel
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** The account jobs through the view model the app makes, against the Supabase stand-in. */
@RunWith(app.testing.AppTestRunner::class)
class AccountJobsTest {
    private val supabase get() = StandInServer.supabase

    /** Links [email] to the guest and follows the confirmation link of the mail the stand-in holds. */
    private fun linkAndConfirm(vm: AccountViewModel, email: String, password: String) {
        vm.linkCurrentAccount(email, password)
        await { !vm.uiState.value.syncing }
        assertNull(vm.uiState.value.error)
        val mail = synchronized(supabase) { supabase.mailbox.last { it.to == email && it.type == "email_change" } }
        val link = URL("${StandInServer.baseUrl}/auth/v1/verify?token=${mail.tokenHash}&type=email_change").openConnection() as HttpURLConnection
        link.instanceFollowRedirects = false
        assertEquals(303, link.responseCode)
    }

    /** J8: bind an email to the guest account, sign in with it (a wrong password is refused), recover the password. */
    @Test
    fun bindEmailSignInAndRecoverPassword() {
        val vm = guestViewModel()
        val guestId = vm.uiState.value.profile!!.stats.userId
        val email = "bind-${System.nanoTime()}@example.com"
        linkAndConfirm(vm, email, "password1")

        vm.signInAccount(email, "wrong-password")
        await { !vm.uiState.value.syncing }
        assertNotNull(vm.uiState.value.error)

        vm.signInAccount(email, "password1")
        await { !vm.uiState.value.syncing }
        assertNull(vm.uiState.value.error)
        assertEquals(guestId, vm.uiState.value.accountStatus!!.userId)
        assertEquals(email, vm.uiState.value.accountStatus!!.email)

        runBlocking { vm.runPasswordRequest { vm.sendPasswordReset(" ${email.uppercase()} ") } }
        assertNotNull(vm.uiState.value.passwordResetNotice)
        assertTrue(synchronized(supabase) { supabase.mailbox.any { it.to == email && it.type == "recovery" } })
    }

    /** J9: removing the email login keeps the buddy on a new guest; deleting the account removes it on the server. */
    @Test
    fun removeEmailLoginAndDeleteAccount() {
        val vm = guestViewModel()
        val email = "detach-${System.nanoTime()}@example.com"
        linkAndConfirm(vm, email, "password1")
        val emailUser = synchronized(supabase) { supabase.users.values.first { it.email == email } }
        val buddy = emailUser.buddy

        vm.removeEmailLogin()
        await { !vm.uiState.value.syncing }
        assertNull(vm.uiState.value.error)
        val guest = vm.uiState.value.accountStatus!!
        assertNotEquals(emailUser.id, guest.userId)
        assertNull(guest.email)
        assertTrue(synchronized(supabase) { supabase.users[guest.userId]!!.buddy === buddy })

        vm.permanentlyDeleteAccount()
        await { !vm.uiState.value.syncing }
        assertNull(vm.uiState.value.error)
        assertFalse(synchronized(supabase) { supabase.users.containsKey(guest.userId) })
        assertNotEquals(guest.userId, vm.uiState.value.accountStatus!!.userId)
    }
}
