/*
 * Row holder for a questionnaire entry that keeps the row binding and the color
 * QuestionnaireListAdapter applies to it and to the answered icon's tint.
 */
package app.ui.questionnaire;

import androidx.recyclerview.widget.RecyclerView;

import bindings.QuestionItemBinding;

public final class QuestionnaireViewHolder extends RecyclerView.ViewHolder {
    public final QuestionItemBinding binding;
    public final int color;

    public QuestionnaireViewHolder(QuestionItemBinding questionItemBinding, int i) {
        super(questionItemBinding.root);
        this.binding = questionItemBinding;
        this.color = i;
    }
}
