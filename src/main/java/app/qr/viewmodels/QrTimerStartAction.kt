/*
 * Fetches a QR code with its lifetime on the IO dispatcher. On success it stores the code,
 * refreshes the owner's state and starts a new WorkerTask built from the lifetime. Any other
 * Result refreshes the state with isError set.
 */
package app.qr.viewmodels

import app.booking.WorkerTask
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrTimerStartAction(private val owner: QrCodeViewModel) {
    suspend fun execute() {
        when (val result = withContext(Dispatchers.IO) { QrTimerFetchAction(owner).execute() }) {
            is Success -> {
                owner.qrCode = result.data
                owner.updateQrState()
                // timeToLive is multiplied by 1000 as a Long, so a value of 30 becomes 30000
                // without Int overflow.
                owner.timer = WorkerTask((result.data as QrWithTimeOfLife).timeToLive * 1000L, owner)
                owner.timer.start()
            }
            else -> {
                owner.updateQrState(
                    isError = true
                )
            }
        }
    }
}
