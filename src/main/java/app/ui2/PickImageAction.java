package app.ui2;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickImageAction implements Function0 {
    public final int variant;

    public final ActivityResultLauncher imagePicker;

    public PickImageAction(ActivityResultLauncher imagePicker, int variant) {
        this.variant = variant;
        this.imagePicker = imagePicker;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.imagePicker.launch("image/*", null);
                return Unit.INSTANCE;
            default:
                this.imagePicker.launch("image/*", null);
                return Unit.INSTANCE;
        }
    }
}
