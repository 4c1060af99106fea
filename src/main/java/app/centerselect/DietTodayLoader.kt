/*
 * Loads today's diet summary for the center selection screen and publishes it through the view
 * model. It first posts a loading state, then fetches today's menu on the IO dispatcher. On
 * success it stores a DietTodayData in the view model and posts a completed state carrying it. On
 * failure it either posts an error code for the card, or posts a completed state plus a contact
 * dialog event, depending on the error payload and the center permission.
 */
package app.centerselect

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carga los datos de la dieta del dia de hoy
 */
internal class DietTodayLoader(
    private val viewModel: CenterSelectionViewModel
) {

    suspend fun load() {
        viewModel.screenState.value = CenterScreenState(isLoading = true)
        // Only the fetch runs on Dispatchers.IO; every state and field update below happens back
        // on the caller's context.
        when (val dietToday = withContext(Dispatchers.IO) { TodayDateFetch(viewModel).fetch() }) {
            is Success -> {
                // A success whose payload is not DietViewData, or that has no menuDiet, leaves
                // dietToday null rather than failing.
                if (dietToday.data is DietViewData && (dietToday.data as DietViewData).menuDiet != null) {
                    val data = dietToday.data as DietViewData
                    // Position 0 selects the workout diet; any other value, such as 1, selects the
                    // rest diet.
                    val workout: Diet = if (data.dietPosition == 0) {
                        data.menuDiet!!.workoutDiet
                    } else {
                        data.menuDiet!!.restDiet
                    }
                    // dietToday is assigned before the state is posted so the posted state carries
                    // the fresh value.
                    viewModel.dietToday = DietTodayData(
                        workout.kcalsCompleted.toInt(),
                        workout.kcalsObjetive.toInt(),
                        data.dietPosition,
                        viewModel.dietRepository.getMenuDiet()
                    )
                } else {
                    viewModel.dietToday = null
                }
                viewModel.screenState.value = CenterScreenState(
                    loadingComplete = true,
                    dietToday = viewModel.dietToday
                )
            }
            is Error -> {
                if (dietToday.data is ErrorData) {
                    val code = (dietToday.data as ErrorData).code
                    // Los codigos 6004 y 6005 solo se muestran en la tarjeta si el socio puede crear su dieta
                    if (code != 6004 && code != 6005 ||
                        viewModel.settingsRepository
                            .getCenterSettingAndPermission()
                            .centerPermission.canMemberCreateDiet
                    ) {
                        viewModel.dietToday = DietTodayData(errorCode = code)
                        viewModel.screenState.value = CenterScreenState(
                            loadingComplete = true,
                            dietToday = viewModel.dietToday
                        )
                    } else {
                        // Code 6004 or 6005 without the create permission ends the loading state
                        // and shows a diet contact dialog instead.
                        viewModel.screenState.value = CenterScreenState(loadingComplete = true)
                        viewModel.dialogEvent.value =
                            ContactDialogEvent(isErrorDiet = true)
                    }
                } else {
                    // An error whose payload is not ErrorData has no code to show, so only the
                    // generic contact dialog is raised.
                    viewModel.screenState.value = CenterScreenState(loadingComplete = true)
                    viewModel.dialogEvent.value = ContactDialogEvent(isGenericError = true)
                }
            }
        }
    }
}
