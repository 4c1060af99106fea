/*
 * Builds one row per form question, filling the row's dynamic layout according to the question's
 * type: radio options, check boxes, check boxes with a comment field, or a single text field. Each
 * bind creates a per-question helper (RadioSelector, QuestionState, ResponseBuilder or
 * QuestionHolder) from the question, the completed flag and the colors carried by the
 * QuestionViewHolder, and the listeners attached to the new views receive that helper. For each of
 * the four handled types the dynamic layout is emptied first, so a recycled row shows only the
 * current question's views.
 */
package app.ui.questionnaire;

import kotlin.jvm.internal.Intrinsics;

import app.list.ItemAdapter;
import app.list.ItemViewHolder;

import app.dialog.ClickListenerHolder;

import bindings.FormRadioItemBinding;
import bindings.FormRadioItemBindingImpl;

import app.questionnaire.form.CheckBoxWatcher;
import app.questionnaire.form.CheckListener;
import app.questionnaire.form.CommentTextWatcher;
import app.questionnaire.form.QuestionHolder;
import app.questionnaire.form.QuestionState;
import app.questionnaire.form.RadioSelector;
import app.questionnaire.form.ResponseBuilder;
import app.questionnaire.form.ResultWatcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;


import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import ui.binding3.CheckRow;
import ui.binding3.ListItemBinding;

public final class QuestionsAdapter extends ItemAdapter {
    /**
     * Whether the form is completed; copied into each holder and from there into every
     * per-question helper.
     */
    public final boolean completed;
    public final int primaryColor;
    /**
     * Raw list of FormMapper.FormQuestion; items are cast back on bind, so any other element type
     * fails there.
     */
    public final ArrayList questions;
    public final int secondaryColor;

