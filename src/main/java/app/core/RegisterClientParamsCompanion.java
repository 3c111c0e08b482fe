/*
 * Returns RegisterClientParamsSerializer.instance, the serializer for RegisterClientParams.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class RegisterClientParamsCompanion {
    public final KSerializer<RegisterClientParams> serializer() {
        return RegisterClientParamsSerializer.instance;
    }
}
