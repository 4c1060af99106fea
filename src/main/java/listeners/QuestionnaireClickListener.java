/*
 * Handles clicks on the questionnaire screen's buttons for paging, leaving and submitting, with
 * the int selector picking the action. Selectors 0, 4 and the default move the pager by one page
 * with a smooth scroll. Selectors 1 and 2 pass a back press to the host activity. Selector 3 hides
 * the buttons and the form, shows loading, and starts the submission in the view model's scope.
 * QuestionnairePageChangeCallback puts selectors 4 and 5 on the next button as pages change.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;

import app.questionnaire.submit.SubmitFormCoroutine;
import app.questionnaire.submit.QuestionnaireViewModel;

import databinding.QuestionnaireBinding;

public final class QuestionnaireClickListener implements View.OnClickListener {
    /**
     * 0 goes back one page, 1 and 2 press back, 3 submits, and 4 or any other value goes forward
     * one page.
     */
    public final int type;
    /**
     * Fragment whose binding, view model, navigation arguments and activity the branches use.
     */
    public final QuestionnaireFragment fragment;

    public QuestionnaireClickListener(QuestionnaireFragment questionnaireFragment, int i) {
        this.type = i;
        this.fragment = questionnaireFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        QuestionnaireFragment questionnaireFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = QuestionnaireFragment.STABILITY;
                Intrinsics.checkNotNullParameter(questionnaireFragment, "this$0");
                QuestionnaireBinding questionnaireBinding = questionnaireFragment.binding;
                if (questionnaireBinding != null) {
                    ViewPager2 viewPager2 = questionnaireBinding.content.viewPager;
                    // Smooth-scrolls back one page. The previous button is hidden on page 0 by
                    // QuestionnairePageChangeCallback, so from page 2 this lands on page 1.
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true);
                    return;
                }
                // A null binding means the view is not set up, and the click throws instead of
                // being ignored.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                int i3 = QuestionnaireFragment.STABILITY;
                Intrinsics.checkNotNullParameter(questionnaireFragment, "this$0");
                FragmentActivity activity = questionnaireFragment.getActivity();
                if (activity != null) {
                    // With no activity attached, or no dispatcher, the click does nothing.
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int i4 = QuestionnaireFragment.STABILITY;
                Intrinsics.checkNotNullParameter(questionnaireFragment, "this$0");
                FragmentActivity activity2 = questionnaireFragment.getActivity();
                if (activity2 != null) {
                    // Same behaviour as selector 1, reached through a separate selector.
                    OnBackPressedDispatcher dispatcher2 = activity2.getOnBackPressedDispatcher();
                    if (dispatcher2 != null) {
                        dispatcher2.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i5 = QuestionnaireFragment.STABILITY;
                Intrinsics.checkNotNullParameter(questionnaireFragment, "this$0");
                QuestionnaireBinding questionnaireBinding2 = questionnaireFragment.binding;
                if (questionnaireBinding2 != null) {
                    View layoutButtons = questionnaireBinding2.layoutButtons;
                    Intrinsics.checkNotNullExpressionValue(layoutButtons, "layoutButtons");
                    // Plays the button row's exit animation and sets the row GONE so the buttons
                    // take no taps while the submission runs.
                    layoutButtons.startAnimation(AnimationUtils.loadAnimation(layoutButtons.getContext(), com.zalnerix.questionnaires.R.anim.n2130771980));
                    layoutButtons.setVisibility(View.GONE);
                    QuestionnaireBinding questionnaireBinding3 = questionnaireFragment.binding;
                    if (questionnaireBinding3 != null) {
                        // Loading replaces the form; QuestionnaireObserver selector 1 hides
                        // loading again and then either leaves or restores the form and buttons.
                        questionnaireBinding3.content.loadingLayout.setVisibility(View.VISIBLE);
                        QuestionnaireBinding questionnaireBinding4 = questionnaireFragment.binding;
                        if (questionnaireBinding4 != null) {
                            questionnaireBinding4.content.frameContent.setVisibility(View.GONE);
                            QuestionnaireViewModel viewModel = questionnaireFragment.getViewModel();
                            // The questionnaire id is read from navigation arguments at click time
                            // and captured by the coroutine lambda.
                            int idQuestionnaire = questionnaireFragment.getNavArgs().getQuestionnaire().getIdQuestionnaire();
                            // The submit coroutine runs in the view model's scope, so onClick
                            // returns before it finishes.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubmitFormCoroutine(viewModel, idQuestionnaire).submit(continuation));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                Intrinsics.checkNotNullParameter(questionnaireFragment, "this$0");
                QuestionnaireBinding questionnaireBinding5 = questionnaireFragment.binding;
                if (questionnaireBinding5 != null) {
                    ViewPager2 viewPager22 = questionnaireBinding5.content.viewPager;
                    // Forward one page with a smooth scroll; the next button uses this on page 0.
                    viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(questionnaireFragment, "this$0");
                QuestionnaireBinding questionnaireBinding6 = questionnaireFragment.binding;
                if (questionnaireBinding6 != null) {
                    ViewPager2 viewPager23 = questionnaireBinding6.content.viewPager;
                    // Same forward step, used by the next button on middle pages as selector 5.
                    viewPager23.setCurrentItem(viewPager23.getCurrentItem() + 1, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
