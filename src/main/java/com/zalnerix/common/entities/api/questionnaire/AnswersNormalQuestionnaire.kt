/*
 * Groups a member's form responses for one questionnaire; id defaults to 0, the other fields are
 * required.
 */
package com.zalnerix.common.entities.api.questionnaire

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper

data class AnswersNormalQuestionnaire(
    var id: Int = 0,
    var idQuestionnaire: Int,
    var idMember: Int,
    var memberResponses: ArrayList<FormMapper.FormResponse>,
)
