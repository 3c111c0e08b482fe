/*
 * A sized surface with a format and size. It builds no surface of its own: each call returns the
 * shared ImmediateFuture.EMPTY instance.
 */
package app.ui.viewport;

import android.util.Size;

import cameracore.SizedSurface;

import concurrent.ResultFuture;

import futures.ImmediateFuture;

public final class SizeConfig extends SizedSurface {
    @Override
    public final ResultFuture createSurfaceFuture() {
        return ImmediateFuture.EMPTY;
    }

    public SizeConfig(int format, Size size) {
        super(format, size);
    }
}
