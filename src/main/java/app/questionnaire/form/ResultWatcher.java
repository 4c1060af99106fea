/*
 * Rebuilds a question's responses from its option rows after each text edit. It stores them on the
 * question and broadcasts ACTIVATE_BUTTON_FINISH.
 */
package app.questionnaire.form;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

public final class ResultWatcher implements TextWatcher {
    public final ResponseBuilder state;
    public final Context context;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editableText) {
        // Unlike CommentTextWatcher, a null Editable skips both the rebuild and the broadcast.
        if ((editableText != null)) {
            ResponseBuilder builder = this.state;
            builder.question.setResult(builder.buildResponses());
            this.context.sendBroadcast(new Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"));
        }
    }

    public ResultWatcher(ResponseBuilder state, Context context) {
        this.state = state;
        this.context = context;
    }
}
