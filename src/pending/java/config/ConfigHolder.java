package config;

import app.camera.util.CameraCompatHelper;

public final class ConfigHolder {
    public final CameraCompatHelper database;

    public ConfigHolder() {
        // Each ConfigHolder builds its own helper; nothing is shared between instances.
        this.database = new CameraCompatHelper(11);
    }
}
