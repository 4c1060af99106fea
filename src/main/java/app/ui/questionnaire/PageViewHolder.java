/*
 * Row holder for one form page: keeps the binding whose root is the page's RecyclerView and the
 * color that FormPagerAdapter hands to the page's QuestionsAdapter as secondary color.
 */
package app.ui.questionnaire;

import app.list.ItemViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import layouts.PhotoItemBinding;

public final class PageViewHolder extends ItemViewHolder {
    public final PhotoItemBinding binding;
    public final int color;

    public PageViewHolder(PhotoItemBinding photoItemBinding, int i) {
        super((RecyclerView) photoItemBinding.root);
        this.binding = photoItemBinding;
        this.color = i;
    }
}
