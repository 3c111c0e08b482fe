/*
 * Resolves a gacha roll through the view model's repository, choosing by the constructor used: the
 * key and roll parameter order decides the kind. The job is also a suspend function of a scope, so
 * it can be passed as a coroutine block.
 */
package app.buddy

import app.model.RollSingleResult
import kotlinx.coroutines.CoroutineScope

class KeepSyncJob private constructor(
    private val kind: Int,
    private val repo: AccountViewModel,
    private val item: RollSingleResult,
    private val key: String,
    private val value: String?,
) : suspend (CoroutineScope) -> Any? {
    constructor(repo: AccountViewModel, key: String, item: RollSingleResult, value: String?) :
        this(0, repo, item, key, value)

    constructor(repo: AccountViewModel, item: RollSingleResult, key: String, value: String?) :
        this(1, repo, item, key, value)

    /** The lowered withContext/runBlocking block form runs the job. */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        val engine = repo.repository
        return when (kind) {
            // The key is recycled first, then the roll always resolves with the fixed choice
            // "keep", not the key.
            0 -> {
                engine.recycleItem(key)
                engine.resolveGacha(item.rollId, "keep", value)
            }
            else -> engine.resolveGacha(item.rollId, key, value)
        }
    }
}
