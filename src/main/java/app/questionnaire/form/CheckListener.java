package app.questionnaire.form;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse;

import java.util.ArrayList;

/**
 * Written for QuestionsAdapter (a check question's boxes): the first commit names it and holds no
 * file for it. On each toggle the question's result becomes one response per checked box (its
 * option), and the form is told to re-check its finish button, as CheckBoxWatcher does for the
 * boxes with a comment.
 */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final QuestionState state;
    public final Context context;

    public CheckListener(QuestionState state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ArrayList responses = new ArrayList();
        int size = this.state.optionViews.size();
        for (int index = 0; index < size; index++) {
            if (((CheckBox) this.state.optionViews.get(index)).isChecked()) {
                int idOption = this.state.question.getOptions().get(index).getIdOption();
                responses.add(new FormResponse(idOption, (Integer) null, false, null, 0, 0));
            }
        }
        this.state.responses = responses;
        this.state.question.setResult(responses);
        this.context.sendBroadcast(new Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"));
    }
}
