/*
 * Checks the icebreaker on the IO dispatcher and sets configLaterState. The second flag is true on
 * success, and the third flag is true for any other result.
 */
package icebreaker.profile

import common.result.Success as NetworkSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreConfigViewModel.refreshProfile() {
    val icebreakerResponse = withContext(Dispatchers.IO) {
        fetchProfile()
    }
    configLaterState.value = (
        if (icebreakerResponse is NetworkSuccess) {
            ConfigLaterEvent(false, true, false, 0)
        } else {
            ConfigLaterEvent(false, false, true, 0)
        }
    )
}
