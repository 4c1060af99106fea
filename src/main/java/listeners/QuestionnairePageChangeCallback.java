/*
 * Keeps the questionnaire's navigation buttons, tab strip, page title and description in step with
 * the pager as it scrolls. Each call picks one of four layouts from the position: first page of
 * several, only page, last page, or middle page. It then sets the previous button and the next
 * button's text, enabled state and click listener to match. The next button either advances
 * through QuestionnaireClickListener or submits through the fragment's submitClickListener, with
 * the submit state taken from the view model's formCompleted flag. The title and description come
 * from the matching page of the view model's current form.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.questionnaires.ui.fragments.QuestionnaireFragment;

import databinding.QuestionnaireBinding;

public final class QuestionnairePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Fragment whose binding and view model every scroll update reads and writes.
     */
    public final QuestionnaireFragment fragment;
    /**
     * Form captured at registration. Page counts come from it, while title and description are
     * read from the view model's form on each call.
     */
    public final FormMapper.CompleteForm form;

    public QuestionnairePageChangeCallback(QuestionnaireFragment questionnaireFragment, FormMapper.CompleteForm completeForm) {
        this.fragment = questionnaireFragment;
        this.form = completeForm;
    }

    /**
     * ViewPager2 calls this on every scroll frame with i as the index of the leftmost visible
     * page, not only when a page settles, so all settings below are reapplied many times during a
     * swipe.
     */
    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        FormMapper.CompleteForm completeForm = this.form;
        QuestionnaireFragment questionnaireFragment = this.fragment;
        // Page 0 is tested before the last-page test, so a single-page form is handled here rather
        // than below.
        if (i == 0) {
            QuestionnaireBinding questionnaireBinding = questionnaireFragment.binding;
            if (questionnaireBinding != null) {
                questionnaireBinding.previousButton.setVisibility(View.GONE);
                // Example: with 3 pages, position 0 gets the forward label and selector 4; with 1
                // page, the else branch gives the submit setup.
                if (completeForm.getPages().size() > 1) {
                    QuestionnaireBinding questionnaireBinding2 = questionnaireFragment.binding;
                    if (questionnaireBinding2 != null) {
                        questionnaireBinding2.nextButton.setText(questionnaireFragment.getString(2131951737));
                        QuestionnaireBinding questionnaireBinding3 = questionnaireFragment.binding;
                        if (questionnaireBinding3 != null) {
                            // Forward is enabled regardless of answers; only the submit step waits
                            // on completion.
                            questionnaireBinding3.nextButton.setEnabled(true);
                            QuestionnaireBinding questionnaireBinding4 = questionnaireFragment.binding;
                            if (questionnaireBinding4 != null) {
                                questionnaireBinding4.nextButton.setOnClickListener(new QuestionnaireClickListener(questionnaireFragment, 4));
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
                    // A single page is both first and last, so it gets the submit label, state and
                    // listener.
                    QuestionnaireBinding questionnaireBinding5 = questionnaireFragment.binding;
                    if (questionnaireBinding5 != null) {
                        questionnaireBinding5.nextButton.setText(questionnaireFragment.getString(2131951767));
                        QuestionnaireBinding questionnaireBinding6 = questionnaireFragment.binding;
                        if (questionnaireBinding6 != null) {
                            Boolean bool = (Boolean) questionnaireFragment.getViewModel().formCompleted.getValue();
                            // A formCompleted value not yet set counts as incomplete, leaving the
                            // button disabled.
                            questionnaireBinding6.nextButton.setEnabled(bool != null ? bool.booleanValue() : false);
                            QuestionnaireBinding questionnaireBinding7 = questionnaireFragment.binding;
                            if (questionnaireBinding7 != null) {
                                questionnaireBinding7.nextButton.setOnClickListener(questionnaireFragment.submitClickListener);
                                QuestionnaireBinding questionnaireBinding8 = questionnaireFragment.binding;
                                if (questionnaireBinding8 != null) {
                                    // Only the single-page case hides the tab strip; no branch
                                    // here shows it again.
                                    questionnaireBinding8.content.tabLayout.setVisibility(View.GONE);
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
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == completeForm.getPages().size() - 1) {
            QuestionnaireBinding questionnaireBinding9 = questionnaireFragment.binding;
            if (questionnaireBinding9 != null) {
                // The previous button is visible on every page after the first.
                questionnaireBinding9.previousButton.setVisibility(View.VISIBLE);
                QuestionnaireBinding questionnaireBinding10 = questionnaireFragment.binding;
                if (questionnaireBinding10 != null) {
                    questionnaireBinding10.nextButton.setText(questionnaireFragment.getString(2131951767));
                    QuestionnaireBinding questionnaireBinding11 = questionnaireFragment.binding;
                    if (questionnaireBinding11 != null) {
                        Boolean bool2 = (Boolean) questionnaireFragment.getViewModel().formCompleted.getValue();
                        // Same null-as-false rule for the completion flag; later changes come
                        // through QuestionnaireObserver's last-page check.
                        questionnaireBinding11.nextButton.setEnabled(bool2 != null ? bool2.booleanValue() : false);
                        QuestionnaireBinding questionnaireBinding12 = questionnaireFragment.binding;
                        if (questionnaireBinding12 != null) {
                            // The fragment's submit handler replaces the forward listener.
                            questionnaireBinding12.nextButton.setOnClickListener(questionnaireFragment.submitClickListener);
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
        } else {
            // Middle pages show both buttons and keep the forward label.
            QuestionnaireBinding questionnaireBinding13 = questionnaireFragment.binding;
            if (questionnaireBinding13 != null) {
                questionnaireBinding13.previousButton.setVisibility(View.VISIBLE);
                QuestionnaireBinding questionnaireBinding14 = questionnaireFragment.binding;
                if (questionnaireBinding14 != null) {
                    questionnaireBinding14.nextButton.setText(questionnaireFragment.getString(2131951737));
                    QuestionnaireBinding questionnaireBinding15 = questionnaireFragment.binding;
                    if (questionnaireBinding15 != null) {
                        questionnaireBinding15.nextButton.setEnabled(true);
                        QuestionnaireBinding questionnaireBinding16 = questionnaireFragment.binding;
                        if (questionnaireBinding16 != null) {
                            // Selector 5 moves forward one page, the same as selector 4.
                            questionnaireBinding16.nextButton.setOnClickListener(new QuestionnaireClickListener(questionnaireFragment, 5));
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
        int i3 = QuestionnaireFragment.STABILITY;
        // Reads the view model's form again rather than this.form; a null form leaves the title
        // hidden.
        FormMapper.CompleteForm completeForm2 = (FormMapper.CompleteForm) questionnaireFragment.getViewModel().form.getValue();
        Unit unit = null;
        // get(i) expects i to be a valid page index in the view model's form and throws
        // IndexOutOfBoundsException otherwise.
        String title = completeForm2 != null ? completeForm2.getPages().get(i).getNamePage() : null;
        Unit unit2 = Unit.INSTANCE;
        // A non-null title is shown even when empty, unlike the description below.
        if (title != null) {
            QuestionnaireBinding questionnaireBinding17 = questionnaireFragment.binding;
            if (questionnaireBinding17 != null) {
                questionnaireBinding17.content.textTitle.setText(title);
                QuestionnaireBinding questionnaireBinding18 = questionnaireFragment.binding;
                if (questionnaireBinding18 != null) {
                    questionnaireBinding18.content.textTitle.setVisibility(View.VISIBLE);
                    unit = unit2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            unit = null;
        }
        // hides the title when the page has none
        if (unit == null) {
            QuestionnaireBinding questionnaireBinding19 = questionnaireFragment.binding;
            if (questionnaireBinding19 != null) {
                questionnaireBinding19.content.textTitle.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FormMapper.CompleteForm completeForm3 = (FormMapper.CompleteForm) questionnaireFragment.getViewModel().form.getValue();
        String description = completeForm3 != null ? completeForm3.getPages().get(i).getDescriptionPage() : null;
        if (description != null) {
            QuestionnaireBinding questionnaireBinding20 = questionnaireFragment.binding;
            if (questionnaireBinding20 != null) {
                questionnaireBinding20.content.textDescription.setText(description);
                QuestionnaireBinding questionnaireBinding21 = questionnaireFragment.binding;
                if (questionnaireBinding21 != null) {
                    // An empty description is set but hidden: "" gives GONE, and any text gives
                    // VISIBLE.
                    questionnaireBinding21.content.textDescription.setVisibility(description.length() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // unit2 doubles as a flag: it stays set when a description exists and is cleared when
            // it is null.
            unit2 = null;
        }
        // hides the description when the page has none
        if (unit2 == null) {
            QuestionnaireBinding questionnaireBinding22 = questionnaireFragment.binding;
            if (questionnaireBinding22 != null) {
                questionnaireBinding22.content.textDescription.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
