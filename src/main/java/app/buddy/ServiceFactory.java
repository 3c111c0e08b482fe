/*
 * Builds one application service per id from the DazepixelApplication held at construction, and
 * constructs a new object on each invoke call. Most services need only the application. The
 * account manager, the focus repository, the splash character loader and the super focus
 * controller also take other services, fetched through getValue() on the application's holder
 * fields and cast to the needed type. Those holders must therefore produce objects of exactly
 * those types, or a ClassCastException follows.
 */
package app.buddy;

import app.audio.FocusAudioPlayer;
import app.audio.HapticPlayer;
import app.audio.SoundEffectPlayer;
import app.core.AccountManager;
import app.core.AuthRepository;
import app.core.BuddyFlowPrefs;
import app.core.CachedMapLoader;
import app.core.FocusRepository;
import app.core.FocusSessionStore;
import app.core.InboxStore;
import app.core.ItemCatalog;
import app.core.OfflineFocusStore;
import app.core.SceneRepository;
import app.core.SplashCharacterLoader;
import app.core.SupabaseHolder;
import app.core.UserPreferences;
import app.focus.FocusNotifier;
import app.focus.SuperFocusController;
import kotlin.jvm.functions.Function0;
import app.tiles.RenderPowerPolicy;
import billing.PurchaseManager;
import app.tiles.TileLoader;

import com.melreno.dazepixel.DazepixelApplication;

/**
 * Creates the application's services, selected by id.
 */
public final class ServiceFactory implements Function0 {
    public final int id;
    public final DazepixelApplication application;

    /**
     * The application comes first and the id second, the reverse of the field order.
     */
    public ServiceFactory(DazepixelApplication application, int id) {
        this.id = id;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        DazepixelApplication application = this.application;
        switch (id) {
            case 0:
                return new PurchaseManager(application);
            case 1:
                return new UserPreferences(application);
            case 2:
                return new FocusSessionStore(application);
            case 3:
                return new OfflineFocusStore(application);
            case 4:
                return new AuthRepository(application);
            case 5:
                // Takes, from the holders, objects of the types this factory builds for ids 13, 9,
                // 1, 3 and 8, along with the application's settings store.
                return new AccountManager(
                        application,
                        (CachedMapLoader) application.widgetManager.getValue(),
                        (BuddyFlowPrefs) application.imageLoader.getValue(),
                        (UserPreferences) application.themeProvider.getValue(),
                        (OfflineFocusStore) application.localeManager.getValue(),
                        application.getSettingsStore(),
                        (SplashCharacterLoader) application.notifications.getValue());
            case 6:
                // Uses the static SupabaseHolder.client plus six holder objects of the types built
                // for ids 13, 9, 3, 2, 5 and 4, so the repository also depends on the account
                // manager.
                return new FocusRepository(
                        SupabaseHolder.client,
                        (CachedMapLoader) application.widgetManager.getValue(),
                        (BuddyFlowPrefs) application.imageLoader.getValue(),
                        (OfflineFocusStore) application.localeManager.getValue(),
                        (FocusSessionStore) application.preferences.getValue(),
                        (AccountManager) application.crashReporter.getValue(),
                        (AuthRepository) application.remoteConfig.getValue());
            case 7:
                return new TileLoader(application);
            case 8:
                // Depends on the holder that yields a TileLoader, the type built for id 7.
                return new SplashCharacterLoader(application, (TileLoader) application.analytics.getValue());
            case 9:
                return new BuddyFlowPrefs(application);
            case 10:
                return new InboxStore(application);
            case 11:
                return new SceneRepository(application);
            case 12:
                return new ItemCatalog(application);
            case 13:
                return new CachedMapLoader(application);
            case 14:
                return new SoundEffectPlayer(application, application.getSettingsStore());
            case 15:
                return new HapticPlayer(application);
            case 16:
                return new FocusAudioPlayer(
                        application,
                        application.getSettingsStore(),
                        application.getUserSession());
            case 17:
                return new FocusNotifier(application);
            case 18:
                // Takes the same FocusSessionStore holder that the repository of id 6 uses.
                return new SuperFocusController(
                        application, (FocusSessionStore) application.preferences.getValue());
            // Any id above 18, or a negative one, yields a RenderPowerPolicy.
            default:
                return new RenderPowerPolicy(application);
        }
    }
}
