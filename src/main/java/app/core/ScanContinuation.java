/*
 * Holds the paused state of CharacterRepository.scan, with an Iterator, a key and a Function1
 * transform, and re-enters scan when resumed.
 */
package app.core;

import java.util.Iterator;

public final class ScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CharacterRepository loader;
    /**
     * iterator is a raw Iterator, so the items read from it are typed Object.
     */
    public Iterator iterator;
    public Object result;
    public int label;

    public String key;
    public kotlin.jvm.functions.Function1 transform;

    public ScanContinuation(CharacterRepository loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.scan(null, null, this);
    }
}
