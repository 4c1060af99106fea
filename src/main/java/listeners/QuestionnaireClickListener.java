package listeners;

import kotlinsupport.KotlinUtils;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import hostactivity.BackPressedDispatcher;
import hostactivity.BackPressedOwner;

import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;

import app.questionnaire.submit.SubmitFormCoroutine;
import app.questionnaire.submit.QuestionnaireViewModel;

import databinding.QuestionnaireBinding;

/**
 * One click listener for the questionnaire buttons; the type picks the action, and both 4 and the
 * default step the pager forward.
 */
public final class QuestionnaireClickListener implements View.OnClickListener {
    public final int type;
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
                KotlinUtils.checkNotNullParameter(questionnaireFragment, "this$0");
                QuestionnaireBinding questionnaireBinding = questionnaireFragment.binding;
                if (questionnaireBinding != null) {
                    ViewPager2 viewPager2 = questionnaireBinding.content.viewPager;
                    // Steps one page back with smooth scrolling; from page 0 this asks for index
                    // -1, and the pager handles that value itself.
                    viewPager2.b(viewPager2.getCurrentItem() - 1, true);
                    return;
                }
                KotlinUtils.throwUninitialized("binding");
                throw null;
            case 1:
                int i3 = QuestionnaireFragment.STABILITY;
                KotlinUtils.checkNotNullParameter(questionnaireFragment, "this$0");
                BackPressedOwner activity = questionnaireFragment.getActivity();
                if (activity != null) {
                    BackPressedDispatcher dispatcher = activity.getBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int i4 = QuestionnaireFragment.STABILITY;
                KotlinUtils.checkNotNullParameter(questionnaireFragment, "this$0");
                BackPressedOwner activity2 = questionnaireFragment.getActivity();
                if (activity2 != null) {
                    BackPressedDispatcher dispatcher2 = activity2.getBackPressedDispatcher();
                    if (dispatcher2 != null) {
                        dispatcher2.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i5 = QuestionnaireFragment.STABILITY;
                KotlinUtils.checkNotNullParameter(questionnaireFragment, "this$0");
                QuestionnaireBinding questionnaireBinding2 = questionnaireFragment.binding;
                if (questionnaireBinding2 != null) {
                    // The buttons are animated out and hidden, and the content is swapped for the
                    // loading view before the submit starts, so the form cannot be clicked again
                    // while the request runs.
                    View layoutButtons = questionnaireBinding2.layoutButtons;
                    KotlinUtils.checkNotNullExpressionValue(layoutButtons, "layoutButtons");
                    layoutButtons.startAnimation(AnimationUtils.loadAnimation(layoutButtons.getContext(), 2130771980));
                    layoutButtons.setVisibility(8);
                    QuestionnaireBinding questionnaireBinding3 = questionnaireFragment.binding;
                    if (questionnaireBinding3 != null) {
                        questionnaireBinding3.content.loadingLayout.setVisibility(0);
                        QuestionnaireBinding questionnaireBinding4 = questionnaireFragment.binding;
                        if (questionnaireBinding4 != null) {
                            questionnaireBinding4.content.frameContent.setVisibility(8);
                            QuestionnaireViewModel viewModel = questionnaireFragment.getViewModel();
                            // The questionnaire id comes from the fragment arguments, so the
                            // submit always targets the questionnaire this screen was opened with.
                            int idQuestionnaire = ((QuestionnaireArgs) questionnaireFragment.args.getValue()).questionnaire.getIdQuestionnaire();
                            KotlinUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitFormCoroutine(viewModel, idQuestionnaire, null), 3);
                            return;
                        }
                        KotlinUtils.throwUninitialized("binding");
                        throw null;
                    }
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                KotlinUtils.throwUninitialized("binding");
                throw null;
            case 4:
                KotlinUtils.checkNotNullParameter(questionnaireFragment, "this$0");
                QuestionnaireBinding questionnaireBinding5 = questionnaireFragment.binding;
                if (questionnaireBinding5 != null) {
                    ViewPager2 viewPager22 = questionnaireBinding5.content.viewPager;
                    // Steps one page forward with smooth scrolling; the page callback swaps in the
                    // submit listener on the last page, so this is not reached past the end.
                    viewPager22.b(viewPager22.getCurrentItem() + 1, true);
                    return;
                }
                KotlinUtils.throwUninitialized("binding");
                throw null;
            default:
                KotlinUtils.checkNotNullParameter(questionnaireFragment, "this$0");
                QuestionnaireBinding questionnaireBinding6 = questionnaireFragment.binding;
                if (questionnaireBinding6 != null) {
                    ViewPager2 viewPager23 = questionnaireBinding6.content.viewPager;
                    viewPager23.b(viewPager23.getCurrentItem() + 1, true);
                    return;
                }
                KotlinUtils.throwUninitialized("binding");
                throw null;
        }
    }
}
