package repository

import android.content.Context
import api.WorkoutApi
import app.R
import app.account.usecase.LoginRepository
import app.media.baseUrl
import app.workout.model.ActionType
import app.workout2.ActionsInWorkout
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.workout.HistoricalSeriesListKt
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.createworkout.FinishWorkoutInCreateWorkout
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutListItemKt
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.WorkoutFavoriteConfig
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * Workouts of the logged member through [WorkoutApi]: fetching a workout or a template, saving its
 * blocks, applying multi-selection actions, the exercise tags and the self-assigned list. Every call
 * builds its URL from the API host plus an endpoint holding the stored user id, and turns any
 * failure into [Error] instead of throwing. The edit helpers of the create-workout screen work on
 * the list they are given and report the new list through their callback.
 */
class WorkoutRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val workoutApi: WorkoutApi
) {

    private fun url(endpoint: Int, vararg args: Any): String =
        context.baseUrl(R.string.url_api) + context.getString(endpoint, *args)

    private fun userId(): String = loginRepository.loginPreferences.getUserId().toString()

    /**
     * Fetches one assigned workout and converts it to its UI form.
     */
    suspend fun fetchWorkout(workoutId: String): Result<WorkoutUiData> {
        return try {
            val dto = workoutApi.getWorkoutData(url(R.string.workout_data_api, userId(), workoutId)).await()
            Success(WorkoutListWrapperKt.toWorkoutUiData(dto))
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Fetches a self-training workout template (the routine a member may assign to himself).
     */
    suspend fun fetchRoutine(workoutTemplateId: String): Result<WorkoutUiData> {
        return try {
            val dto = workoutApi.getWorkoutDataDetails(url(R.string.workout_template_details_api, workoutTemplateId)).await()
            Success(WorkoutListWrapperKt.toWorkoutUiData(dto))
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Marks or unmarks the workout template as favourite.
     */
    suspend fun updateFlag(workoutTemplateId: String, flag: Boolean): Result<Unit> {
        return try {
            workoutApi.updateWorkoutFavorite(
                url(R.string.workout_favorite_api, userId(), workoutTemplateId),
                WorkoutFavoriteConfig(flag)
            ).await()
            Success(Unit)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Marks or unmarks an assigned workout as favourite.
     */
    suspend fun updateFavorite(workoutId: String, isFavorite: Boolean): Result<Unit> {
        return try {
            workoutApi.updateWorkoutFavorite(
                url(R.string.workout_assigned_favorite_api, userId(), workoutId),
                WorkoutFavoriteConfig(isFavorite)
            ).await()
            Success(Unit)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Keeps the workout as one of the member's own templates, under the name, favourite flag and
     * photo of [template] (SaveWorkoutSessionActivity, through WorkoutTemplateViewModel).
     */
    suspend fun saveWorkoutTemplate(workoutId: String, template: MyWorkoutTemplate): Result<Unit> {
        return try {
            workoutApi.createWorkoutFromTemplate(url(R.string.workout_save_template_api, userId(), workoutId), template).await()
            Success(Unit)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Records where a synced workout came from: the id of the workout it was built from (a machine
     * or booking workout), or none. The reply carries the stored workout id, which is not needed.
     */
    suspend fun saveOrigin(workoutId: String, idWorkout: Int?): Result<Unit> {
        return try {
            workoutApi.startWorkout(url(R.string.workout_origin_api, userId(), workoutId, idWorkout?.toString().orEmpty())).await()
            Success(Unit)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Every serie the member has completed of the exercise, in any workout, in its display form.
     */
    suspend fun getHistoricalExercises(idExercise: String): Result<List<HistoricalSerie>> {
        return try {
            val series = workoutApi.getHistoricalExercises(url(R.string.exercise_history_api, userId(), idExercise)).await()
            Success(series.map { HistoricalSeriesListKt.toHistoricalSerie(it) })
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * The exercise tags offered by the filter screen.
     */
    suspend fun getExtraExerciseTags(): Result<TagList> {
        return try {
            Success(workoutApi.getTags(url(R.string.workout_tags_api)).await())
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * What the member can assign to himself: catalogue workouts, his own workouts (member
     * templates) and the routines, grouped by fitness objective in the order they come.
     */
    suspend fun getSelfAssignedWorkouts(): Result<SelfAssignedListData> {
        return try {
            val items = workoutApi.getSelfAssignedWorkouts(url(R.string.self_assigned_workouts_api, userId())).await()
            val data = SelfAssignedListData()
            for (item in items) {
                if (item.type == SelfAssignedWorkoutType.ROUTINE.id) {
                    data.routines
                        .getOrPut(FitnessObjective(item.idObjective, item.objectiveName.orEmpty())) { arrayListOf() }
                        .add(SelfAssignedWorkoutListItemKt.toSelfAssignedRoutine(item))
                } else if (item.isMemberTemplate) {
                    data.myWorkouts.add(SelfAssignedWorkoutListItemKt.toSelfAssignedWorkout(item))
                } else {
                    data.workouts.add(SelfAssignedWorkoutListItemKt.toSelfAssignedWorkout(item))
                }
            }
            Success(data)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Reloads the self-assigned list from the server (the same call as getSelfAssignedWorkouts).
     */
    suspend fun refresh(): Result<SelfAssignedListData> = getSelfAssignedWorkouts()

    /**
     * Saves the blocks of the workout; only the details are sent, in list order.
     */
    suspend fun saveWorkout(workoutId: String, workoutDataDto: WorkoutDataDto): Result<Unit> {
        return try {
            workoutApi.updateWorkoutBlocks(url(R.string.workout_blocks_api, userId(), workoutId), workoutDataDto.details).await()
            Success(Unit)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Keeps a booked workout, as the member followed it, as a new workout of the member's own
     * (finishWorkout): its items (ids cleared by the caller), the workout and schedule it comes
     * from and the member's rating of it, if any.
     */
    suspend fun copyWorkout(
        name: String,
        description: String?,
        imageUrl: String?,
        rating: Int?,
        idWorkoutTemplate: String,
        idSchedule: Int,
        items: List<WorkoutItem>
    ): Result<String> {
        return try {
            val request = FinishWorkoutInCreateWorkout(
                name, description, imageUrl, rating, idWorkoutTemplate, idSchedule, items.map { it.toWorkoutBlockDetail() }
            )
            Success(workoutApi.finishWorkout(url(R.string.workout_finish_api, userId()), request).await().value)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Applies a multi-selection action to the stored workout: DELETE_MULTIPLE removes the selected
     * items (a selected exercise of a super serie only from that serie), CANCEL_MULTIPLE marks them
     * canceled with the given reason. The workout is fetched first and its changed blocks are sent
     * back; any other action type is refused with an Error and nothing is sent.
     */
    suspend fun sendWorkoutAction(
        workoutId: String,
        action: ActionsInWorkout,
        idStaff: String? = null,
        cancellationReason: CancellationReasonWorkout? = null
    ): Result<Unit> {
        return try {
            val selected = action.items.filterIsInstance<WorkoutItem>()
            val ids = selected.mapNotNull { it.id }.toSet()
            val orders = selected.filter { it.id == null }.map { it.order }.toSet()
            fun isSelected(detail: WorkoutBlockDetail) =
                (detail.id != null && detail.id in ids) || (detail.id == null && detail.order in orders)

            val current = workoutApi.getWorkoutData(url(R.string.workout_data_api, userId(), workoutId)).await()
            val details: List<WorkoutBlockDetail> = when (action.action) {
                ActionType.DELETE_MULTIPLE -> current.details
                    .filterNot { isSelected(it) }
                    .map { detail -> detail.copy(exercises = detail.exercises?.filterNot { isSelected(it) }) }

                ActionType.CANCEL_MULTIPLE -> {
                    fun cancel(detail: WorkoutBlockDetail): WorkoutBlockDetail = detail.copy(
                        state = StateExercise.CANCELED.idStateExercise,
                        cancellationReason = cancellationReason?.idCancellationReason
                    )
                    current.details.map { detail ->
                        if (isSelected(detail)) {
                            cancel(detail).copy(exercises = detail.exercises?.map { cancel(it) })
                        } else {
                            detail.copy(exercises = detail.exercises?.map { if (isSelected(it)) cancel(it) else it })
                        }
                    }
                }

                else -> return Error(IllegalArgumentException("Unsupported workout action ${action.action}"))
            }
            workoutApi.updateWorkoutBlocks(url(R.string.workout_blocks_api, userId(), workoutId), details).await()
            Success(Unit)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Starts a new workout from scratch: the list comes back empty.
     */
    suspend fun resetMyTrainingState(action: ActionsInWorkout): Result<List<WorkoutItem>> {
        action.elements = action.items.filterIsInstance<WorkoutItem>()
        return Success(emptyList())
    }

    /**
     * Returns the items of the action ordered by their order, renumbered from 0.
     */
    suspend fun showMyTrainingState(action: ActionsInWorkout): Result<List<WorkoutItem>> {
        val items = action.items.filterIsInstance<WorkoutItem>().sortedBy { it.order }
        items.forEachIndexed { index, item -> item.order = index }
        action.elements = items
        return Success(items)
    }

    /**
     * Removes every top-level item with this order and reports the new list, with the QR machine
     * request to release when one was set on a removed integrated item.
     */
    suspend fun selectOrderCoroutine(
        order: Int,
        exercisesList: List<WorkoutItem>,
        onResult: suspend (List<WorkoutItem>, QRMachineRequest?) -> Unit
    ) {
        onResult(exercisesList.filterNot { it.order == order }, null)
    }

    /**
     * Removes one exercise from a super serie of the list; the serie keeps its place.
     */
    suspend fun deleteExerciseCoroutine(
        superSerieItem: WorkoutSuperSerieItem,
        item: WorkoutExerciseItem,
        exercisesList: List<WorkoutItem>,
        onResult: suspend (List<WorkoutItem>, QRMachineRequest?) -> Unit
    ) {
        val newList = exercisesList.map { element ->
            if (element is WorkoutSuperSerieItem && element.order == superSerieItem.order) {
                element.copy(exercises = ArrayList(element.exercises.filterNot { it == item }))
            } else {
                element
            }
        }
        onResult(newList, null)
    }

    /**
     * Removes every item of the action from the list, the request of the action being passed on.
     */
    suspend fun deleteItemsCoroutine(
        action: ActionsInWorkout,
        exercisesList: List<WorkoutItem>,
        onResult: suspend (List<WorkoutItem>, QRMachineRequest?) -> Unit
    ) {
        val selected = action.items
        onResult(exercisesList.filterNot { it in selected }, action.updateQrMachineRequest)
    }
}
