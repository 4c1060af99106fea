/*
 * On each broadcast, ignoring the context and intent, runs FormMapper.checkQuestionsForm on the
 * induction view model's complete form and sets the result on that view model's stepOneResult.
 */
package app.questionnaire.submit;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

public final class InductionFormReceiver extends BroadcastReceiver {
    public final InductionViewModel viewModel;

    public InductionFormReceiver(InductionViewModel inductionViewModel) {
        this.viewModel = inductionViewModel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The local is named formResult but holds stepOneResult, not the view model's formResult
        // field.
        MutableLiveData formResult = this.viewModel.stepOneResult;
        FormMapper formMapper = FormMapper.INSTANCE;
        FormMapper.CompleteForm completeForm = this.viewModel.completeForm;
        // completeForm must be assigned before the first broadcast. Otherwise the receiver throws
        // an uninitialized-property exception naming form.
        if (completeForm != null) {
            formResult.setValue(formMapper.checkQuestionsForm(completeForm));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("form");
            throw null;
        }
    }
}
