package app.home2

import M.d2_2

/**
 * Coroutine that suspends until the sheet state's c() call completes.
 */
class RefreshCoroutine(
    private val repository: d2_2
) {
    /**
     * Suspends the caller until c() returns.
     */
    suspend operator fun invoke() {
        repository.c()
    }
}
