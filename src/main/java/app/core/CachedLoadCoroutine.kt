/*
 * Looks up entries for a list of items in three places in turn: the repository's memory cache,
 * then stored data, then a remote fetch. The first two checks run without a lock. Under the
 * repository mutex both are checked again, and only then are up to three remote fetches tried.
 * Hits from storage or a fetch go into the memory cache, and a fetched entry is also written to
 * storage when its result asks for that. The class wraps the function as a suspend block that
 * ignores its scope.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * メモリキャッシュ → 保存済みデータ → リモート取得（最大 3 回）の順にエントリを探し、
 * [selector] で選んだ結果を返す。どこからも取れなければ空リスト。
 */
suspend fun loadCachedEntries(
    items: List<*>,
    repository: CatalogRepository,
    options: CatalogOptions,
    context: Context,
    selector: String,
): List<*> {
    // Empty input returns at once, so no cache key is built and no lock is taken.
    if (items.isEmpty()) return emptyList<Any?>()
    val cache = repository.memoryCache
    val key = CatalogRepository.cacheKey(items, options)
    cache.get(key)?.let { return it.select(selector) }
    CatalogRepository.readStored(repository, context, items, options)?.let {
        cache.put(key, it)
        return it.select(selector)
    }
    repository.mutex.withLock {
        // ロック待ちの間に他の呼び出しが読み込んでいれば、それを使う
        repository.memoryCache.get(key)?.let { return it.select(selector) }
        CatalogRepository.readStored(repository, context, items, options)?.let {
            repository.memoryCache.put(key, it)
            return it.select(selector)
        }
        // Attempts are numbered 0, 1 and 2. Only a non-null result ends the loop early.
        repeat(3) { attempt ->
            val result = repository.fetchRemote(items, options)
            if (result != null) {
                val entry = result.entry
                repository.memoryCache.put(key, entry)
                if (result.shouldStore) {
                    CatalogRepository.writeStored(context, items, entry, options)
                }
                return entry.select(selector)
            }
            // This waits only after attempts 0 and 1, not after the last one. So a full failure
            // waits 600 ms in all.
            if (attempt + 1 < 3) {
                delay(300L)
            }
        }
    }
    // Reached only when all three fetches return null.
    return emptyList<Any?>()
}

/** The block that runs [loadCachedEntries] off the main thread for CharacterRepository.generateSheet. */
class CachedLoadCoroutine(
    private val items: List<*>,
    private val repository: CatalogRepository,
    private val options: CatalogOptions,
    private val context: Context,
    private val selector: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<*> =
        loadCachedEntries(items, repository, options, context, selector)
}
