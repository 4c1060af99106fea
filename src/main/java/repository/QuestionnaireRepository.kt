package repository

import android.content.Context
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.media.BindingAdapters
import app.questionnaire.api.TagApi
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException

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

    /**
     * The questionnaire's blocks as the pages of the form to fill in (submitForm merges the
     * member's answers into it).
     */
    suspend fun loadPageAlt(idQuestionnaire: Int): Result<FormMapper.CompleteForm> = try {
        val url = BindingAdapters.getUrlApi(context, R.string.url_api) +
            context.getString(R.string.api_questionnaire_form, idQuestionnaire)
        Success(FormMapper.getNormalForm(tagApi.getFormDetails(url).await()))
    } catch (e: Exception) {
        Error(e)
    }

    /** The member's answers to the questionnaire; their id is the step an update carries. */
    suspend fun loadPage(idQuestionnaire: Int): Result<AnswersNormalQuestionnaire> = try {
        Success(tagApi.getAnswers(answersUrl(idQuestionnaire)).await())
    } catch (e: Exception) {
        Error(e)
    }

    /**
     * Sends the first answers to the questionnaire. An answer set the server refuses (an error
     * status, e.g. a question left empty) is returned as Error.
     */
    suspend fun sendFormResponses(
        questionnaireId: Int,
        answers: ArrayList<FormMapper.FormResponse>,
        isObligatory: Int,
    ): Result<Unit> = try {
        val idMember = loginRepository.loginPreferences.getIdSocio()
        val url = BindingAdapters.getUrlApi(context, R.string.url_api) +
            context.getString(R.string.api_questionnaire_member_answers_obligatory, questionnaireId, idMember, isObligatory)
        // A Response does not throw on an error status: a refused answer set is thrown here and
        // returned as Error.
        val response = tagApi.postAnswers(
            url,
            AnswersNormalQuestionnaire(idQuestionnaire = questionnaireId, idMember = idMember, memberResponses = answers),
        ).await()
        if (!response.isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Exception) {
        Error(e)
    }

    /**
     * Sends the changed answers of a questionnaire answered before; step is the id of the
     * member's answers (loadPage).
     */
    suspend fun updateFormResponses(
        questionnaireId: Int,
        answers: ArrayList<FormMapper.FormResponse>,
        step: Int,
    ): Result<Unit> = try {
        val idMember = loginRepository.loginPreferences.getIdSocio()
        val response = tagApi.putAnswers(
            answersUrl(questionnaireId),
            AnswersNormalQuestionnaire(id = step, idQuestionnaire = questionnaireId, idMember = idMember, memberResponses = answers),
        ).await()
        if (!response.isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Exception) {
        Error(e)
    }

    private fun answersUrl(idQuestionnaire: Int): String =
        BindingAdapters.getUrlApi(context, R.string.url_api) +
            context.getString(
                R.string.api_questionnaire_member_answers,
                idQuestionnaire,
                loginRepository.loginPreferences.getIdSocio(),
            )
}
