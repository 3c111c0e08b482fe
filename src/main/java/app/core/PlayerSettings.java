/*
 * Serializable type with no fields; its only member is the static companion.
 */
package app.core;

import kotlinx.serialization.Serializable;

@Serializable
public final class PlayerSettings {
    public static final PlayerSettingsCompanion Companion = new PlayerSettingsCompanion();
}
