/*
 * Ties a poll Question to the answer row views shown for it and reads the current choice back from
 * those views.
 */
package diary.components;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.ArrayList;

public final class PollAnswers {
    public final Question question;
    /**
     * Starts empty. Entries are Views read by position; each should hold the radio button and, for
     * type 1 answers, an EditText.
     */
    public final ArrayList answerViews;

    public PollAnswers(Question question) {
        this.question = question;
        this.answerViews = new ArrayList<>();
    }

    /**
     * Returns null if no row is checked; otherwise it uses the first checked row. A type 1 answer
     * takes the text typed in its row, any other type an empty string. For example, a checked type
     * 0 row at position 2 yields the answer at index 2 with an empty solution.
     */
    public final QuestionAndAnswer buildQuestionAndAnswer() {
        ArrayList answerViews = this.answerViews;
        int size = answerViews.size();
        for (int i = 0; i < size; i++) {
            if (((RadioButton) ((View) answerViews.get(i)).findViewById(2131363167)).isChecked()) {
                Question question = this.question;
                Answer answer = question.getAnswers().get(i);
                String solution = answer.getType() == 1
                        ? ((EditText) ((View) answerViews.get(i)).findViewById(2131363546)).getText().toString() : "";
                return new QuestionAndAnswer(solution, answer.getIdAnswer(), question.getIdQuestion());
            }
        }

        return null;
    }
}
