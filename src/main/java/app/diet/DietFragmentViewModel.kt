package app.diet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.DietRepository
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import common.result.Error
import common.result.Success
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The diet screen's model: loads a day's menu through the diet repository and publishes the shown
 * diet (dietState), its intakes (menu), the loading flag, and the month of the loaded day when it
 * changes.
 */
class DietFragmentViewModel(
    val settingsRepository: SettingsRepository,
    private val dietRepository: DietRepository,
) : ViewModel() {

    private val _monthChanged = MutableLiveData<Int>()
    val monthChanged: LiveData<Int> = _monthChanged

    private val _tabSelected = MutableLiveData(DietTab.MENU)
    val tabSelected: LiveData<DietTab> = _tabSelected

    private val _dietState = MutableLiveData<DietState?>()
    val dietState: LiveData<DietState?> = _dietState

    private val _menu = MutableLiveData<TempDietPojo?>()
    val menu: LiveData<TempDietPojo?> = _menu

    private val _loading = MutableLiveData<Boolean?>()
    val loading: LiveData<Boolean?> = _loading

    private val _error = MutableLiveData<Throwable?>()
    val error: LiveData<Throwable?> = _error

    /** Month (Calendar.MONTH) of the last day shown, to tell when it changes. */
    private var shownMonth: Int? = null

    /** The day shown ("yyyy-MM-dd"), loaded again once one of its intakes is validated. */
    private var shownDate: String? = null

    /** Loads the menu of a day given as "yyyy-MM-dd". */
    fun loadDay(date: String) {
        _loading.value = true
        viewModelScope.launch {
            when (val result = dietRepository.loadMenuDay(date)) {
                is Success -> {
                    val data = result.data
                    if (data is DietViewData) {
                        show(data)
                    } else {
                        _error.value = Throwable()
                    }
                }
                is Error -> {
                    // A backend error carries its code; any other failure goes to error.
                    val errorData = result.data
                    if (errorData is ErrorData) {
                        _dietState.value = DietState.Error(errorData.code)
                    } else {
                        _error.value = result.exception ?: Throwable()
                    }
                }
            }
            _loading.value = false
        }
    }

    /** Shows a day that the caller already holds (e.g. from the home diet card). */
    fun loadMenuTemporal(dietViewData: DietViewData) {
        show(dietViewData)
    }

    private fun show(dietViewData: DietViewData) {
        val menuDiet = dietViewData.menuDiet ?: return
        // Position 0 selects the workout diet; any other position selects the rest diet.
        val diet = if (dietViewData.dietPosition == 0) menuDiet.workoutDiet else menuDiet.restDiet
        _dietState.value = DietState.Loaded(diet)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        _menu.value = TempDietPojo(diet.intakes, menuDiet.date == format.format(Calendar.getInstance().time))
        shownDate = menuDiet.date
        val day = format.parse(menuDiet.date)
        if (day != null) {
            val month = Calendar.getInstance().apply { time = day }[Calendar.MONTH]
            if (shownMonth != null && shownMonth != month) {
                _monthChanged.value = month
            }
            shownMonth = month
        }
    }

    /**
     * Validates the intake at intakePosition of the workout diet (first tab) or of the rest diet,
     * with the loading flag on meanwhile; a failure goes to error. Once validated, the day is loaded
     * again, so the list and the summary show the intake counted.
     */
    suspend fun validateIntake(intakePosition: Int, workoutDiet: Boolean) {
        _loading.value = true
        val result = dietRepository.validateIntake(intakePosition, true, workoutDiet)
        if (result is Error) {
            _error.value = result.exception ?: Throwable()
        }
        _loading.value = false
        shownDate?.takeIf { result is Success }?.let { loadDay(it) }
    }
}
