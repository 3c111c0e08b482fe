/*
 * Runs one deferred delivery chosen by kind. Kind 0 routes a result to the callback that a
 * ResultRegistry has registered for a request code. Kind 1 reports a failed IntentSender launch as
 * a result with code 0. Kind 2 hands the code and payload to an IndexedReceiver. Any other kind
 * converts a ContentRenderer and delivers it, with the code, to a RenderTarget.
 */
package app.activity;

import android.content.Intent;
import android.content.IntentSender;

import app.holder.ReceiverHolder;

import java.io.Serializable;

import app.convert.RenderConverter;
import app.dispatch.IndexedReceiver;
import app.media.RenderTarget;
import app.result.CallbackAndContract;
import app.result.ResultCallback;
import app.wrap.TaggedDelegate;

import app.render.ContentRenderer;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    public DispatchTask(int code, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Always yields kind 3; the renderer is converted only when the task runs.
     */
    public DispatchTask(RenderTarget renderTarget, RenderConverter converter, ContentRenderer renderer, int code) {
        this.kind = 3;
        this.target = renderTarget;
        this.payload = renderer;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            ResultRegistry registry = (ResultRegistry) this.target;
            TaggedDelegate delegate = (TaggedDelegate) this.payload;
            Serializable result = (Serializable) delegate.target;
            int requestCode = this.code;
            // A request code with no mapped key discards the result.
            String key = (String) registry.keysByRequestCode.get(requestCode);
            if (key != null) {
                CallbackAndContract callbackAndContract = (CallbackAndContract) registry.callbacksByKey.get(key);
                ResultCallback callback = callbackAndContract != null ? callbackAndContract.callback : null;
                if (callback != null) {
                    // The result is delivered only while the key is marked launched; removing the
                    // key makes a repeat delivery for it do nothing.
                    if (registry.launchedKeys.remove(key)) {
                        callback.onResult(result);
                        return;
                    }
                    return;
                }
                // With no callback registered for the key, the result replaces any pending entry
                // and is kept in parsedResults under the key.
                registry.pendingResults.remove(key);
                registry.parsedResults.put(key, result);
                return;
            }
            return;
        case 1:
            ResultRegistry registry2 = (ResultRegistry) this.target;
            IntentSender.SendIntentException startIntentSenderException = (IntentSender.SendIntentException) this.payload;
            int requestCode2 = this.code;
            // Reports the failure as an intent that carries the exception under the androidx
            // intent-sender action, dispatched with result code 0 under the original request code.
            Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", startIntentSenderException);
            registry2.dispatchResult(requestCode2, 0, intent);
            return;
        case 2:
            ((IndexedReceiver) ((ReceiverHolder) this.target).receiver).receive(this.code, this.payload);
            return;
        default:
            ((RenderTarget) this.target).deliver(RenderConverter.convert((ContentRenderer) this.payload), this.code);
            return;
        }
    }
}
