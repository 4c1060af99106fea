/*
 * Reacts to a checkbox toggle on one option row of a question. It recolors that row's comment box
 * and enables or disables the row's comment field. It then rebuilds the question's result through
 * ResponseBuilder.buildResponses and broadcasts ACTIVATE_BUTTON_FINISH. Unchecking also empties
 * the watched comment field before the rebuild.
 */
package app.questionnaire.form;

import androidx.core.content.ContextCompat;
import ui.binding3.CheckRow;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckBoxWatcher implements CompoundButton.OnCheckedChangeListener {
    public final CheckRow checkRow;
    public final ResponseBuilder owner;
    public final int position;
    public final TextInputEditText commentEditText;
    public final Context context;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckRow row = this.checkRow;
        ResponseBuilder builder = this.owner;
        TextView commentView = this.commentEditText;
        Context broadcastContext = this.context;
        TextInputLayout layout = (TextInputLayout) row.layout;
        // The color is resolved against the context of the option view at this position, so
        // position must be a valid index into the builder's optionViews.
        Context viewContext = ((View) builder.optionViews.get(this.position)).getContext();
        int colorId;
        if (isChecked) {
            colorId = 2131100388;
        } else {
            // Clearing runs before the rebuild below, so any read of this field during
            // buildResponses sees empty text.
            commentView.setText((CharSequence) "");
            colorId = 2131099757;
        }

        layout.setBoxBackgroundColor(ContextCompat.getColor(viewContext, colorId));
        ((TextInputEditText) row.editText).setEnabled(isChecked);
        // The question's result is replaced as a whole on every toggle, not patched per option.
        builder.question.setResult(builder.buildResponses());
        broadcastContext.sendBroadcast(new Intent("com.zalnerix.questionnaires.viewmodel.ACTIVATE_BUTTON_FINISH"));
    }

    public CheckBoxWatcher(CheckRow checkRow, ResponseBuilder owner, int position, TextInputEditText commentEditText, Context context) {
        this.checkRow = checkRow;
        this.owner = owner;
        this.position = position;
        this.commentEditText = commentEditText;
        this.context = context;
    }
}
