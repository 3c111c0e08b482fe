package app.network3;

import coil3.network.CacheStrategy;
import coil3.network.NetworkRequest;
import coil3.network.NetworkResponse;
import coil3.request.Options;
import collections.ArraySequences;

import java.util.Set;

import kotlin.coroutines.Continuation;

public final class CacheableStatusCodes implements CacheStrategy {
    /**
     * Membership is fixed; any status code not listed is absent.
     */
    public static final Set<Integer> CACHEABLE_STATUS_CODES = ArraySequences.setOf(new Integer[]{300, 301, 404, 405, 410, 414, 501});

    /** The cached response as it is; coil's default strategy, which this class is. */
    @Override
    public final Object read(NetworkResponse cacheResponse, NetworkRequest networkRequest, Options options, Continuation<? super CacheStrategy.ReadResult> continuation) {
        return CacheStrategy.DEFAULT.read(cacheResponse, networkRequest, options, continuation);
    }

    /** A 304 merges the cached headers; 2xx and the codes above are written, the rest are not. */
    @Override
    public final Object write(NetworkResponse cacheResponse, NetworkRequest networkRequest, NetworkResponse networkResponse, Options options, Continuation<? super CacheStrategy.WriteResult> continuation) {
        return CacheStrategy.DEFAULT.write(cacheResponse, networkRequest, networkResponse, options, continuation);
    }
}
