@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.pixel

import app.data.Repository

/** Reports each gesture's first down and its release to [Owner] before any drag is seen. */
object AccountSync {
    suspend fun sync(repo: Repository, stream: Owner) = suspendAction(1, repo, stream)
}
