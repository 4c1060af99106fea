/*
 * Row holder for one question that carries the completed flag and both colors, so
 * QuestionsAdapter's bind reads them from the holder and builds each question's helper object with
 * them.
 */
package app.ui.questionnaire;

import app.list.ItemViewHolder;

import ui.binding3.ListItemBinding;

public final class QuestionViewHolder extends ItemViewHolder {
    public final ListItemBinding binding;
    public final boolean completed;
    public final int primaryColor;
    public final int secondaryColor;

    public QuestionViewHolder(ListItemBinding listItemBinding, boolean z, int i, int i2) {
        super(listItemBinding.getRoot());
        this.binding = listItemBinding;
        this.completed = z;
        this.primaryColor = i;
        this.secondaryColor = i2;
    }
}
