/*
 * Chooses the diet navigation by loading today's menu off the main thread and passing a
 * DietNavAction with optional data to the callback. A present menu leads to DIET; otherwise the
 * center permission canMemberCreateDiet decides between GENERATE_DIET and NOTHING.
 */
package app.home

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import common.result.Error
import common.result.Success
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DietViewHandler(
    private val callback: DietViewCallback,
    private val owner: MainViewModel,
) {
    suspend fun handle() {
        when (val result = withContext(Dispatchers.IO) {
            // Today's date is formatted as yyyy-MM-dd with ASCII digits and the default clock, for
            // example 2020-03-07.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
            owner.dietRepository.loadMenuDay(date)
        }) {
            is Success -> {
                val data = result.data
                // A success whose payload is not DietViewData, or has a null menuDiet, falls
                // through to the permission check.
                if (data is DietViewData && data.menuDiet != null) {
                    callback(DietNavAction.DIET, data)
                } else if (owner.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet) {
                    callback(DietNavAction.GENERATE_DIET, null)
                } else {
                    callback(DietNavAction.NOTHING, null)
                }
            }
            is Error -> {
                // Error code 6006 always leads to GENERATE_DIET, passing isDiet true and the
                // actual permission, even when creation is not allowed; other errors offer
                // generation only when permitted, with isDiet false.
                if ((result.data as? ErrorData)?.code == 6006) {
                    val canCreate = owner.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
                    callback(DietNavAction.GENERATE_DIET, DietViewData(isDiet = true, permissionCreateDiet = canCreate))
                } else if (owner.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet) {
                    callback(DietNavAction.GENERATE_DIET, DietViewData(isDiet = false, permissionCreateDiet = true))
                } else {
                    callback(DietNavAction.NOTHING, null)
                }
            }
        }
    }
}
