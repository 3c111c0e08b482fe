package app.buddy;

/**
 * The switch maps of this package under the name LifecycleStateObserver reads them by; the tables
 * are built once in EnumSwitchMaps.
 */
public final class WhenMappings extends EnumSwitchMaps {
    private WhenMappings() {
    }
}
