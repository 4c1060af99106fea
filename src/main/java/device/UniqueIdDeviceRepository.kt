/*
 * Builds a DeviceIdentity from the Firebase Installations id and a brand-plus-model string, and
 * suspends until the id task completes.
 */
package device

import android.os.Build
import com.google.firebase.installations.FirebaseInstallations
import com.zalnerix.common.entities.api.DeviceIdentity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class UniqueIdDeviceRepository {

    suspend fun getDeviceIdentity(): DeviceIdentity {

        // A failed task resumes with null, which the elvis operator turns into an empty id, so a
        // DeviceIdentity is still returned.
        val uniqueID: String = suspendCancellableCoroutine<String?> { continuation ->
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        } ?: ""

        return DeviceIdentity(
            uniqueID,
            "${Build.BRAND} ${Build.MODEL}"
        )
    }
}
