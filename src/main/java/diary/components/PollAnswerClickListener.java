/*
 * Click listener for one answer row of a poll. It makes the clicked row the only checked radio
 * button, updates the free-text inputs to match, and then broadcasts the resulting answer.
 * PollAnswers.answerViews and the question's answers are matched by index, so both lists must be
 * in the same order, and the answer list must be at least as long.
 */
package diary.components;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.ArrayList;

import filterbinding.BaseFilterItemBinding;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.ContextCompat;

public final class PollAnswerClickListener implements View.OnClickListener {
    public final PollAnswers poll;
    public final int index;
    public final BaseFilterItemBinding pollBinding;
    public final ViewBinding binding;

    public PollAnswerClickListener(PollAnswers poll, int index, BaseFilterItemBinding pollBinding, ViewBinding binding) {
        this.poll = poll;
        this.index = index;
        this.pollBinding = pollBinding;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        PollAnswers poll = this.poll;
        Intrinsics.checkNotNullParameter(poll, "this$0");
        BaseFilterItemBinding pollBinding = this.pollBinding;
        Intrinsics.checkNotNullParameter(pollBinding, "$pollComponentBinding");
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        ArrayList answerViews = poll.answerViews;
        int size = answerViews.size();
        // Example with three rows and index 1: row 1 is checked and rows 0 and 2 are unchecked. If
        // row 1 is a type 1 answer, its input is enabled and gets the selected background. Type 1
        // rows 0 and 2 are disabled and get the other colour.
        for (int i = 0; i < size; i++) {
            CompoundButton button = (RadioButton) ((View) answerViews.get(i)).findViewById(2131363167);
            boolean enabled = true;
            int selected = this.index;
            button.setChecked(i == selected);
            if (poll.question.getAnswers().get(i).getType() == 1) {
                View answerInput = (EditText) ((View) answerViews.get(i)).findViewById(2131363546);
                if (i != selected) {
                    enabled = false;
                }
                answerInput.setEnabled(enabled);
                TextInputLayout layout = (TextInputLayout) ((View) answerViews.get(i)).findViewById(2131363548);
                Context context = ((View) answerViews.get(i)).getContext();
                int colorRes;
                if (i == selected) {
                    colorRes = 2131100388;
                } else {
                    // Each unselected type 1 row clears the input of pollBinding, the binding
                    // passed in for the whole poll, not the row's own field.
                    pollBinding.inputEditText.setText("");
                    colorRes = 2131099757;
                }
                layout.setBoxBackgroundColor(ContextCompat.getColor(context, colorRes));
            }
        }

        // Null means no radio button is checked, and then no broadcast is sent.
        QuestionAndAnswer answer = poll.buildQuestionAndAnswer();
        if (answer != null) {
            Context context = binding.getRoot().getContext();
            Intent intent = new Intent("com.Zaltalin.TgApp.CHECK_POLL");
            // setPackage limits delivery of the broadcast to receivers in this app.
            intent.setPackage(context.getPackageName());
            intent.putExtra("POLL_ANSWERS", answer);
            context.sendBroadcast(intent);
        }
    }
}
