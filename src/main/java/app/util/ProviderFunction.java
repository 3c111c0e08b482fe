package app.util;

import android.os.Handler;

import kotlin.Unit;

import app.collections.CollectionDefaults;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerStateKt;

public final class ProviderFunction implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public ProviderFunction(Function0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the delegate's value as a Handler.
        switch (this.kind) {
        case 0:
            return (Handler) this.delegate.invoke();
        case 1:
            try {
                // Declares the checked exception so the delegate's failure can be caught.
                if (false) {
                    throw (SSLPeerUnverifiedException) null;
                }
                // If the delegate throws a peer verification failure, an empty list is returned
                // instead.
                return (List) this.delegate.invoke();
            } catch (SSLPeerUnverifiedException e) {
                return CollectionDefaults.EMPTY_LIST;
            }
        case 2:
            // Kinds 2 and 3 run the delegate only for its effect and return Unit.
            this.delegate.invoke();
            return Unit.INSTANCE;
        case 3:
            this.delegate.invoke();
            return Unit.INSTANCE;
        default:
            // Any other kind builds a pager state on page 1, offset 0.0f, with the delegate as its page count.
            return PagerStateKt.PagerState(1, 0.0f, this.delegate);
        }
    }
}
