/*
 * Writes one fixed value into a shared Compose MutableState when invoked. The value is chosen by
 * variant: false, true, null, or a new AppWebPage built from a localized title and an address. One
 * class serves many handlers, so each instance carries a variant number and the state it targets.
 * The state's readers must expect the kind of value that variant writes, either a Boolean flag or
 * a nullable page.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.localization.Localizer;
import app.util2.LocaleText;

public final class PrivacyStateSetter implements Function0 {
    // Selects which value invoke() stores in the state.
    public final int variant;
    /**
     * The state is shared with the composable that reads it. This class only writes to it and
     * never reads it.
     */
    public final MutableState state;


    public PrivacyStateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        AppWebPage appWebPage;
        // Variants 0, 1, 2, 5, 6, 10, 14, 16, 22, 25 and 26 write false. Variants 3, 4, 15, 20 and
        // 21 write true. Variants 7, 8, 9, 11, 17, 24 and 27 write null.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                this.state.setValue(Boolean.TRUE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                // Writing null clears whatever nullable value the state held.
                this.state.setValue(null);
                break;
            case 8:
                this.state.setValue(null);
                break;
            case 9:
                this.state.setValue(null);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(null);
                break;
            case 12:
                // Variants 12 and 18 build the same page, as do 13 and 19. Each call creates a new
                // AppWebPage and looks up the localized title again.
                this.state.setValue(new AppWebPage(LocaleText.get("隐私政策"), "https://www.studio.example/privacy"));
                break;
            case 13:
                this.state.setValue(new AppWebPage(LocaleText.get("服务条款"), "https://www.studio.example/terms"));
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(null);
                break;
            case 18:
                this.state.setValue(new AppWebPage(LocaleText.get("隐私政策"), "https://www.studio.example/privacy"));
                break;
            case 19:
                this.state.setValue(new AppWebPage(LocaleText.get("服务条款"), "https://www.studio.example/terms"));
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                MutableState pageState = this.state;
                String title = LocaleText.get("世界观");
                // The title is fixed, but the address depends on whether a translation is active
                // when invoke runs. The choice therefore follows the language at click time, not
                // at construction.
                if (Localizer.isTranslationActive()) {
                    appWebPage = new AppWebPage(title, "https://www.studio.example/world-en");
                } else {
                    appWebPage = new AppWebPage(title, "https://www.studio.example/world");
                }
                pageState.setValue(appWebPage);
                break;
            case 24:
                this.state.setValue(null);
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(null);
                break;
            case 28:
                this.state.setValue(new AppWebPage(LocaleText.get("活动说明"), "https://www.studio.example/share-rewards"));
                break;
            default:
                // Every variant above 28, and any negative value, lands here and writes true.
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
