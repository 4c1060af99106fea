/*
 * Reacts to the questionnaire view model's LiveData. One class serves three streams, chosen by the
 * int selector. Selector 0 builds the pager, page callback and tabs from a delivered form and
 * reveals it, or shows a toast when the form is null. Selector 1 handles the submit outcome, going
 * back on success or restoring the form with a toast on failure. Any other value gates the next
 * button from a completion flag, but only on the last page. The loading layout, button row and
 * frame content changed here are the views QuestionnaireClickListener's submit branch hides.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;

import callbacks.TabConfigStrategy;

import com.google.android.material.tabs.TabLayoutMediator;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;

import java.util.List;

import databinding.QuestionnaireBinding;
import databinding.QuestionnaireContentBinding;
import app.ui.questionnaire.FormPagerAdapter;
import extensions.ViewAnimationsKt;

public final class QuestionnaireObserver implements Observer {
    /**
     * 0 receives a form, 1 a submit-result Boolean, and any other value a completion Boolean; the
     * cast in each branch relies on that pairing.
     */
    public final int type;
    public final QuestionnaireFragment fragment;

    public QuestionnaireObserver(QuestionnaireFragment questionnaireFragment, int i) {
        this.type = i;
        this.fragment = questionnaireFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        QuestionnaireFragment questionnaireFragment = this.fragment;
        // Stays null unless a form is fully laid out, and then decides whether the error toast
        // shows.
        Unit unit = null;
        switch (i) {
            case 0:
                FormMapper.CompleteForm completeForm = (FormMapper.CompleteForm) obj;
                int i2 = QuestionnaireFragment.STABILITY;
                Intrinsics.checkNotNullParameter(questionnaireFragment, "this$0");
                QuestionnaireBinding questionnaireBinding = questionnaireFragment.binding;
                if (questionnaireBinding != null) {
                    // Loading is hidden first, so it goes away whether or not a form came.
                    questionnaireBinding.content.loadingLayout.setVisibility(View.GONE);
                    if (completeForm != null) {
                        QuestionnaireBinding questionnaireBinding2 = questionnaireFragment.binding;
                        if (questionnaireBinding2 != null) {
                            View layoutButtons = questionnaireBinding2.layoutButtons;
                            Intrinsics.checkNotNullExpressionValue(layoutButtons, "layoutButtons");
                            // The button row animates in and becomes visible before the pages are
                            // filled.
                            layoutButtons.startAnimation(AnimationUtils.loadAnimation(layoutButtons.getContext(), com.zalnerix.questionnaires.R.anim.n2130771981));
                            layoutButtons.setVisibility(View.VISIBLE);
                            // Display mode and primary color come from the view model here, unlike
                            // the induction form, which fixes the mode at 0.
                            int displayMode = questionnaireFragment.getViewModel().displayMode;
                            int primaryColor = questionnaireFragment.getViewModel().appSettings.getColors().getPrimaryColor();
                            FormPagerAdapter formPagerAdapter = new FormPagerAdapter(completeForm, displayMode, primaryColor);
                            QuestionnaireBinding questionnaireBinding3 = questionnaireFragment.binding;
                            if (questionnaireBinding3 != null) {
                                questionnaireBinding3.content.viewPager.setAdapter(formPagerAdapter);
                                QuestionnaireBinding questionnaireBinding4 = questionnaireFragment.binding;
                                if (questionnaireBinding4 != null) {
                                    ViewPager2 viewPager = questionnaireBinding4.content.viewPager;
                                    // The callback keeps this form for page counts and updates the
                                    // buttons, title and description as the user scrolls.
                                    QuestionnairePageChangeCallback pageChangeCallback = new QuestionnairePageChangeCallback(questionnaireFragment, completeForm);
                                    // adds the callback to the pager's list of page change callbacks
                                    viewPager.registerOnPageChangeCallback(pageChangeCallback);
                                    // With no pages, the tab strip is not linked to the pager.
                                    if (!completeForm.getPages().isEmpty()) {
                                        QuestionnaireBinding questionnaireBinding5 = questionnaireFragment.binding;
                                        if (questionnaireBinding5 != null) {
                                            QuestionnaireContentBinding content = questionnaireBinding5.content;
                                            TabLayout tabLayout = content.tabLayout;
                                            // TabConfigStrategy(1) sets up each tab, where the
                                            // induction form uses 0.
                                            TabConfigStrategy tabConfigStrategy = new TabConfigStrategy(1);
                                            ViewPager2 pager = content.viewPager;
                                            new TabLayoutMediator(tabLayout, pager, tabConfigStrategy).attach();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    QuestionnaireBinding questionnaireBinding6 = questionnaireFragment.binding;
                                    if (questionnaireBinding6 != null) {
                                        ConstraintLayout frameContent = questionnaireBinding6.content.frameContent;
                                        Intrinsics.checkNotNullExpressionValue(frameContent, "frameContent");
                                        // Fades the form in over 300 ms, then marks the layout as
                                        // done so no toast is shown.
                                        ViewAnimationsKt.showWithAnimation(frameContent, 300L);
                                        unit = Unit.INSTANCE;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // no form was delivered
                    if (unit == null) {
                        Toast.makeText(questionnaireFragment.getContext(), 2131952882, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // A null binding means the view is gone, and the emission throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // The submit outcome; a null value would throw when unboxed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = QuestionnaireFragment.STABILITY;
                Intrinsics.checkNotNullParameter(questionnaireFragment, "this$0");
                QuestionnaireBinding questionnaireBinding7 = questionnaireFragment.binding;
                if (questionnaireBinding7 != null) {
                    // Loading is hidden in both outcomes, undoing the submit click's swap.
                    questionnaireBinding7.content.loadingLayout.setVisibility(View.GONE);
                    if (booleanValue) {
                        // Success leaves the screen through the back dispatcher; with no activity
                        // or dispatcher nothing happens.
                        FragmentActivity activity = questionnaireFragment.getActivity();
                        if (activity != null) {
                            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                            if (dispatcher != null) {
                                dispatcher.onBackPressed();
                            }
                        }
                    } else {
                        // Failure brings back the form and the button row that the submit click
                        // hid, then shows the same toast string as a missing form.
                        QuestionnaireBinding questionnaireBinding8 = questionnaireFragment.binding;
                        if (questionnaireBinding8 != null) {
                            questionnaireBinding8.content.frameContent.setVisibility(View.VISIBLE);
                            QuestionnaireBinding questionnaireBinding9 = questionnaireFragment.binding;
                            if (questionnaireBinding9 != null) {
                                View layoutButtons2 = questionnaireBinding9.layoutButtons;
                                Intrinsics.checkNotNullExpressionValue(layoutButtons2, "layoutButtons");
                                layoutButtons2.startAnimation(AnimationUtils.loadAnimation(layoutButtons2.getContext(), com.zalnerix.questionnaires.R.anim.n2130771981));
                                layoutButtons2.setVisibility(View.VISIBLE);
                                Toast.makeText(questionnaireFragment.getContext(), 2131952882, Toast.LENGTH_SHORT).show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // The emitted value is the completion flag. The form itself is read from the view
                // model, and a null form means nothing changes.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i4 = QuestionnaireFragment.STABILITY;
                Intrinsics.checkNotNullParameter(questionnaireFragment, "this$0");
                FormMapper.CompleteForm completeForm2 = (FormMapper.CompleteForm) questionnaireFragment.getViewModel().form.getValue();
                if (completeForm2 != null) {
                    QuestionnaireBinding questionnaireBinding10 = questionnaireFragment.binding;
                    if (questionnaireBinding10 != null) {
                        // only the last page's button follows this state
                        if (questionnaireBinding10.content.viewPager.getCurrentItem() == completeForm2.getPages().size() - 1) {
                            QuestionnaireBinding questionnaireBinding11 = questionnaireFragment.binding;
                            if (questionnaireBinding11 != null) {
                                // Example: with 3 pages and the pager on index 2, the button
                                // follows the flag; on index 0 or 1,
                                // QuestionnairePageChangeCallback keeps it enabled for moving
                                // forward.
                                questionnaireBinding11.nextButton.setEnabled(booleanValue2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
