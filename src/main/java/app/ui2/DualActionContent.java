/*
 * Captures three strings and a callback and, when invoked with a Composer, forwards them unchanged
 * to one of two composables. $$changed$iv selects which: 0 gives ChatComponents.ActionButton, and
 * any other value gives HomeScreenKt.TravelDocumentCard.
 */
package app.ui2;

public final class DualActionContent
implements kotlin.jvm.functions.Function2 {
    public final int $$changed$iv;
    public final String $apkUpdate;
    public final String $installSystemFail;
    public final String $installPermission;
    public final kotlin.jvm.functions.Function0 $installDownloadComplete;

    public DualActionContent(String string, String string2, String string3, kotlin.jvm.functions.Function0 actionCallback, int n, int n2) {
        // Only the last int becomes the selector; the argument before it is not stored.
        this.$$changed$iv = n2;
        this.$apkUpdate = string;
        this.$installSystemFail = string2;
        this.$installPermission = string3;
        this.$installDownloadComplete = actionCallback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Neither branch reads the second invoke argument. The flag handed on comes from a fixed
        // constant through r2.p_2.M: 3073 for the card and 7 for the button.
        switch (this.$$changed$iv) {
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
                int $changed = r2.p_2.M(3073);
                HomeScreenKt.TravelDocumentCard(this.$apkUpdate, this.$installSystemFail, this.$installPermission, this.$installDownloadComplete, $composer, $changed);
                break;
            }
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
                int $changed = r2.p_2.M(7);
                ChatComponents.ActionButton(this.$apkUpdate, this.$installSystemFail, this.$installPermission, this.$installDownloadComplete, $composer, $changed);
                break;
            }
        }
        return ed.h0_2.a;
    }
}
