package app.sync

import F0.O
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import options.LoadOptions

/**
 * Runs the blocking load interruptibly while holding a permit of the shared semaphore,
 * so only a limited number of loads run at the same time.
 */
class LockedLoader(
    val host: Session2,
    val store: LoadOptions,
    val lock: Semaphore,
    val count: Int,
) : Syncable {

    /**
     * The permit is held for the whole blocking load and released when the block exits, including
     * when the coroutine is cancelled or the load throws.
     */
    override suspend fun withLock(): CacheResult {
        lock.withPermit {
            return runInterruptible(block = O(19, this)) as CacheResult
        }
    }
}
