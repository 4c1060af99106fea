package repository

import android.content.Context
import app.media.BindingAdapters
import app.questionnaire.api.ShareApi
import com.zalnerix.common.R
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException

/**
 * Source of the induction questionnaire's form and where its answers go (ShareApi). The induction
 * view model is built with it.
 */
class InductionQuestionnaireRepository(
    val context: Context,
    val shareApi: ShareApi,
) {
    /** The form's status the form screen binds (whether it changed, the result code); both 0. */
    @JvmField val formStatus = FormStatus()

    /** The induction form, its texts read from the translations (FormMapper.getInductionForm). */
    suspend fun fetchForm(): Result<FormMapper.CompleteForm> = try {
        val url = BindingAdapters.getStringResource(context, R.string.BaseUrlInductionAssistant) +
            context.getString(R.string.api_induction_form)
        Success(FormMapper.getInductionForm(shareApi.getForm(url).await()))
    } catch (e: Exception) {
        Error(e)
    }

    /**
     * Sends the induction form's answers; an answer set the server refuses (an error status) is
     * returned as Error.
     */
    suspend fun saveInduction(answers: ArrayList<FormMapper.FormResponse>): Result<Unit> = try {
        val url = BindingAdapters.getStringResource(context, R.string.BaseUrlInductionAssistant) +
            context.getString(R.string.api_induction_form_answers)
        val response = shareApi.postForm(url, answers).await()
        if (!response.isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Exception) {
        Error(e)
    }
}

/** Status of the induction form: [hasChange] and [resultCode], as the form screen binds them. */
class FormStatus(var hasChange: Int = 0, var resultCode: Int = 0)
