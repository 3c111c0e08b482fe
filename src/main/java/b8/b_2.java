package b8;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;

/**
 * Camera frame and task listeners of the face detection (an app lambda group R8 put under b8); kind selects the
 * listener.
 * 7: a camera frame is handed on to the wrapped frame analyzer.
 * 16: the detected faces go to the result handler (a Function1).
 * 17: once the detection finished either way, the camera frame is closed.
 */
public final class b_2 implements ImageAnalysis.Analyzer, OnSuccessListener, OnCompleteListener {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void analyze(ImageProxy image) {
        ((ImageAnalysis.Analyzer) this.target).analyze(image);
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }

    @Override
    public void onComplete(Task task) {
        ((ImageProxy) this.target).close();
    }
}
