package app.network3;

import app.network2.ResponseMatcher;
import collections.ArraySequences;

import java.util.Set;

public final class CacheableStatusCodes implements ResponseMatcher {
    /**
     * Membership is fixed; any status code not listed is absent.
     */
    public static final Set<Integer> CACHEABLE_STATUS_CODES = ArraySequences.setOf(new Integer[]{300, 301, 404, 405, 410, 414, 501});
}
