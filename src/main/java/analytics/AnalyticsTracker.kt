package analytics

import android.content.Context
import api.ProgramApi
import app.R
import app.account.usecase.LoginRepository
import app.media.baseUrl
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.api.workout.programs.ZenvoDexDtoKt
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutListItemKt
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.Response

/**
 * The member's training programs through [ProgramApi] (the workout programs repository): the
 * self-assigned programs, one program with its weeks, validating a program event, saving the
 * details of a program item and keeping a program as one of the member's own.
 * URLs are the API host plus an endpoint holding the stored user id; failures come back as [Error].
 */
class AnalyticsTracker(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val programApi: ProgramApi
) {

    private fun url(endpoint: Int, vararg args: Any): String =
        context.baseUrl(R.string.url_api) + context.getString(endpoint, *args)

    private fun userId(): String = loginRepository.loginPreferences.getUserId().toString()

    private fun <T> Response<T>.toResult(): Result<Unit> =
        if (isSuccessful) Success(Unit) else Error(Throwable("HTTP ${code()}"))

    /**
     * The programs the member can assign to himself, his own ones (member templates) apart.
     */
    suspend fun getSelfAssignedPrograms(): Result<SelfAssignedListData> {
        return try {
            val items = programApi.getSelfAssignedPrograms(url(R.string.self_assigned_programs_api, userId())).await()
            val data = SelfAssignedListData()
            for (item in items) {
                val program = SelfAssignedWorkoutListItemKt.toSelfAssignedProgram(item)
                if (item.isMemberTemplate) data.myPrograms.add(program) else data.programs.add(program)
            }
            Success(data)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * One program, its items laid out in weeks and days (ZenvoDexViewModel's preview and assignment).
     */
    suspend fun getProgram(idProgram: String): Result<ZenvoDex> {
        return try {
            Success(ZenvoDexDtoKt.toZenvoDex(programApi.getProgramDetails(url(R.string.program_details_api, userId(), idProgram)).await()))
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Validates the program event identified by code; only a 2xx reply counts as done.
     */
    suspend fun validateEvent(code: String, eventItem: EventValidateConfig): Result<Unit> {
        return try {
            programApi.validateEvent(url(R.string.program_event_validate_api, userId(), code), eventItem).await().toResult()
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Saves what the member entered for a program item, identified by its title.
     */
    suspend fun saveProgramDetails(title: String, eventDetail: ProgramItemDetailsDto): Result<Unit> {
        return try {
            programApi.saveProgramItemDetails(url(R.string.program_item_details_api, userId(), title), eventDetail).await().toResult()
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Keeps the program as one of the member's own programs, under the name, favourite flag and
     * photo of [template] (SaveWorkoutSessionActivity, through ProgramTemplateViewModel).
     */
    suspend fun saveProgramTemplate(programId: String, template: MyWorkoutTemplate): Result<Unit> {
        return try {
            programApi.saveWorkoutTemplate(url(R.string.program_save_template_api, userId(), programId), template).await().toResult()
        } catch (exception: Exception) {
            Error(exception)
        }
    }
}
