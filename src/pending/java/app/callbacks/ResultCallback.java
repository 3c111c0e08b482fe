package app.callbacks;

import app.images.Image2;

/**
 * Callback that receives the Image2 response once a result is available.
 */
public interface ResultCallback {
    void onResult(Image2 response);
}
