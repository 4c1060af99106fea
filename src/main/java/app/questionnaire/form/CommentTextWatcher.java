/*
 * Keeps a comment-only question's result in step with its comment field after every edit. For an
 * answered question, it reuses the first stored response. It updates that response's comment text,
 * marks it deleted when the field is empty, and flags the question as updated when the typed text
 * differs from the stored text. With no stored result, or for an unanswered question, it builds a
 * fresh single response on the question's first option. ACTIVATE_BUTTON_FINISH is broadcast after
 * each edit, even when the Editable is null.
 */
package app.questionnaire.form;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.CommentResponse;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormOptions;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormQuestion;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper.FormResponse;

import java.util.ArrayList;

public final class CommentTextWatcher implements TextWatcher {
    public final Context context;
    public final QuestionHolder state;
    public final TextInputEditText commentField;

    @Override
    public final void afterTextChanged(Editable s) {
        if ((s != null)) {
            QuestionHolder holder = this.state;
            FormQuestion question = holder.question;
            EditText field = this.commentField;
            ArrayList response;
            if (holder.answered) {
                // The stored text is read here, before the same response's comment is overwritten
                // below, so the comparison still sees the old value.
                ArrayList previous = holder.question.getResult();
                String result = null;
                if (previous != null) {
                    // Assumes a non-empty stored list; an empty one would throw at get(0).
                    FormResponse first = (FormResponse) previous.get(0);
                    if (first != null) {
                        CommentResponse it = first.getComment();
                        if (it != null) {
                            result = it.getText();
                        }
                    }
                }

                CharSequence typed = (CharSequence) field.getText().toString();
                // With stored "ok", typing "ok!" sets update to true, and typing back to "ok" sets
                // it to false again. A response with no comment compares as null, so any typed
                // text counts as changed.
                question.setUpdate(!Intrinsics.areEqual((Object) result, typed));
                ArrayList current = question.getResult();
                if (current != null) {
                    CommentResponse comment = ((FormResponse) current.get(0)).getComment();
                    if (comment != null) {
                        comment.setText(field.getText().toString());
                    }
                    ((FormResponse) current.get(0)).setDeleted(TextUtils.isEmpty((CharSequence) field.getText().toString()));
                    response = current;
                } else {
                    // This fallback builds the same response as the unanswered branch: the first
                    // option, a null question id, not deleted, and zero for both id and member
                    // questionnaire id. It requires the question to have at least one option.
                    FormOptions firstOption = question.getOptions().get(0);
                    CommentResponse comment = new CommentResponse(field.getText().toString(), 0);
                    response = CollectionsKt.arrayListOf(new FormResponse[]{new FormResponse(firstOption.getIdOption(), (Integer) null, false, comment, 0, 0)});
                }
            } else {
                FormOptions firstOption = question.getOptions().get(0);
                CommentResponse comment = new CommentResponse(field.getText().toString(), 0);
                response = CollectionsKt.arrayListOf(new FormResponse[]{new FormResponse(firstOption.getIdOption(), (Integer) null, false, comment, 0, 0)});
            }

            question.setResult(response);
        }

        // This sits outside the null check, so it fires for every edit callback.
        this.context.sendBroadcast(new Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"));
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public CommentTextWatcher(Context context, QuestionHolder state, TextInputEditText commentField) {
        this.context = context;
        this.state = state;
        this.commentField = commentField;
    }
}
