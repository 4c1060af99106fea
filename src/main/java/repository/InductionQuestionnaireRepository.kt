package repository

import android.content.Context
import app.questionnaire.api.ShareApi

/**
 * Source of the induction questionnaire's form and where its answers go (ShareApi). The induction
 * view model is built with it.
 */
class InductionQuestionnaireRepository(
    val context: Context,
    val shareApi: ShareApi,
)
