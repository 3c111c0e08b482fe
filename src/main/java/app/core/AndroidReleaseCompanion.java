/*
 * Hands out the AndroidRelease serializer by forwarding to AndroidRelease.Companion.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class AndroidReleaseCompanion {
    public final KSerializer<AndroidRelease> serializer() {
        return AndroidRelease.Companion.serializer();
    }
}
