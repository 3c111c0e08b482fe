/*
 * Wraps DialogueScript.getDayLabel, imported as onboardingPageKey, as a one-argument function
 * reference mapping an Int key to a String.
 */
package app.ui2

import app.ui2.DialogueScript.getDayLabel as onboardingPageKey
import kotlin.jvm.internal.FunctionReferenceImpl

class OnboardingPageKeyFunction(
    instance: Int, classCustom: Class<*>, jsonResultClassD: String, keys: String, fullName: Int
): FunctionReferenceImpl(instance, classCustom, jsonResultClassD, keys, fullName),
    Function1<Int, Any?> {
    override fun invoke(key: Int): String = onboardingPageKey(key)
    companion object {
        // The single shared instance, with the descriptor of an Int-to-String method.
        val instance = OnboardingPageKeyFunction(1, DialogueScript::class.java, "onboardingPageKey", "onboardingPageKey(I)Ljava/lang/String;", 1)
    }
}
