/*
 * Pairs a question with its answered flag, which CommentTextWatcher reads to choose between
 * reusing stored responses and building a new one.
 */
package app.questionnaire.form;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormQuestion;

public final class QuestionHolder {
    public final boolean answered;
    public final FormQuestion question;

    public QuestionHolder(FormQuestion question, boolean answered) {
        this.question = question;
        this.answered = answered;
    }
}
