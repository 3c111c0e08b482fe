package app.callbacks;

import coil3.Image;

/**
 * Callback that receives the Image response once a result is available.
 */
public interface ResultCallback {
    void onResult(Image response);
}
