package repository

import android.content.Context
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.media.BindingAdapters
import app.questionnaire.api.TagApi
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * Source of the center's questionnaires and the user's answers (TagApi), for the user and center
 * the login and settings repositories hold. The questionnaire view models are built with it.
 */
class QuestionnaireRepository(
    val context: Context,
    val tagApi: TagApi,
    val loginRepository: LoginRepository,
    val settingsRepository: SettingsRepository,
) {
    /**
     * The signed-in member's questionnaires with the state of each (completed or not, score);
     * a failure is returned as Error instead of being thrown.
     */
    suspend fun getQuestionnaires(): Result<StateQuestionnaire> = try {
        val url = BindingAdapters.getUrlApi(context, R.string.url_api) +
            context.getString(R.string.api_member_questionnaires, loginRepository.loginPreferences.getIdSocio())
        Success(tagApi.getQuestionnaireState(url).await())
    } catch (e: Exception) {
        Error(e)
    }
}
