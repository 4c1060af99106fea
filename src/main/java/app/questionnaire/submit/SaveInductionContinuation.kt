/*
 * Passes the mapped form responses to the questionnaire repository's saveInduction;
 * inductionResult runs it on IO.
 */
package app.questionnaire.submit

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper

internal suspend inline fun InductionViewModel.saveInduction(list: ArrayList<FormMapper.FormResponse>) =
    inductionQuestionnaireRepository.saveInduction(list)
