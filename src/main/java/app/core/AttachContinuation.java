/*
 * Carries the suspended state of CharacterRepository.attach, with fields for an attachment and a
 * ktor HTTP call, and re-enters attach on resume.
 */
package app.core;

public final class AttachContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CharacterRepository loader;
    public Object result;
    public int label;
    public CharacterAttachment attachment;
    public io.ktor.client.call.HttpClientCall frames;

    public AttachContinuation(CharacterRepository loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, and this object is the only non-null value passed.
        return this.loader.attach(null, null, this);
    }
}
