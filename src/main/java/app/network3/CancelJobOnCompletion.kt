package app.network3

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * Completion handler that propagates completion of one job to another.
 */
internal class CancelJobOnCompletion(private val job: Job, private val mode: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Mode 0 cancels only on a failure cause, carrying its message; any other mode cancels unconditionally.
        when (mode) {
            0 -> {
                // A null cause means normal completion, so in mode 0 the job is left running.
                if (cause == null) return

                job.cancel(CancellationException(cause.message))
            }
            else -> job.cancel(null)
        }
    }
}
