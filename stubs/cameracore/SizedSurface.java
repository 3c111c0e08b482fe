// Stand-in for the CameraX DeferrableSurface subclass base that the app's copied code names cameracore.SizedSurface (constructor as (format, size), provideSurface as createSurfaceFuture): a real DeferrableSurface of that size and format whose surface future is the subclass's.
package cameracore;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

import concurrent.ResultFuture;

public abstract class SizedSurface extends DeferrableSurface {
    public SizedSurface(int format, Size size) {
        super(size, format);
    }

    /** The future of the surface this one stands for. */
    public abstract ResultFuture createSurfaceFuture();

    @Override
    @SuppressWarnings("unchecked")
    protected ListenableFuture<Surface> provideSurface() {
        return (ListenableFuture<Surface>) (ListenableFuture<?>) createSurfaceFuture();
    }
}
