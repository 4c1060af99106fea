/*
 * Wraps the diary layout binding. bind gives that binding to the item first and only then calls
 * the item's refresh.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import diary.action.DiaryComponentListener;
import filterbinding.DiaryLayoutBinding;

public final class DiaryViewHolder extends DiaryItemViewHolder {

    public final DiaryLayoutBinding binding;

    public DiaryViewHolder(DiaryLayoutBinding diaryLayoutBinding) {
        super(diaryLayoutBinding.root);
        Intrinsics.checkNotNullExpressionValue(diaryLayoutBinding.root, "getRoot(...)");
        this.binding = diaryLayoutBinding;
    }

    @Override
    public final void bind(DiaryComponentListener item) {
        item.bind(this.binding);
        item.refresh();
    }
}
