package repository

import android.content.Context
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.questionnaire.api.TagApi

/**
 * Source of the center's questionnaires and the user's answers (TagApi), for the user and center
 * the login and settings repositories hold. The questionnaire view models are built with it.
 */
class QuestionnaireRepository(
    val context: Context,
    val tagApi: TagApi,
    val loginRepository: LoginRepository,
    val settingsRepository: SettingsRepository,
)
