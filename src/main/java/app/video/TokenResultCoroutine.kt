/*
 * Fetches the scheduled call on the IO dispatcher and posts its data to tokenLiveData. An Error
 * result posts null, and any other result type posts nothing.
 */
package app.video

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun tokenResultCoroutine(owner: CallController, roomName: String) {
  val result = withContext(Dispatchers.IO) { tokenRequestCoroutine(owner, roomName) }
  when (result) {
	is Success -> owner.tokenLiveData.postValue(result.data)
	is Error -> owner.tokenLiveData.postValue(null)
	else -> return
  }
}
