// Stand-in for the unidentified exception R8 put under play_billing.j0_2, named only in a @Throws clause of the app's merged Ktor plugin install (no public class found).
package com.google.android.gms.internal.play_billing

class j0_2(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
