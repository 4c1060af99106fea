package app.questionnaire.submit;

import Af.b0_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.F_2;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

/**
 * Posts a validated copy of the questionnaire form whenever a broadcast arrives.
 */
public final class QuestionnaireFormReceiver extends BroadcastReceiver {
    public final QuestionnaireViewModel viewModel;

    public QuestionnaireFormReceiver(QuestionnaireViewModel questionnaireViewModel) {
        this.viewModel = questionnaireViewModel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        F_2 answersState = this.viewModel.answersState;
        FormMapper formMapper = FormMapper.INSTANCE;
        FormMapper.CompleteForm completeForm = this.viewModel.completeForm;
        // Throws with the name "form" when completeForm is still unset, rather than posting an
        // empty result.
        if (completeForm != null) {
            answersState.h(formMapper.checkQuestionsForm(completeForm));
        } else {
            b0_2.d0("form");
            throw null;
        }
    }
}
