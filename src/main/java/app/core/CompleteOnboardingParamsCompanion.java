/*
 * Returns the shared CompleteOnboardingParamsSerializer instance as the serializer for
 * CompleteOnboardingParams.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class CompleteOnboardingParamsCompanion {
    public final KSerializer<CompleteOnboardingParams> serializer() {
        return CompleteOnboardingParamsSerializer.INSTANCE;
    }
}