    public QuestionsAdapter(ArrayList arrayList, boolean z, int i, int i2) {
        Intrinsics.checkNotNullParameter(arrayList, "questions");
        this.questions = arrayList;
        this.completed = z;
        this.primaryColor = i;
        this.secondaryColor = i2;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) itemViewHolder;
        Context context = questionViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Object obj = this.questions.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FormMapper.FormQuestion formQuestion = (FormMapper.FormQuestion) obj;
        // The type code is compared with each FormTypeEnum's type in turn; a code matching none of
        // the four leaves the row's title and dynamic layout as they were.
        int typeEnum = formQuestion.getTypeEnum();
        if (typeEnum == FormMapper.FormTypeEnum.RADIO_COMPONENT.getType()) {
            // RadioSelector receives only the secondary color, unlike the two check types which
            // get both colors.
            RadioSelector radioSelector = new RadioSelector(formQuestion, questionViewHolder.completed, questionViewHolder.secondaryColor);
            ListItemBinding binding = questionViewHolder.binding;
            Intrinsics.checkNotNullParameter(binding, "bindingView");
            LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
            LinearLayout linearLayout = (LinearLayout) binding.layoutDynamicForm;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutDynamicForm");
            // Filled as options are built; every click listener holds this same list, so by the
            // time a user clicks it sees every button of the question.
            ArrayList radioButtons = new ArrayList<>();
            // The height comes from a dimension resource and applies to
            // the extra view added before each option.
            RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, (int) binding.getRoot().getContext().getResources().getDimension(2131165919));
            ((AppCompatTextView) binding.title).setText(formQuestion.getTitle());
            // Clears views from a previous bind of this recycled row before options are added.
            linearLayout.removeAllViews();
            int size = formQuestion.getOptions().size();
            for (int index = 0; index < size; index++) {
                FormRadioItemBinding radioItemBinding = FormRadioItemBinding.inflate(inflater);
                Intrinsics.checkNotNullExpressionValue(radioItemBinding, "inflate(...)");
                // The value in radioSelector.groupIndex is written to the item binding's color
                // field and is also used as the button tint.
                int color = radioSelector.groupIndex;
                FormRadioItemBindingImpl radioItemBindingImpl = (FormRadioItemBindingImpl) radioItemBinding;
                radioItemBindingImpl.color = color;
                // Sets the binding's first dirty bit under the binding's lock, then notifies and
                // requests a rebind so the new color is applied on the next binding pass.
                synchronized (radioItemBindingImpl) {
                    radioItemBindingImpl.dirtyFlags |= 1L;
                }
                radioItemBindingImpl.notifyChange();
                radioItemBindingImpl.requestRebind();
                RadioButton radioButton = radioItemBinding.itemFormRadiobutton;
                Intrinsics.checkNotNullExpressionValue(radioButton, "itemFormRadiobutton");
                radioButton.setText(radioSelector.question.getOptions().get(index).getText());
                // Each button gets a new generated ID, distinct from earlier generated IDs.
                radioButton.setId(View.generateViewId());
                radioButton.setButtonTintList(ColorStateList.valueOf(radioSelector.groupIndex));
                radioButton.setOnClickListener(new ClickListenerHolder(radioButtons, radioSelector, context, 1));
                // Leaves the button with no checked-change listener, so the programmatic checking
                // after the loop reports nothing; selection changes reach the selector only
                // through clicks.
                radioButton.setOnCheckedChangeListener(null);
                radioButtons.add(radioButton);
                // Spacer first, option row second, so a question with 3 options adds 6 children to
                // the layout.
                linearLayout.addView(inflater.inflate(2131558758, null, false), radioParams);
                linearLayout.addView(radioItemBinding.root);
            }
            ArrayList<FormMapper.FormResponse> result = radioSelector.question.getResult();
            // Restoring runs after the loop so checkRadios sees every button; with no saved result
            // nothing is restored.
            if (result != null) {
                radioSelector.checkRadios(radioButtons, result);
            }
        } else if (typeEnum == FormMapper.FormTypeEnum.CHECK_COMPONENT.getType()) {
            // QuestionState gets both colors; its questionIndex value becomes the tint of each
            // check box below.
            QuestionState questionState = new QuestionState(formQuestion, questionViewHolder.completed, questionViewHolder.primaryColor, questionViewHolder.secondaryColor);
            ListItemBinding binding = questionViewHolder.binding;
            Intrinsics.checkNotNullParameter(binding, "bindingView");
            LinearLayout linearLayout = (LinearLayout) binding.layoutDynamicForm;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutDynamicForm");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) binding.getRoot().getContext().getResources().getDimension(2131165919));
            // Saved answers are loaded into the state before the loop, because each box's initial
            // check reads questionState.responses.
            ArrayList<FormMapper.FormResponse> result = formQuestion.getResult();
            if (result != null) {
                questionState.responses = result;
            }
            ((AppCompatTextView) binding.title).setText(formQuestion.getTitle());
            ArrayList selectedViews = questionState.optionViews;
            // optionViews is reset so it holds only this bind's check boxes, in option order.
            selectedViews.clear();
            linearLayout.removeAllViews();
            int size = formQuestion.getOptions().size();
            for (int index = 0; index < size; index++) {
                View inflate = LayoutInflater.from(context).inflate(2131558702, null, false);
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, 2131362697);
                // A layout without the check box ID fails at once with its resource name in the
                // message instead of a later null dereference.
                if (checkBox == null) {
                    String resourceName = inflate.getResources().getResourceName(2131362697);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FrameLayout frameLayout = (FrameLayout) inflate;
                checkBox.setText(formQuestion.getOptions().get(index).getText());
                checkBox.setButtonTintList(ColorStateList.valueOf(questionState.questionIndex));
                Iterable savedResult = questionState.responses;
                if (savedResult != null) {
                    // Checks the box when any saved response has this option's idOption; responses
                    // with a null idOption never match. For example, saved ids 3 and 7 against
                    // options with ids 3, 5 and 7 check the first and third boxes.
                    for (FormMapper.FormResponse response : (Iterable<FormMapper.FormResponse>) savedResult) {
                        Integer idOption = response.getIdOption();
                        int optionId = formQuestion.getOptions().get(index).getIdOption();
                        if (idOption == null || idOption.intValue() != optionId) {
                            continue;
                        }
                        checkBox.setChecked(true);
                    }
                }
                // Attached only after the saved state is applied, so restoring checks does not
                // call CheckListener.
                checkBox.setOnCheckedChangeListener(new CheckListener(questionState, context));
                selectedViews.add(checkBox);
                // Spacer then option row, as in the radio branch.
                linearLayout.addView(View.inflate(binding.getRoot().getContext(), 2131558758, null), layoutParams);
                linearLayout.addView(frameLayout);
            }
            ArrayList<FormMapper.FormResponse> updatedResult = formQuestion.getResult();
            if (updatedResult != null) {
                questionState.responses = updatedResult;
            }
        } else if (typeEnum == FormMapper.FormTypeEnum.CHECK_TEXT_COMPONENT.getType()) {
            // ResponseBuilder is set up like QuestionState, but each option row also holds a
            // comment field.
            ResponseBuilder responseBuilder = new ResponseBuilder(formQuestion, questionViewHolder.completed, questionViewHolder.primaryColor, questionViewHolder.secondaryColor);
            ListItemBinding binding = questionViewHolder.binding;
            Intrinsics.checkNotNullParameter(binding, "bindingView");
            LinearLayout linearLayout2 = (LinearLayout) binding.layoutDynamicForm;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutDynamicForm");
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) binding.getRoot().getContext().getResources().getDimension(2131165919));
            ((AppCompatTextView) binding.title).setText(formQuestion.getTitle());
            // Saved answers go into the builder before the loop, since each row's restore reads
            // builder.responses.
            ArrayList<FormMapper.FormResponse> result = formQuestion.getResult();
            if (result != null) {
                responseBuilder.responses = result;
            }
            // Here optionViews collects whole option rows, not just their check boxes.
            ArrayList selectedViews = responseBuilder.optionViews;
            selectedViews.clear();
            linearLayout2.removeAllViews();
            int size = formQuestion.getOptions().size();
            int index = 0;
            // The success path increments index and continues; every missing-view case falls out
            // of the if chain to the throw below, so the loop ends only when all options are built
            // or a view is missing.
            while (index < size) {
                Object obj2 = formQuestion.getOptions().get(index);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                FormMapper.FormOptions formOptions = (FormMapper.FormOptions) obj2;
                View inflate3 = LayoutInflater.from(context).inflate(2131558703, null, false);
                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate3, 2131362697);
                // Holds the ID of the first required view not found, checked in the order check
                // box, text field, input layout.
                int missingId;
                if (checkBox2 != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate3, 2131362698);
                    if (textInputEditText != null) {
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate3, 2131362712);
                        if (textInputLayout != null) {
                            CheckRow checkRow = new CheckRow((LinearLayout) inflate3, checkBox2, textInputEditText, textInputLayout, 10);
                            checkBox2.setText(formOptions.getText());
                            checkBox2.setButtonTintList(ColorStateList.valueOf(responseBuilder.questionIndex));
                            Iterable savedResult = responseBuilder.responses;
                            if (savedResult != null) {
                                for (FormMapper.FormResponse formResponse : (Iterable<FormMapper.FormResponse>) savedResult) {
                                    Integer idOption3 = formResponse.getIdOption();
                                    int idOption4 = formOptions.getIdOption();
                                    // A matching saved response checks the box, enables the text
                                    // field, sets the input box background from a color resource
                                    // and shows the response's comment text, or no text when the
                                    // comment is null.
                                    if (idOption3 != null && idOption3.intValue() == idOption4) {
                                        checkBox2.setChecked(true);
                                        textInputEditText.setEnabled(true);
                                        TextInputLayout textInputLayout2 = (TextInputLayout) checkRow.layout;
                                        Context context2 = checkRow.getRoot().getContext();
                                        textInputLayout2.setBoxBackgroundColor(ContextCompat.getColor(context2, 2131100388));
                                        FormMapper.CommentResponse comment = formResponse.getComment();
                                        textInputEditText.setText(comment != null ? comment.getText() : null);
                                    }
                                }
                            }
                            // Both watchers are added after the saved check state and text are
                            // set, so restoring them does not invoke the watchers.
                            textInputEditText.addTextChangedListener(new ResultWatcher(responseBuilder, context));
                            // CheckBoxWatcher receives this option's row, index and text field
                            // along with the builder and context.
                            checkBox2.setOnCheckedChangeListener(new CheckBoxWatcher(checkRow, responseBuilder, index, textInputEditText, context));
                            selectedViews.add(checkRow.getRoot());
                            linearLayout2.addView(View.inflate(binding.getRoot().getContext(), 2131558758, null), layoutParams2);
                            linearLayout2.addView(checkRow.getRoot());
                            index++;
                            continue;
                        }
                        missingId = 2131362712;
                    } else {
                        missingId = 2131362698;
                    }
                } else {
                    missingId = 2131362697;
                }
                // Reached only when a required view is missing; the exception names the missing
                // resource.
                String resourceName = inflate3.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (typeEnum == FormMapper.FormTypeEnum.TEXT_COMPONENT.getType()) {
            // QuestionHolder gets no colors, only the question and the completed flag.
            boolean completed = questionViewHolder.completed;
            QuestionHolder questionHolder = new QuestionHolder(formQuestion, completed);
            ListItemBinding binding = questionViewHolder.binding;
            Intrinsics.checkNotNullParameter(binding, "bindingView");
            LinearLayout linearLayout3 = (LinearLayout) binding.layoutDynamicForm;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "layoutDynamicForm");
            linearLayout3.removeAllViews();
            ((AppCompatTextView) binding.title).setText(formQuestion.getTitle());
            View inflate5 = LayoutInflater.from(context).inflate(2131558704, null, false);
            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate5, 2131362698);
            // Fails with the resource name if the text field is missing from the inflated layout.
            if (textInputEditText2 == null) {
                String resourceName = inflate5.getResources().getResourceName(2131362698);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            FrameLayout frameLayout2 = (FrameLayout) inflate5;
            // Stays as the text when a completed question has no saved comment.
            String str = "";
            // Completed questions show the first response's comment text, or an empty field when
            // the result, comment or text is null; a non-null result must hold at least one
            // response, since get(0) is read. Other questions show the first option's text as a
            // hint instead, so at least one option is needed.
            if (completed) {
                ArrayList<FormMapper.FormResponse> arrayList9 = formQuestion.getResult();
                if (arrayList9 != null) {
                    FormMapper.CommentResponse comment2 = arrayList9.get(0).getComment();
                    String text = comment2 != null ? comment2.getText() : null;
                    if (text != null) {
                        str = text;
                    }
                }
                textInputEditText2.setText(str);
            } else {
                textInputEditText2.setHint(formQuestion.getOptions().get(0).getText());
            }
            // Added after setText, so filling in the saved comment does not call
            // CommentTextWatcher.
            textInputEditText2.addTextChangedListener(new CommentTextWatcher(context, questionHolder, textInputEditText2));
            linearLayout3.addView(frameLayout2);
        } else {
            new View(context);
        }
    }

    @Override // recycler.ItemAdapter
    public final ItemViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Every holder is created with this adapter's completed flag and colors; the view type
        // argument is not read, since one layout serves all question types.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        ListItemBinding listItemBinding = ListItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new QuestionViewHolder(listItemBinding, this.completed, this.primaryColor, this.secondaryColor);
    }
}
