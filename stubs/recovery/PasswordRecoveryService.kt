// Stand-in for a renamed library type (recovery.PasswordRecoveryService) whose one-argument suspend member R8 merged into the app's ActionDispatcher (variants 0 and 10); the library could not be told from the code, and no caller of the app builds those variants. Only the member the copied code calls.
package recovery

import requests.RecoveryRequest

interface PasswordRecoveryService {
    suspend fun recover(request: RecoveryRequest): Any?
}
