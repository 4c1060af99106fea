/*
 * Holds a question with its option views and the responses loaded for it. It answers whether any
 * loaded response targets a given option id.
 */
package app.questionnaire.form;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormQuestion;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse;

import java.util.ArrayList;

public final class QuestionState {
    public final ArrayList optionViews = new ArrayList();
    /**
     * May stay null, and hasOption then treats the question as having no responses.
     */
    public ArrayList responses;

    public final boolean answered;
    public final int memberQuestionnaireId;
    public final int questionIndex;
    public final FormQuestion question;

    /**
     * Scans linearly and returns true at the first response whose option id equals candidateId.
     * Responses with a null option id never match, and a null or empty list yields false.
     */
    public final boolean hasOption(int candidateId) {
        Iterable<FormResponse> response = this.responses;
        if (response != null) {
            for (FormResponse formResponse : response) {
                Integer idOption = formResponse.getIdOption();
                if (idOption != null && idOption.intValue() == candidateId) {
                    return true;
                }
            }
        }

        return false;
    }

    public QuestionState(FormQuestion question, boolean answered, int memberQuestionnaireId, int questionIndex) {
        this.question = question;
        this.answered = answered;
        this.memberQuestionnaireId = memberQuestionnaireId;
        this.questionIndex = questionIndex;
    }
}
