/*
 * Handles clicks on the induction form screen. One class serves several buttons, and the int
 * passed at construction picks the action. Selector 0 hands a back press to the host activity.
 * Selector 1 swaps the form for the loading layout and starts the induction result coroutine in
 * the view model's scope. Any other value starts the loading-reset coroutine and logs an analytics
 * event. The submit branch reads the fragment's binding, so it throws if the view is not set up.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment;

import app.questionnaire.submit.InductionResultContinuationKt;
import app.questionnaire.submit.InductionViewModel;
import app.questionnaire.submit.SetLoadingFalseContinuationKt;

import databinding.InductionFormBinding;

public final class InductionFormClickListener implements View.OnClickListener {
    /**
     * Action selector, fixed per button: 0 goes back, 1 submits, and every other value takes the
     * default cancel path.
     */
    public final int type;
    /**
     * Fragment whose activity, binding and view model the branches act on.
     */
    public final InductionFormFragment fragment;

    public InductionFormClickListener(InductionFormFragment inductionFormFragment, int i) {
        this.type = i;
        this.fragment = inductionFormFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        InductionFormFragment inductionFormFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = InductionFormFragment.STABILITY;
                Intrinsics.checkNotNullParameter(inductionFormFragment, "this$0");
                FragmentActivity activity = inductionFormFragment.getActivity();
                if (activity != null) {
                    // Goes through the activity's back dispatcher so any registered back callbacks
                    // get the first chance; with no activity attached the click does nothing.
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i3 = InductionFormFragment.STABILITY;
                Intrinsics.checkNotNullParameter(inductionFormFragment, "this$0");
                InductionFormBinding inductionFormBinding = inductionFormFragment.binding;
                if (inductionFormBinding != null) {
                    // Hides the form and shows loading before the work starts;
                    // InductionFormObserver's form branch hides the loading layout again when a
                    // form arrives.
                    inductionFormBinding.contentLayout.setVisibility(View.INVISIBLE);
                    InductionFormBinding inductionFormBinding2 = inductionFormFragment.binding;
                    if (inductionFormBinding2 != null) {
                        inductionFormBinding2.loadingLayout.setVisibility(View.VISIBLE);
                        InductionViewModel viewModel = inductionFormFragment.getViewModel();
                        viewModel.getClass();
                        // The coroutine runs in the view model's scope, so it outlives this click
                        // and ends when the view model is cleared; onClick returns at once.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InductionResultContinuationKt.inductionResult(viewModel, continuation));
                        return;
                    }
                    // A null binding means the view is not set up, and the click throws instead of
                    // being ignored.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int i4 = InductionFormFragment.STABILITY;
                Intrinsics.checkNotNullParameter(inductionFormFragment, "this$0");
                InductionViewModel viewModel2 = inductionFormFragment.getViewModel();
                viewModel2.getClass();
                // The analytics event is logged right after launching, without waiting for the
                // coroutine to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetLoadingFalseContinuationKt.setLoadingFalse(viewModel2, continuation));
                FirebaseAnalytics.getInstance(inductionFormFragment.requireContext()).logEvent("Evnt_Btn_InductionSurvey_CancelarAsis", null);
                return;
        }
    }
}
