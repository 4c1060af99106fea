package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.DietRepository
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.RequestDiet
import com.zalnerix.diet.R
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Generate-diet form: the member's stored data prefills it (settingsRepository), and the diet is
 * generated from what the member confirms. errorMessage carries the text of a failure, requestDiet
 * the outcome of a generation, loading whether a load or a generation is running.
 */
class GenerateDietViewModel(
    private val context: Context,
    val settingsRepository: SettingsRepository,
    private val dietRepository: DietRepository,
) : ViewModel() {

    val errorMessage = MutableLiveData<String>()
    val requestDiet = MutableLiveData<RequestDiet>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Loads today's diet day (from the cache when it holds today); a failure is reported on
     * errorMessage.
     */
    fun loadDietCoroutine() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        loading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                dietRepository.loadMenuDay(today, forceNetwork = false)
            }
            loading.value = false
            if (result is Error<*>) errorMessage.value = errorText(result)
        }
    }

    /**
     * Generates the diet; requestDiet then says whether it was generated, with the text to show.
     */
    fun generateDietCoroutine(generateDiet: GenerateDiet) {
        loading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { dietRepository.generateDiet(generateDiet) }
            loading.value = false
            requestDiet.value = when (result) {
                is Success<*> -> RequestDiet(true, context.getString(R.string.diet_generated_message))
                is Error<*> -> RequestDiet(false, errorText(result))
                else -> RequestDiet(false, context.getString(R.string.common_response_error))
            }
        }
    }

    /** The backend's message when there is one, otherwise the generic error text. */
    private fun errorText(error: Error<*>): String =
        (error.data as? ErrorData)?.message ?: context.getString(R.string.common_response_error)
}
