/*
 * Starts two RefreshBadgesCoroutine loads against the repository in the given scope and returns
 * both results as a pair. The variant picks the case indices: 0 uses 9 and 8, and any other value
 * uses 11 and 10.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SceneLoadLauncher(
    private val variant: Int,
    private val scope: CoroutineScope,
    private val repository: FocusRepository,
) {
    suspend operator fun invoke(): Pair<Any?, Any?> {
        val primaryFunction = when (variant) {
            0 -> 9
            else -> 11
        }
        val secondaryFunction = when (variant) {
            0 -> 8
            else -> 10
        }

        // Both loads run concurrently; the results are awaited in order.
        val primaryJob = scope.async(
            block = RefreshBadgesCoroutine(
                source = repository,
                caseIndex = primaryFunction,
            )
        )
        val secondaryDeferred = scope.async(
            block = RefreshBadgesCoroutine(
                source = repository,
                caseIndex = secondaryFunction,
            )
        )

        // Both jobs are already running, so awaiting the primary first does not hold back the
        // secondary.
        return primaryJob.await() to secondaryDeferred.await()
    }
}
