/*
 * Keeps the paused state of ScreenshotUploader.upload, with slots for the upload kind, a ktor HTTP
 * call and a byte payload, and re-enters upload on resume.
 */
package app.core;

public final class ByteStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ScreenshotUploader uploader;
    public Object result;
    public int label;
    public UploadKind type;
    public io.ktor.client.call.HttpClientCall frames;
    public byte[] bytes;

    public ByteStoreContinuation(ScreenshotUploader uploader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.upload(null, null, this);
    }
}
