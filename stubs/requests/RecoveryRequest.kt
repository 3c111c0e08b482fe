// Stand-in for a renamed library type (requests.RecoveryRequest), the argument of recovery.PasswordRecoveryService.recover; the library could not be told from the code, and the copied code only passes it on.
package requests

interface RecoveryRequest
