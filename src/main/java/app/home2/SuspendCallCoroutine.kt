package app.home2

import M.d2_2

/**
 * Only calls c(), without the d() check that RefreshIfNeededCoroutine makes.
 */
suspend fun SuspendCallCoroutine(repository: d2_2) {
    repository.c()
}
