/*
 * Exposes coil's CacheStrategy companion as a static field and gives each instance its own
 * CameraCompatHelper, built with argument 11.
 */
package config;

import app.camera.util.CameraCompatHelper;

public final class ConfigHolder {
    /** CacheStrategy's companion, which LazyFactory 10 reads before CacheStrategy.DEFAULT (config.ConfigValue). */
    public static final coil3.network.CacheStrategy.Companion local = coil3.network.CacheStrategy.Companion;

    public final CameraCompatHelper database;

    public ConfigHolder() {
        this.database = new CameraCompatHelper(11);
    }
}
