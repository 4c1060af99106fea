/*
 * On each broadcast, whatever its context and intent, checks the questionnaire view model's
 * complete form with FormMapper.checkQuestionsForm and sets the result on its answersState.
 */
package app.questionnaire.submit;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

public final class QuestionnaireFormReceiver extends BroadcastReceiver {
    public final QuestionnaireViewModel viewModel;

    public QuestionnaireFormReceiver(QuestionnaireViewModel questionnaireViewModel) {
        this.viewModel = questionnaireViewModel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // answersState is also exposed as errorMessage and formCompleted, so observers under all
        // three names receive this result.
        MutableLiveData answersState = this.viewModel.answersState;
        FormMapper formMapper = FormMapper.INSTANCE;
        FormMapper.CompleteForm completeForm = this.viewModel.completeForm;
        // completeForm has to be assigned before any broadcast arrives. If it is still null, the
        // receiver throws an uninitialized-property exception naming form.
        if (completeForm != null) {
            answersState.setValue(formMapper.checkQuestionsForm(completeForm));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
    }
}
